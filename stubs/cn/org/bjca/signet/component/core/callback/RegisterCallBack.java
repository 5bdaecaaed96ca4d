/*
 * Stand-in for the BJCA signing SDK (a vendor signing service, not served by any registry).
 * Only the members the app calls; it answers on the main thread from state kept for the app run.
 */
package cn.org.bjca.signet.component.core.callback;

import android.content.Context;

import cn.org.bjca.signet.component.core.bean.results.RegisterResult;
import cn.org.bjca.signet.component.core.enums.RegisterType;

public abstract class RegisterCallBack extends SignetBaseCallBack {
    private final String authCode;

    /** @param authCode the activation code (QR content) the hospital server issued for the user */
    public RegisterCallBack(Context context, String authCode, RegisterType registerType) {
        this.authCode = authCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    public abstract void onRegisterResult(RegisterResult result);
}
