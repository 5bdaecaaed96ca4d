// Stand-in for the maker's pay SDK (com.taltalio.paysdk): a payment service, not in the first commit and not served.
package com.taltalio.paysdk.result;

/** A payment outcome: 9000 paid, 6001 cancelled, anything else not paid. */
public class RespBean {
    private int errCode;
    private String message;
    private boolean success;

    public RespBean(int errCode, String message, boolean success) {
        this.errCode = errCode;
        this.message = message;
        this.success = success;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }
}
