package com.taltalio.yhnursesdk.entity;

/**
 * 新订单提醒: orderId 非空时首页显示新订单条
 */
public class HomeNurseOrderNoticeEntity {

    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
