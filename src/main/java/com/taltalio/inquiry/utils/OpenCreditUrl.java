package com.taltalio.inquiry.utils;

/**
 * 开通信用就医的地址
 */
public class OpenCreditUrl {
    private String generateUrl;

    public String getGenerateUrl() {
        return generateUrl;
    }
}
