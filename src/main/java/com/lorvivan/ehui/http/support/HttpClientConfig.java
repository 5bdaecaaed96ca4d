package com.lorvivan.ehui.http.support;

import com.lorvivan.ehui.http.cache.CacheConfig;
import com.lorvivan.ehui.http.interceptor.HttpLoggingInterceptor;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * OkHttp 客户端配置, 超时单位为秒
 */
public interface HttpClientConfig {

    HttpLoggingInterceptor.Level getLogLevel();

    boolean isDebug();

    CookieJar getCookieJar();

    long getConnectTimeout();

    CacheConfig getCacheConfig();

    Interceptor[] getInterceptors();

    void customizeBuilder(OkHttpClient.Builder builder);

    long getReadTimeout();

    long getWriteTimeout();
}
