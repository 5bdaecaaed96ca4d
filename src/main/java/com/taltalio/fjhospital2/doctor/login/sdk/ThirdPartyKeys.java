/*
 * Holds constant keys and secrets for third-party services as static strings. SdkInitializer reads
 * the app key, the message secret and the two weixin values through getters, while the remaining
 * fields are public with no getters.
 */
package com.taltalio.fjhospital2.doctor.login.sdk;

/**
 * 第三方应用KEY及Secret
 */
public class ThirdPartyKeys {

    /**
     * 友盟
     */
    private static final String umengAppKey = "YOUR_UMENG_APP_KEY";

    public static final String umengChannel = "Umeng";

    private static final String umengMessageSecret = "YOUR_UMENG_MESSAGE_SECRET";

    /**
     * The private values are reachable from outside only through these getters.
     */
    public static String getUmengAppKey() {
        return umengAppKey;
    }

    public static String getUmengMessageSecret() {
        return umengMessageSecret;
    }

    /**
     * 微信分享
     */
    private static final String weixinAppId = "YOUR_WEIXIN_APP_ID";

    private static final String weixinAppSecret = "YOUR_WEIXIN_APP_SECRET";

    public static String getWeixinAppId() {
        return weixinAppId;
    }

    public static String getWeixinAppSecret() {
        return weixinAppSecret;
    }

    public static final String secondaryAppKey = "YOUR_SECONDARY_APP_KEY";

    public static final String secondarySecret = "YOUR_SECONDARY_SECRET";


    public static final String xiaomiAppId = "YOUR_XIAOMI_APP_ID";

    public static final String xiaomiAppKey = "YOUR_XIAOMI_APP_KEY";

    /**
     * pushAppKey lacks final, so unlike the other fields any class can reassign it at run time.
     */
    public static String pushAppKey = "YOUR_PUSH_APP_KEY";


    public static final String pushSecret = "YOUR_PUSH_SECRET";

    public static final String blankValue = "";


}
