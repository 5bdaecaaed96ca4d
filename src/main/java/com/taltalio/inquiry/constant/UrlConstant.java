package com.taltalio.inquiry.constant;

/**
 * 问诊SDK的服务地址，由宿主在启动时通过 setDefaultConfig 设置。
 * Requests go to BASE_URL + API_PATH + path (see NetRequest), e.g.
 * "http://host/" + "ihp-gateway/api" + "/consult/getConsultInfoByOrderNo".
 */
public class UrlConstant {

    /**
     * 服务根地址，以 "/" 结尾
     */
    public static String BASE_URL = "";
    /**
     * 网关路径，如 "ihp-gateway/api"
     */
    public static String API_PATH = "";
    /**
     * The three values after the path are kept as given. Their meaning is unclear from the
     * callers: LoginActivity passes (appId, appKey, encryptKey) in these positions, while
     * ConsultServiceImpl passes (gatewayUrl, nursingUrl, unifyUrl). No request reads them yet.
     */
    public static String APP_ID = "";
    public static String APP_KEY = "";
    public static String ENCRYPT_KEY = "";
    /**
     * 平台id (H5 地址的 platId)
     */
    public static String PLAT_ID = "";

    private UrlConstant() {
    }

    /**
     * 设置默认配置
     */
    public static void setDefaultConfig(String baseUrl, String apiPath, String appId, String appKey, String encryptKey) {
        BASE_URL = baseUrl == null ? "" : baseUrl;
        API_PATH = apiPath == null ? "" : apiPath;
        APP_ID = appId;
        APP_KEY = appKey;
        ENCRYPT_KEY = encryptKey;
    }
}
