/*
 * Stand-in for the Umeng SDK (analytics/push config and social share; a vendor service, not served
 * by any registry). Only the members the app calls. There is no WeChat client on the host, so a
 * share ends in onError.
 */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
