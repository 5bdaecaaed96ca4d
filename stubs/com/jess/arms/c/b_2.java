// Stand-in for MVPArms (JessYanCoding MVPArms 2.5.x, com.jess.arms), which no Maven registry serves.
// Written from this project's call sites; obfuscated names are kept where the project uses only them.
package com.jess.arms.c;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * MVPArms GlobalHttpHandler: b = onHttpRequestBefore (may replace the request), a = onHttpResultResponse
 * (sees the response body as a string and may replace the response).
 */
public interface b_2 {
    @NonNull
    Response a(@Nullable String httpResult, @NonNull Interceptor.Chain chain, @NonNull Response response);

    @NonNull
    Request b(@NonNull Interceptor.Chain chain, @NonNull Request request);
}
