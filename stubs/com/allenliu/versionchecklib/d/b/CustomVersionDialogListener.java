// Stand-in for CheckVersionLib v2 (com.allenliu.versionchecklib), not served.
package com.allenliu.versionchecklib.d.b;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

/**
 * CustomVersionDialogListener: builds the app's own update dialog for the given UIData. Its
 * package keeps the obfuscated name (d.b): which readable package it stands for is unclear.
 */
public interface CustomVersionDialogListener {
    Dialog getCustomVersionDialog(Context context, UIData versionBundle);
}
