package com.taltalio.inquiry.bean;

/**
 * 支付渠道
 */
public class PayChannel {
    private String channel;
    private String channelName;

    public String getChannel() {
        return channel;
    }

    public String getChannelName() {
        return channelName;
    }
}
