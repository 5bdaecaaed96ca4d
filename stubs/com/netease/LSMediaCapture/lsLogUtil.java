// Stand-in for the NetEase live-streaming SDK (com.netease.LSMediaCapture, vendor SDK, not served):
// only the members app/video calls.
package com.netease.LSMediaCapture;

import android.util.Log;

import com.netease.vcloud.video.AbstractLog;

/**
 * SDK 日志, 输出到 logcat。
 */
public class lsLogUtil extends AbstractLog {

    private static final lsLogUtil INSTANCE = new lsLogUtil();

    public static lsLogUtil instance() {
        return INSTANCE;
    }

    @Override
    public void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    @Override
    public void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }
}
