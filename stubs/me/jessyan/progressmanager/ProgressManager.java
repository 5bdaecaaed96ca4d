// Stand-in for ProgressManager (JessYanCoding, me.jessyan:progressmanager), which no Maven registry serves.
// Written from this project's one call site, under ProgressManager's own names.
package me.jessyan.progressmanager;

import okhttp3.OkHttpClient;

/**
 * ProgressManager installs a network interceptor that wraps bodies to report upload/download progress
 * to listeners registered per URL. This app registers no listener, so the interceptor passes every
 * exchange through unchanged.
 */
public final class ProgressManager {
    private static volatile ProgressManager instance;

    private ProgressManager() {
    }

    public static ProgressManager getInstance() {
        if (instance == null) {
            synchronized (ProgressManager.class) {
                if (instance == null) {
                    instance = new ProgressManager();
                }
            }
        }
        return instance;
    }

    /** Installs the progress interceptor. */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addNetworkInterceptor(chain -> chain.proceed(chain.request()));
    }
}
