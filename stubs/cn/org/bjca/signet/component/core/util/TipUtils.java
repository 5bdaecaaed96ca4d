/*
 * Stand-in for the BJCA signing SDK (a vendor signing service, not served by any registry).
 * SDK internal used by the first commit's ConfigLoader / SignetWebReqAdapter; only their calls.
 */
package cn.org.bjca.signet.component.core.util;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

public class TipUtils {
    public enum TipType {
        TYPE_TIP
    }

    /** Shown on the handler's thread, since the web bridge calls come from a WebView thread. */
    public static void showTip(Context context, String content, Handler handler, TipType type) {
        handler.post(() -> Toast.makeText(context, content, Toast.LENGTH_SHORT).show());
    }
}
