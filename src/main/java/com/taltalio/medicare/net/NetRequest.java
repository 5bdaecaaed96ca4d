/*
 * Runs HTTP calls on an AsyncTask and reports the outcome to a GenericsCallback on the main
 * thread. doGetRequest hands the raw body of a GET to onResponse. doPostRequest signs the map with
 * the service name through SignUtil, posts it as JSON to the address from UrlConstant, parses a
 * BaseResponse and lets the callback convert its result field. Every failure reaches onError, with
 * either the server message or a default text.
 */
package com.taltalio.medicare.net;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.taltalio.medicare.bean.BaseResponse;
import com.taltalio.medicare.constant.UrlConstant;
import com.taltalio.medicare.utils.PayLogs;
import com.taltalio.medicare.utils.SignUtil;
import com.taltalio.medicare.utils.StringUtil;

import java.util.Map;

public class NetRequest {


    /**
     * 发起httpget请求
     *
     * @param url
     * @param callBack
     */
    public static void doGetRequest(final String url, final GenericsCallback callBack) {

        AsyncTask<Void, Void, String> asyncTask = new AsyncTask<Void, Void, String>() {
            @Override
            protected final String doInBackground(Void... params) {
                // NetUtils.get returns null on a non-200 status or any error, and that null is
                // returned below, so onPostExecute reports the default error.
                String rsp = "";
                PayLogs.d("请求地址:" + url);
                try {
                    rsp = NetUtils.get(url);
                    Gson gson = new Gson();
                    PayLogs.d("get请求响应:" + gson.toJson(rsp));
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }

                return rsp;
            }

            @Override
            protected final void onPostExecute(String result) {
                super.onPostExecute(result);
                if (callBack != null) {
                    if (result == null) {
                        callBack.onError("获取数据失败");
                        return;
                    }

                    // The GET body becomes the result, with a null code and message.
                    callBack.onResponse(null, null, result);
                }
            }
        };

        asyncTask.execute();
    }

    /**
     * 发起httpPost请求
     *
     * @param service
     * @param map
     * @param callBack
     */
    public static void doPostRequest(final String service, final Map<String, Object> map, final GenericsCallback callBack) {

        AsyncTask<Void, Void, BaseResponse> asyncTask = new AsyncTask<Void, Void, BaseResponse>() {

            @Override
            protected final BaseResponse doInBackground(Void... params) {

                String rspsJson = "";
                Gson gson = new Gson();
                String url = UrlConstant.getUrl();
                PayLogs.d("请求地址:" + url);
                Map<String, Object> request = SignUtil.getRequest(map, service);
                String reqJson = new Gson().toJson(request);
                PayLogs.d("请求报文:" + reqJson);
                try {
                    // If the post throws, rspsJson stays empty; Gson returns null for empty input,
                    // so the call ends with the default error.
                    rspsJson = NetUtils.postRequest(url, reqJson);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                GsonBuilder gsonBuilder =
                        new GsonBuilder();
                gsonBuilder.disableHtmlEscaping().create();
                PayLogs.d("post请求响应:" + rspsJson);
                BaseResponse response;
                try {
                    response = gson.fromJson(rspsJson, BaseResponse.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    response = null;
                }
                if (response == null) {
                    return null;
                }

                // The result is serialized back to JSON and parsed again by the callback into its
                // own type, on the background thread before onPostExecute runs.
                if (response.getResult() != null && callBack != null) {
                    rspsJson = new Gson().toJson(response.getResult());
                    response.setResult(callBack.parseNetworkResponse(rspsJson));
                }


                return response;
            }

            @Override
            protected final void onPostExecute(BaseResponse result) {
                super.onPostExecute(result);
                if (callBack != null) {
                    String errMsg = "获取数据失败";
                    if (result == null) {
                        callBack.onError(errMsg);
                        return;
                    }
                    // Only the code "000000" counts as success; any other code sends the server
                    // message, or the default text when that message is empty, to onError.
                    if (!"000000".equals(result.getCode())) {
                        callBack.onError(StringUtil.isEmpty(result.getMsg()) ? errMsg : result
                                .getMsg());
                        return;
                    }

                    callBack.onResponse(result.getCode(), result.getMsg(), result.getResult());
                }
            }

        };

        asyncTask.execute();
    }
}
