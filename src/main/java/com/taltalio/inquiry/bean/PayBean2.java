package com.taltalio.inquiry.bean;

/**
 * 支付下单结果; PayActivity 重新读作 JSON (channel, qrcode, credential ...)
 */
public class PayBean2 {
    private String channel;
    private String orderNo;

    public String getChannel() {
        return channel;
    }

    public String getOrderNo() {
        return orderNo;
    }
}
