package com.taltalio.inquiry.bean;

/**
 * 问诊接口的统一返回 {respCode, respMsg, param}。
 * NetRequest fills it: param is already converted to the type the caller asked for
 * (a bean, a List of beans, or a String), so callers cast getParam() to that type.
 */
public class XBaseResponse {

    /**
     * "000000" 表示成功
     */
    private String respCode;
    private String respMsg;
    private Object param;

    public String getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public Object getParam() {
        return param;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    public void setParam(Object param) {
        this.param = param;
    }
}
