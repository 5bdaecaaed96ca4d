package com.lorvivan.ehui.http.base;

/**
 * 网关返回的外层结构: respCode/respMsg, 加密时数据在 encryptData, 明文数据在 param
 */
public class BaseEntity {

    private String respCode;
    private String respMsg;
    private String encryptType;
    private String encryptData;
    private Object param;

    public String getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public String getEncryptType() {
        return encryptType;
    }

    public String getEncryptData() {
        return encryptData;
    }

    public Object getParam() {
        return param;
    }

    public void setParam(Object param) {
        this.param = param;
    }
}
