// Stand-in for MVPArms (JessYanCoding MVPArms 2.5.x, com.jess.arms), which no Maven registry serves.
// Written from this project's call sites, under MVPArms' own names.
package com.jess.arms.di.module;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.GsonBuilder;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * MVPArms GlobalConfigModule: the options a ConfigModule sets through {@link Builder the Builder}
 * (baseurl, globalHttpHandler, responseErrorListener, gsonConfiguration, okhttpConfiguration).
 */
public class GlobalConfigModule {
    private final HttpUrl apiUrl;
    private final com.jess.arms.http.GlobalHttpHandler handler;
    private final ResponseErrorListener errorListener;
    private final GsonConfiguration gsonConfiguration;
    private final OkhttpConfiguration okhttpConfiguration;

    private GlobalConfigModule(Builder builder) {
        this.apiUrl = builder.apiUrl;
        this.handler = builder.handler;
        this.errorListener = builder.errorListener;
        this.gsonConfiguration = builder.gsonConfiguration;
        this.okhttpConfiguration = builder.okhttpConfiguration;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** The base URL; MVPArms falls back to https://api.github.com/ when none is set. */
    @NonNull
    public HttpUrl provideBaseUrl() {
        return apiUrl == null ? HttpUrl.get("https://api.github.com/") : apiUrl;
    }

    @Nullable
    public com.jess.arms.http.GlobalHttpHandler provideGlobalHttpHandler() {
        return handler;
    }

    @NonNull
    public ResponseErrorListener provideResponseErrorListener() {
        return errorListener == null ? ResponseErrorListener.EMPTY : errorListener;
    }

    @Nullable
    public GsonConfiguration provideGsonConfiguration() {
        return gsonConfiguration;
    }

    @Nullable
    public OkhttpConfiguration provideOkhttpConfiguration() {
        return okhttpConfiguration;
    }

    /** Lets a ConfigModule adjust the GsonBuilder before the app's Gson is created. */
    public interface GsonConfiguration {
        void configGson(@NonNull Context context, @NonNull GsonBuilder builder);
    }

    /** Lets a ConfigModule adjust the OkHttpClient.Builder before the client is built. */
    public interface OkhttpConfiguration {
        void configOkhttp(@NonNull Context context, @NonNull OkHttpClient.Builder builder);
    }

    /** GlobalConfigModule.Builder. */
    public static final class Builder {
        private HttpUrl apiUrl;
        private com.jess.arms.http.GlobalHttpHandler handler;
        private ResponseErrorListener errorListener;
        private GsonConfiguration gsonConfiguration;
        private OkhttpConfiguration okhttpConfiguration;

        Builder() {
        }

        public Builder baseurl(String baseUrl) {
            if (baseUrl == null || baseUrl.trim().isEmpty()) {
                throw new NullPointerException("BaseUrl can not be empty");
            }
            this.apiUrl = HttpUrl.get(baseUrl);
            return this;
        }

        public Builder globalHttpHandler(com.jess.arms.http.GlobalHttpHandler handler) {
            this.handler = handler;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.errorListener = listener;
            return this;
        }

        public Builder gsonConfiguration(GsonConfiguration gsonConfiguration) {
            this.gsonConfiguration = gsonConfiguration;
            return this;
        }

        public Builder okhttpConfiguration(OkhttpConfiguration okhttpConfiguration) {
            this.okhttpConfiguration = okhttpConfiguration;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
