package com.lorvivan.ehui.utils;

import android.util.Log;

/**
 * 日志
 */
public class LogUtils {

    private static final String TAG = "ehui";

    public static void logJson(String json) {
        Log.d(TAG, json);
    }
}
