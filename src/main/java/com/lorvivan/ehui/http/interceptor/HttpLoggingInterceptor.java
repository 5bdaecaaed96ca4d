package com.lorvivan.ehui.http.interceptor;

/**
 * 网络日志
 */
public class HttpLoggingInterceptor {

    /**
     * 日志级别
     */
    public enum Level {
        NONE, ALL
    }
}
