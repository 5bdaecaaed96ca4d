/*
 * Holds one message made of a callback name, a method name and a fastjson object of parameters,
 * each filled through its setter. No field is checked, so any of them may be null.
 */
package com.taltalio.fjhospital2.doctor.core.entity;

import com.alibaba.fastjson.JSONObject;

public class BaseJsEntity {


    /**
     * callback :
     * method :
     * param : {}
     */

    private String callback;
    private String method;
    private JSONObject param;

    public String getCallback() {
        return callback;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public JSONObject getParam() {
        return param;
    }

    public void setParam(JSONObject param) {
        this.param = param;
    }


}
