// Stand-in for ProgressManager (JessYanCoding, me.jessyan:progressmanager), which no Maven registry serves.
// Written from this project's one call site: c_2.h() = getInstance(), o(builder) = with(builder).
package me.jessyan.progressmanager;

import okhttp3.OkHttpClient;

/**
 * ProgressManager installs a network interceptor that wraps bodies to report upload/download progress
 * to listeners registered per URL. This app registers no listener, so the interceptor passes every
 * exchange through unchanged.
 */
public final class c_2 {
    private static volatile c_2 instance;

    private c_2() {
    }

    /** getInstance(). */
    public static c_2 h() {
        if (instance == null) {
            synchronized (c_2.class) {
                if (instance == null) {
                    instance = new c_2();
                }
            }
        }
        return instance;
    }

    /** with(builder): installs the progress interceptor. */
    public OkHttpClient.Builder o(OkHttpClient.Builder builder) {
        return builder.addNetworkInterceptor(chain -> chain.proceed(chain.request()));
    }
}
