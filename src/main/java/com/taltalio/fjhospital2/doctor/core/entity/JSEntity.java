package com.taltalio.fjhospital2.doctor.core.entity;

/**
 * H5 调起聊天页的参数
 */
public class JSEntity {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
