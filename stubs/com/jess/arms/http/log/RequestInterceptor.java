// Stand-in for MVPArms (JessYanCoding MVPArms 2.5.x, com.jess.arms), which no Maven registry serves.
// Written from this project's call sites, under MVPArms' own names.
package com.jess.arms.http.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

/**
 * MVPArms RequestInterceptor: passes each request through GlobalHttpHandler.onHttpRequestBefore and
 * each response, with its body read as a string, through onHttpResultResponse.
 */
public class RequestInterceptor implements Interceptor {
    @Nullable
    private final GlobalHttpHandler handler;

    public RequestInterceptor(@Nullable GlobalHttpHandler handler) {
        this.handler = handler;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        if (handler != null) {
            request = handler.onHttpRequestBefore(chain, request);
        }
        Response response = chain.proceed(request);
        if (handler == null) {
            return response;
        }
        String bodyString = readBody(response);
        return handler.onHttpResultResponse(bodyString, chain, response);
    }

    /** Reads the whole body without consuming it (the source is buffered and cloned). */
    @Nullable
    private static String readBody(Response response) throws IOException {
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        BufferedSource source = body.source();
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.getBuffer().clone();
        Charset charset = StandardCharsets.UTF_8;
        MediaType contentType = body.contentType();
        if (contentType != null) {
            charset = contentType.charset(charset);
        }
        return buffer.readString(charset);
    }

    public static boolean isJson(@Nullable MediaType mediaType) {
        if (mediaType == null || mediaType.subtype() == null) {
            return false;
        }
        return mediaType.subtype().toLowerCase().contains("json");
    }
}
