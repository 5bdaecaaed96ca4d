/*
 * Plain holder for one bridge message: a callback name, a method name and a fastjson JSONObject of
 * parameters. @Keep stops shrinking from stripping or renaming the class and its accessors.
 */
package com.taltalio.fjhospital2.doctor.core.web;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSONObject;

@Keep
public class JsBridgeBaseEntity {
    private String callback;
    private String method;
    private JSONObject param;

    public String getCallback() {
        return callback;
    }

    public String getMethod() {
        return method;
    }

    public JSONObject getParam() {
        return param;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setParam(JSONObject param) {
        this.param = param;
    }
}
