package com.taltalio.inquiry.net;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.taltalio.inquiry.bean.XBaseResponse;
import com.taltalio.inquiry.constant.UrlConstant;
import com.taltalio.inquiry.outer.DoctorTask;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 问诊SDK的网络请求。
 * POST BASE_URL + API_PATH + path (UrlConstant.setDefaultConfig) with the gateway envelope
 * {param:{...}, sessionId, termType, timestamp} as JSON; the answer is {respCode, respMsg, param}.
 * respCode "000000" is success. The callback always runs on the main thread.
 * No encryption here: the shipped SDK's envelope/encryption is not visible in the tree.
 */
public class NetRequest {

    private static final String TAG = "NetRequest";
    private static final String SUCCESS_CODE = "000000";
    /**
     * 网络失败 / 返回无法解析 / 地址未配置 的错误码 (服务端错误码都是6位数字)
     */
    public static final String CODE_NETWORK_ERROR = "-1";
    public static final String CODE_PARSE_ERROR = "-2";
    public static final String CODE_URL_ERROR = "-3";

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();
    private static OkHttpClient client;

    private NetRequest() {
    }

    private static Handler mainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    private static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    /**
     * @param path     接口路径，如 "/consult/pay"
     * @param params   业务参数 (放在 param 里)，可为 null
     * @param callback 主线程回调，可为 null
     * @param isList   param 是否为数组：true 时转换为 List&lt;clazz&gt;
     * @param clazz    param (或数组元素) 的类型；String.class 时非字符串的 param 给出其 JSON 文本
     */
    public static void doPostRequest(String path, TreeMap<String, Object> params, final Callback callback,
                                     final boolean isList, final Class<?> clazz) {
        HttpUrl url = HttpUrl.parse(UrlConstant.BASE_URL + UrlConstant.API_PATH + path);
        if (url == null) {
            postError(callback, CODE_URL_ERROR, "服务地址未配置");
            return;
        }
        JsonObject body = new JsonObject();
        body.add("param", GSON.toJsonTree(params == null ? new TreeMap<String, Object>() : params));
        body.addProperty("sessionId", DoctorTask.getInstance().getSessionId());
        body.addProperty("termType", "ANDROID");
        body.addProperty("timestamp", String.valueOf(System.currentTimeMillis()));
        Request request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(JSON, GSON.toJson(body)))
                .build();
        getClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.w(TAG, path + " failed", e);
                postError(callback, CODE_NETWORK_ERROR, "网络异常，请稍后重试");
            }

            @Override
            public void onResponse(Call call, Response response) {
                XBaseResponse result;
                try (ResponseBody responseBody = response.body()) {
                    if (!response.isSuccessful() || responseBody == null) {
                        postError(callback, CODE_NETWORK_ERROR, "网络异常(" + response.code() + ")");
                        return;
                    }
                    result = parse(responseBody.string(), isList, clazz);
                } catch (Exception e) {
                    Log.w(TAG, path + " bad answer", e);
                    postError(callback, CODE_PARSE_ERROR, "数据解析失败");
                    return;
                }
                final XBaseResponse answer = result;
                mainHandler().post(() -> {
                    if (callback == null) {
                        return;
                    }
                    if (SUCCESS_CODE.equals(answer.getRespCode())) {
                        callback.onResponse(answer);
                    } else {
                        callback.onError(answer.getRespCode(), answer.getRespMsg());
                    }
                });
            }
        });
    }

    /**
     * 解析返回体；param 只在成功时转换
     */
    private static XBaseResponse parse(String text, boolean isList, Class<?> clazz) {
        JsonObject json = JsonParser.parseString(text).getAsJsonObject();
        XBaseResponse result = new XBaseResponse();
        result.setRespCode(optString(json, "respCode"));
        result.setRespMsg(optString(json, "respMsg"));
        JsonElement param = json.get("param");
        if (SUCCESS_CODE.equals(result.getRespCode()) && param != null && !param.isJsonNull() && clazz != null) {
            if (isList) {
                Type type = TypeToken.getParameterized(List.class, clazz).getType();
                result.setParam(GSON.fromJson(param, type));
            } else if (clazz == String.class) {
                result.setParam(param.isJsonPrimitive() ? param.getAsString() : param.toString());
            } else {
                result.setParam(GSON.fromJson(param, clazz));
            }
        }
        return result;
    }

    private static String optString(JsonObject json, String key) {
        JsonElement element = json.get(key);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private static void postError(final Callback callback, final String code, final String msg) {
        if (callback != null) {
            mainHandler().post(() -> callback.onError(code, msg));
        }
    }
}
