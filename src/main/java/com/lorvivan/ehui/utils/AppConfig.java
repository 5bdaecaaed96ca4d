package com.lorvivan.ehui.utils;

/**
 * 库配置
 */
public class AppConfig {

    /**
     * 返回数据是否加密(encryptData)
     */
    public static boolean encryptEnabled = false;
}
