package com.taltalio.inquiry.bean;

/**
 * 问诊单支付状态 (consultStatus 01/02 已支付)
 */
public class ConsultOrderStatusEntity {
    private String consultStatus;
    private String msg;

    public String getConsultStatus() {
        return consultStatus;
    }

    public String getMsg() {
        return msg;
    }
}
