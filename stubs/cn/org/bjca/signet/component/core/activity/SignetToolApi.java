/*
 * Stand-in for the BJCA signing SDK (a vendor signing service, not served by any registry).
 * Only the members the app calls; it answers on the main thread from state kept for the app run.
 */
package cn.org.bjca.signet.component.core.activity;

import android.content.Context;

public class SignetToolApi {
    static String servUrl;
    static String appId;

    public static void setServ_URL(Context context, String url) {
        servUrl = url;
    }

    public static void setAppId(Context context, String id) {
        appId = id;
    }
}
