package com.taltalio.yhnursesdk.constant;

/**
 * 护理SDK的配置，由宿主在进入护理端前通过 setNurseDefaultConfig 设置。
 * The defaults are the values the host passes, so the stored nurse login (KEY_LOGIN_INFO) is found
 * even before the call (SplashActivity saves the login first, then configures).
 */
public class NurseConstant {

    /**
     * 本次进程是否首次打开 (BaseApplication 置为 true)
     */
    public static boolean isFirstOpenAPP;

    /**
     * 网关路径前缀 (相对 Retrofit 根地址)，如 PREFIX + "/doctor/account/logout"
     */
    public static String PREFIX = "ihp-gateway/api";
    /**
     * 护理统一接口地址 (带 serviceId 的请求)
     */
    public static String NURSE_BASE = "";
    /**
     * 护理H5根地址
     */
    public static String NURSE_BASE_H5 = "";
    /**
     * 服务中H5页，3个 %s: id, orderId, tenantId
     */
    public static String NURSE_SERVING = "";
    /**
     * 护士登录信息的存储键前缀 (后接版本名)
     */
    public static String KEY_LOGIN_INFO = "key_login_info";
    /**
     * 请求体 termType
     */
    public static String TERM_TYPE = "ANDROID";
    /**
     * 7th argument, kept as given: the host passes an AppInfo string there (an encryption key or
     * an "enabled" flag, unclear); the nurse requests in the tree are not encrypted.
     */
    public static String ENCRYPT_KEY = "";

    private NurseConstant() {
    }

    /**
     * Arguments in the order the host passes them: ("ihp-gateway/api", unifyApiUrl,
     * mobileNursingUrl, NURSE_SERVING_URL, "key_login_info", "ANDROID", encrypt key).
     */
    public static void setNurseDefaultConfig(String prefix, String nurseBase, String nurseBaseH5, String nurseServing,
                                             String keyLoginInfo, String termType, String encryptKey) {
        PREFIX = prefix;
        NURSE_BASE = nurseBase;
        NURSE_BASE_H5 = nurseBaseH5;
        NURSE_SERVING = nurseServing;
        KEY_LOGIN_INFO = keyLoginInfo;
        TERM_TYPE = termType;
        ENCRYPT_KEY = encryptKey;
    }
}
