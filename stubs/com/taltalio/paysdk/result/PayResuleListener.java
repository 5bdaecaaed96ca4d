// Stand-in for the Taltalio pay SDK (com.taltalio.paysdk, a payment service, not served): a plain
// stand-in that reaches no payment channel and answers UNPAID. A test may flip it to paid.
package com.taltalio.paysdk.result;

public interface PayResuleListener {
    void payResp(RespBean respBean);
}
