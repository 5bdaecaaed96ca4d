package com.lorvivan.ehui.utils;

/**
 * 调试开关: 与应用的 BuildConfig 一样为 release 构建
 */
public class DebugUtils {

    private static final boolean DEBUG = false;

    public static boolean isDebug() {
        return DEBUG;
    }
}
