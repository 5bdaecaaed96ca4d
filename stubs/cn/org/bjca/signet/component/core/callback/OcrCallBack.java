/*
 * Stand-in for the BJCA signing SDK (a vendor signing service, not served by any registry).
 * Only the members the app calls; it answers on the main thread from state kept for the app run.
 */
package cn.org.bjca.signet.component.core.callback;

import android.content.Context;

import cn.org.bjca.signet.component.core.enums.OcrOperType;

import java.util.Map;

public abstract class OcrCallBack extends SignetBaseCallBack {
    public OcrCallBack(Context context, OcrOperType operType) {
    }

    /** Keys "ERR_CODE" and "ERR_MSG". */
    public abstract void onOcrResult(Map<String, String> result);
}
