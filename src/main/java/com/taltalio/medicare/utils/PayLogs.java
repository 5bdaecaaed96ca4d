package com.taltalio.medicare.utils;

import android.util.Log;

import com.taltalio.medicare.task.PayUtil;

public class PayLogs {
    private static final String TAG = "medicare";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
