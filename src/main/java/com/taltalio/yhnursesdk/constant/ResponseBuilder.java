package com.taltalio.yhnursesdk.constant;

/**
 * 护理接口响应: respCode / respMsg / param, respCode 为 000000 表示成功
 */
public class ResponseBuilder<T> {
    public static final String SUCCESS_CODE = "000000";

    private String respCode;
    private String respMsg;
    private T param;

    public boolean isSuccess() {
        return SUCCESS_CODE.equals(respCode);
    }

    public String getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public T getParam() {
        return param;
    }
}
