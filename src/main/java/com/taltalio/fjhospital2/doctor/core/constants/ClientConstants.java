/*
 * Client identity and encryption-mode strings sent with requests, plus two values read from
 * AppInfo when the interface is first initialized; later changes to AppInfo are not reflected in
 * them.
 */
package com.taltalio.fjhospital2.doctor.core.constants;

import com.taltalio.fjhospital2.doctor.config.AppConfig;
import com.taltalio.fjhospital2.doctor.core.util.AppInfo;

public interface ClientConstants {
    String APP_CODE = "YOUR_APP_CODE";
    String CLIENT_TYPE = "ANDROID";
    String PLAIN_ENCRYPT_MODE = "PLAIN.PLAIN";
    String AES_MD5_ENCRYPT_MODE = "AES.MD5";

    /**
     * Interface fields are static and final, so this and the next value are fixed when the
     * interface is first used.
     */
    String ENV_SIGN_KEY = AppInfo.getInstance().getAppAddress(false);
    String ENV_SECRET_KEY = AppInfo.getInstance().getSecret(AppConfig.enabled);
}
