/*
 * Stand-in for the Umeng SDK's page analytics (a vendor service, not served by any registry).
 * Pages are reported nowhere; the calls only keep their pairing.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    private MobclickAgent() {
    }

    public static void onPageStart(String page) {
    }

    public static void onPageEnd(String page) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
