/*
 * Stand-in for the BJCA signing SDK (a vendor signing service, not served by any registry).
 * Only the members the app calls; it answers on the main thread from state kept for the app run.
 */
package cn.org.bjca.signet.component.core.callback;

import android.content.Context;

import cn.org.bjca.signet.component.core.bean.results.UserStateResult;

public abstract class CheckStateCallBack extends SignetBaseCallBack {
    private final String msspId;

    public CheckStateCallBack(Context context, String msspId) {
        this.msspId = msspId;
    }

    public String getMsspId() {
        return msspId;
    }

    public abstract void onCheckKeyStateResult(UserStateResult result);
}
