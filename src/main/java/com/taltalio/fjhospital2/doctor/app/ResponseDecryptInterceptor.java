/*
 * Post-processes every HTTP response through the framework's GlobalHttpHandler hook and leaves
 * requests untouched. Responses from the recipe API URL are parsed as an encrypted envelope.
 * Session-error codes there trigger a throttled login redirect while the app is in the foreground,
 * and a non-plain result is AES-decrypted and placed into params of a new body. For any other URL,
 * the JSON respCode is checked, and selected codes likewise redirect to login or show a fixed
 * toast. UI work is posted to the main thread through AppExecutors, and both redirect paths share
 * one 2-second throttle.
 */
package com.taltalio.fjhospital2.doctor.app;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.log.RequestInterceptor;
import com.taltalio.fjhospital2.doctor.core.constants.ClientConstants;
import com.taltalio.fjhospital2.doctor.core.constants.UrlConstants;
import com.taltalio.fjhospital2.doctor.core.net.encrypt.ResponseEncryptBuilder;
import com.taltalio.fjhospital2.doctor.core.util.ActivityCounter;
import com.taltalio.fjhospital2.doctor.core.util.Router;
import com.taltalio.fjhospital2.doctor.core.utils.security.CryptoUtils;
import com.taltalio.fjhospital2.doctor.util.GsonUtils;

import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处理从服务器返回的数据
 */
public class ResponseDecryptInterceptor implements GlobalHttpHandler {
    private Context context;
    /**
     * Used both to parse the envelope and to rebuild the decrypted body.
     */
    private Gson gson = new Gson();
    /**
     * 上次提示的时间戳，避免短时间内重复提示
     */
    private static long lastToastTime;

    public ResponseDecryptInterceptor(Context context) {
        this.context = context;
    }

    /**
     * 请求发出前的处理，原样返回请求
     */
    @NonNull
    @Override
    public Request onHttpRequestBefore(@NonNull Interceptor.Chain chain, @NonNull Request request) {
        return request;
    }

    /**
     * 对响应数据进行解密及错误码处理
     *
     * @param httpResult 响应内容
     * @return 处理后的响应
     */

