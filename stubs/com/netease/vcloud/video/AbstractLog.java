// Stand-in for the NetEase vcloud video SDK (com.netease.vcloud.video, vendor SDK, not served): a plain
// camera and renderer with only the members app/video calls.
package com.netease.vcloud.video;

/**
 * SDK 内部日志的输出目标。
 */
public abstract class AbstractLog {

    private static AbstractLog log;

    public static void init(AbstractLog abstractLog) {
        log = abstractLog;
    }

    public static AbstractLog get() {
        return log;
    }

    public abstract void i(String tag, String msg);

    public abstract void e(String tag, String msg);
}
