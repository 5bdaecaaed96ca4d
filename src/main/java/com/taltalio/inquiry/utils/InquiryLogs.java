package com.taltalio.inquiry.utils;

import android.util.Log;

/**
 * 问诊SDK日志
 */
public class InquiryLogs {

    private static final String TAG = "inquiry";

    private InquiryLogs() {
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
