package com.taltalio.medicare.bean;

/**
 * 通知接入方的结果（如验签失败 6003）
 */
public class RespBean {
    private int errCode;
    private String message;
    private boolean success;

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
