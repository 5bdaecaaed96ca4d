/*
 * Stand-in for the BJCA signing SDK (a vendor signing service, not served by any registry).
 * Only the members the app calls; it answers on the main thread from state kept for the app run.
 */
package cn.org.bjca.signet.component.core.callback;

import android.content.Context;

import cn.org.bjca.signet.component.core.bean.results.SignImageResult;
import cn.org.bjca.signet.component.core.enums.SetSignImgType;

public abstract class SetSignImageCallBack extends SignetBaseCallBack {
    private final String msspId;
    private final SetSignImgType imgType;

    public SetSignImageCallBack(Context context, String msspId, SetSignImgType imgType) {
        this.msspId = msspId;
        this.imgType = imgType;
    }

    public String getMsspId() {
        return msspId;
    }

    public SetSignImgType getImgType() {
        return imgType;
    }

    public abstract void onSetSignImageResult(SignImageResult result);
}
