/*
 * Turns an exception thrown by a network call into a short Chinese message for the user.
 * getErrorMsg checks the exception type in a fixed order, and HTTP errors are handed to
 * convertStatusCode. Anything it does not recognise gives an empty string.
 */
package com.taltalio.fjhospital2.doctor.core.net;

import android.net.ParseException;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 异常解析器
 */
public class ResponseErrorHelper {
    /**
     * Throwing here, even from reflection, keeps the class usable only through its static methods.
     */
    private ResponseErrorHelper() {
        throw new RuntimeException("ResponseErrorHelper can not be init");
    }

    /**
     * 状态码转换
     *
     * @param httpException HTTP请求异常
     * @return 中文提示语
     */
    private static String convertStatusCode(HttpException httpException) {
        String msg;
        if (httpException.code() == 500) {
            msg = "服务器发生错误";
        } else if (httpException.code() == 404) {
            msg = "请求地址不存在";
        } else if (httpException.code() == 403) {
            msg = "请求被服务器拒绝";
        } else if (httpException.code() == 307) {
            msg = "请求被重定向到其他页面";
        } else {
            // Codes other than 500, 404, 403 and 307 fall back to the exception's own message
            // text, for example the one for a 401.
            msg = httpException.message();
        }
        return msg;
    }

    /**
     * 异常转换
     *
     * @param e 异常
     * @return 中文提示语
     */
    public static String getErrorMsg(Throwable e) {
        // Stays empty when no branch matches; a null e or a NullPointerException both return "".
        String errorMsg = "";
        if (e instanceof UnknownHostException) {
            errorMsg = "网络不可用";
        } else if (e instanceof SSLHandshakeException) {
            errorMsg = "证书验证失败";
        } else if (e instanceof SocketTimeoutException) {
            errorMsg = "请求网络超时";
        } else if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            errorMsg = convertStatusCode(httpException);
        } else if (e instanceof JsonParseException
                || e instanceof ParseException
                || e instanceof JSONException
                || e instanceof JsonIOException) {
            errorMsg = "数据解析错误";
        }
        return errorMsg;
    }
}
