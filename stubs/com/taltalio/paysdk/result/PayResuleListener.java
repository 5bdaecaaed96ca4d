// Stand-in for the maker's pay SDK (com.taltalio.paysdk): a payment service, not in the first commit and not served.
package com.taltalio.paysdk.result;

public interface PayResuleListener {
    void payResp(RespBean respBean);
}
