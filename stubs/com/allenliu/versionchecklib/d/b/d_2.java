// Stand-in for CheckVersionLib v2 (com.allenliu.versionchecklib), not served.
package com.allenliu.versionchecklib.d.b;

import android.app.Dialog;
import android.content.Context;

/**
 * CustomVersionDialogListener under its obfuscated name: builds the app's own update dialog for
 * the given UIData.
 */
public interface d_2 {
    Dialog getCustomVersionDialog(Context context, com.allenliu.versionchecklib.v2.builder.d_2 versionBundle);
}
