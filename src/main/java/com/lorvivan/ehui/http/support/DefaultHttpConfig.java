/*
 * Supplies fixed settings for an OkHttp-based client. Connect, read and write timeouts share one
 * value of 60. Logging and debug flags follow DebugUtils.isDebug() each time they are asked for.
 * No cookie jar, cache config, extra interceptors or builder changes are supplied.
 */
package com.lorvivan.ehui.http.support;

import com.lorvivan.ehui.http.interceptor.HttpLoggingInterceptor;
import com.lorvivan.ehui.http.cache.CacheConfig;
import com.lorvivan.ehui.utils.DebugUtils;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class DefaultHttpConfig implements HttpClientConfig {

    /**
     * Read by getConnectTimeout, getReadTimeout and getWriteTimeout, so setting it in the
     * constructor changes all three together.
     */
    private final int timeoutSeconds;

    public DefaultHttpConfig() {
        timeoutSeconds = 60;
    }

    @Override
    public HttpLoggingInterceptor.Level getLogLevel() {
        // Checked on every call, so the level switches between ALL and NONE with whatever
        // DebugUtils.isDebug() reports at that moment.
        return DebugUtils.isDebug() ? HttpLoggingInterceptor.Level.ALL : HttpLoggingInterceptor.Level.NONE;
    }

    @Override
    public boolean isDebug() {
        return DebugUtils.isDebug();
    }

    @Override
    public CookieJar getCookieJar() {
        return null;
    }

    @Override
    public long getConnectTimeout() {
        return timeoutSeconds;
    }

    @Override
    public CacheConfig getCacheConfig() {
        return null;
    }

    @Override
    public Interceptor[] getInterceptors() {
        // A new empty array on each call, so no extra interceptors are added and no array is
        // shared between callers.
        return new Interceptor[0];
    }

    @Override
    public void customizeBuilder(OkHttpClient.Builder builder) {

    }

    @Override
    public long getReadTimeout() {
        return timeoutSeconds;
    }

    @Override
    public long getWriteTimeout() {
        return timeoutSeconds;
    }

}
