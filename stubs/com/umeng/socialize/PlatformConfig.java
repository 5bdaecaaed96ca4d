/*
 * Stand-in for the Umeng SDK (analytics/push config and social share; a vendor service, not served
 * by any registry). Only the members the app calls. There is no WeChat client on the host, so a
 * share ends in onError.
 */
package com.umeng.socialize;

public class PlatformConfig {
    static String weixinId;

    public static void setWeixin(String id, String secret) {
        weixinId = id;
    }

    public static String getWeixinId() {
        return weixinId;
    }
}