    @NonNull
    @Override
    public Response onHttpResultResponse(@Nullable String httpResult, @NonNull Interceptor.Chain chain, @NonNull Response response) {
        HttpUrl url = chain.request().url();
        String urlStr = url.url().toString();
        timber.log.Timber.i("请求地址：" + url.url().toString());
        // This is an exact match on the full URL string, so a URL with a query string or a
        // trailing slash takes the else branch.
        if (UrlConstants.RECIPE_API_URL.equals(urlStr)) {
            // 图片类型的响应不做处理
            MediaType mediaType = response.body().contentType();
            if (mediaType != null && mediaType.type().startsWith("image")) {
                return response;
            }
            try {
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    BufferedSource source = responseBody.source();
                    // Loads the whole body into the source buffer without consuming it; clone
                    // copies the bytes, so the original body can still be returned.
                    source.request(Long.MAX_VALUE); // Buffer the entire body.
                    Buffer buffer = source.buffer();
                    Charset charset = Charset.defaultCharset();
                    mediaType = responseBody.contentType();
                    if (mediaType != null) {
                        charset = mediaType.charset(charset);
                    }
                    String respStr = buffer.clone().readString(charset);
                    // 封装对象
                    Type t = new TypeToken<ResponseEncryptBuilder<Object>>() {
                    }.getType();
                    ResponseEncryptBuilder builder = gson.fromJson(respStr, t);

                    // These codes stop processing without decryption, but only in the foreground;
                    // in the background the condition fails and the response goes on to the
                    // decryption check.
                    if (("010015".equals(builder.getCode()) || "020001".equals(builder.getCode()) || "010020".equals(builder.getCode()))
                            && ActivityCounter.getInstance().isActive()) { // 前台模式需要弹出提示
                        AppExecutors.getInstance().executor.execute(() -> showErrorToast(builder));
                        return response;
                    }

                    // A null result, or an alg of "PLAIN.PLAIN", leaves the original response
                    // untouched.
                    if (null != builder.getResult() && !"PLAIN.PLAIN".equals(builder.getAlg())) {

                        // 解密result
                        String gsonString = builder.getResult() instanceof String ? (String) builder.getResult() : GsonUtils.toJson(builder.getResult());
                        gsonString = CryptoUtils.aesDecrypt(gsonString, ClientConstants.ENV_SECRET_KEY, ClientConstants.ENV_SIGN_KEY);
                        timber.log.Timber.d("response=" + respStr);
                        timber.log.Timber.d("解密后数据:" + gsonString);
                        // The decrypted payload moves to params and result is cleared, so
                        // consumers read params.
                        builder.setResult(null);
                        builder.setParams(gson.fromJson(gsonString, Object.class));
                        // mediaType was reassigned to the body's content type above, so the new
                        // body keeps that type.
                        ResponseBody body = okhttp3.ResponseBody.create(mediaType, gson.toJson(builder));
                        response = response.newBuilder().body(body).build();
                        return response;
                    }
                }
            } catch (Exception e) {
                // A parse or decrypt failure is printed, and the final return hands back the
                // original response.
                e.printStackTrace();
            }
        } else {
            // Non-recipe responses are inspected only when the body string is non-empty and the
            // content type is JSON.
            if (!TextUtils.isEmpty(httpResult) && RequestInterceptor.isJson(response.body().contentType())) {
                try {
                    JSONObject jsonObject = new JSONObject(httpResult);
                    String respCode = jsonObject.optString("respCode");
                    String respMsg = jsonObject.optString("respMsg");
                    // && binds tighter than ||, so 999999 matches only together with that exact
                    // message, while each other listed code matches on the code alone. For
                    // example, 999999 with any other message falls through to the 100003 check and
                    // does nothing.
                    if ("110002".equals(respCode) || "110003".equals(respCode) || "020001".equals(respCode) || "050015".equals(respCode)
                            || "050073".equals(respCode) || "010003".equals(respCode) || "050050".equals(respCode)
                            || "999999".equals(respCode) && "没有登录或登录过期了".equals(respMsg)) {
                        if (ActivityCounter.getInstance().isActive()) { // 前台模式需要弹出提示
                            AppExecutors.getInstance().executor.execute(() -> showToast(respMsg));
                        }
                    } else if ("100003".equals(respCode)) {
                        // 100003 shows a toast on the main thread, without navigation and without the
                        // 2-second throttle.
                        AppExecutors.getInstance().executor.execute(() -> Toast.makeText(context, "登录信息异常", Toast.LENGTH_SHORT)
                                .show());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return response;
    }

    /**
     * 跳转登录界面并提示错误信息
     *
     * @param builder 响应内容
     */
    private void showErrorToast(ResponseEncryptBuilder builder) {

        // Prompts within 2000 ms of the last one are dropped; a prompt at t=10000 blocks any other
        // until t=12001. The field is static, so both methods and all instances share it.
        if (System.currentTimeMillis() - lastToastTime <= 2000L) {
            return;
        }
        lastToastTime = System.currentTimeMillis();
        // Navigation to login happens before the toast, using the context passed to the
        // constructor.
        Router.navigateToLogin(context);
        Toast.makeText(context, builder.getMsg(), Toast.LENGTH_SHORT).show();
    }

    /**
     * 跳转登录界面并提示信息
     */
    private void showToast(String respMsg) {

        // Uses the same shared throttle as showErrorToast, so a recent recipe-API prompt also
        // suppresses this one.
        if (System.currentTimeMillis() - lastToastTime <= 2000L) {
            return;
        }
        lastToastTime = System.currentTimeMillis();
        Router.navigateToLogin(context);
        Toast.makeText(context, respMsg, Toast.LENGTH_SHORT).show();
    }

}
