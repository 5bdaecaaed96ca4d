/*
 * Gateway paths, fixed nursing service addresses and API method names. The configured base
 * addresses are read from AppInfo once, when the interface is first initialized.
 */
package com.taltalio.fjhospital2.doctor.core.constants;

import android.text.TextUtils;

import com.taltalio.fjhospital2.doctor.config.AppConfig;
import com.taltalio.fjhospital2.doctor.core.util.AppInfo;

public interface UrlConstants {
    /**
     * Relative paths that callers join onto a base address.
     */
    String GATEWAY_API_PATH = "ihp-gateway/api";
    String UNIFY_API_PATH = "/mobile-nursing-app/app/unifyapi";

    /**
     * Full addresses for the nursing service, which do not depend on the configured base address.
     */
    String UNIFY_API_URL = "https://nursing.example:17099/mobile-nursing-app/app/unifyapi";

    String NURSING_BASE_URL = "https://nursing.example:17099/mobile-nursing";

    String UNIFY_API_URL_2 = "https://nursing.example:17099/mobile-nursing-app/app/unifyapi";

    String NURSING_BASE_URL_2 = "https://nursing.example:17099/mobile-nursing";

    /**
     * 护士修改密码- 验证原密码
     */
    String VALIDATE_OLD_PASSWORD_API = "nurseAccountApi.validateNurseOldPassword";

    /**
     * 护士修改密码- 输入新密码
     */
    String MODIFY_PASSWORD_API = "nurseAccountApi.modifyNursePassword";

    /**
     * 发生验证码
     */
    String SEND_CODE_API = "phoneCaptchaApi.sendCodeWithoutPic";

    /**
     * 忘了密码- 输入验证码
     */
    String CONFIRM_FORGET_PASS_API = "nurseAccountApi.confirmForgetPassValidCode";

    /**
     * TextUtils.isEmpty is true for null and for "", so either case falls back to
     * getAddress(AppConfig.enabled); otherwise the stored address is used. It is evaluated once.
     */
    String CONFIGURED_BASE_URL = TextUtils.isEmpty(AppInfo.getInstance().getAddress()) ? AppInfo.getInstance().getAddress(AppConfig.enabled) : AppInfo.getInstance().getAddress();
    /**
     * Assumes the base ends in "/", because the path is joined without a separator.
     */
    String RECIPE_API_URL = CONFIGURED_BASE_URL + "hosrecipe-web/api";

    /**
     * Same choice as CONFIGURED_BASE_URL, computed separately; H5Urls builds its web page URLs
     * from this one.
     */
    String CONFIGURED_BASE_URL_2 = TextUtils.isEmpty(AppInfo.getInstance().getAddress()) ? AppInfo.getInstance().getAddress(AppConfig.enabled) : AppInfo.getInstance().getAddress();
}
