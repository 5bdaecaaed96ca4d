package com.taltalio.inquiry.utils;

import java.util.Locale;

/**
 * 时间工具
 */
public class TimeUtils {

    private TimeUtils() {
    }

    /**
     * 秒 -> "mm:ss", e.g. 125 -> "02:05"
     */
    public static String secondToMinent(int seconds) {
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
