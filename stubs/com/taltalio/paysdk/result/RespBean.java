// Stand-in for the Taltalio pay SDK (com.taltalio.paysdk, a payment service, not served): a plain
// stand-in that reaches no payment channel and answers UNPAID. A test may flip it to paid.
package com.taltalio.paysdk.result;

public class RespBean {
    private final boolean success;
    private final String message;

    public RespBean(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
