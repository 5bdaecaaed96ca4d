/*
 * Shared constants: a page size, a version string, a signature value and string codes that select
 * an order filter.
 */
package com.taltalio.medicare.constant;

public interface PrescribeSDKConstant
{
    int PAGE_ROWS       = 10;
    //当前代码的版本号
    String PRESCRIBE_VERSION      = "1.0.0";
    //签名
    String SIGN                     =  "YOUR_SIGN_KEY";

    /**
     * The filter codes are strings, so compare them with equals.
     */
    String ORDER_FUNC_TYPE_ALL                   = "0";
    String ORDER_FUNC_TYPE_WAIT_PAY              = "1";
    String ORDER_FUNC_TYPE_WAIT_DOSAGE           = "2";
    String ORDER_FUNC_TYPE_SENDING               = "3";
    String ORDER_FUNC_TYPE_WAIT_DISPENSARY       = "4";
    String ORDER_FUNC_TYPE_FINISH                = "5";
    String ORDER_FUNC_TYPE_CLOSED                = "6";
}
