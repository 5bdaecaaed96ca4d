/*
 * Stand-in for the BJCA signing SDK (a vendor signing service, not served by any registry).
 * Only the members the app calls; it answers on the main thread from state kept for the app run.
 */
package cn.org.bjca.signet.component.core.callback;

import android.content.Context;

import cn.org.bjca.signet.component.core.bean.results.SignDataResult;

public abstract class SignDataCallBack extends SignetBaseCallBack {
    private final String msspId;
    private final String data;

    public SignDataCallBack(Context context, String msspId, String data) {
        this.msspId = msspId;
        this.data = data;
    }

    public String getMsspId() {
        return msspId;
    }

    public String getData() {
        return data;
    }

    public abstract void onSignDataResult(SignDataResult result);
}
