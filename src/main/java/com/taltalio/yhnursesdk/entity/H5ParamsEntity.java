package com.taltalio.yhnursesdk.entity;

import java.io.Serializable;

/**
 * H5 (JsBridge) 传来的参数，Gson 解析。
 */
public class H5ParamsEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 录音推流地址 (RTMP)
     */
    private String pushUrl;
    /**
     * 服务id
     */
    private String id;
    private String orderId;
    private String tenantId;
    private String phone;

    public String getPushUrl() {
        return pushUrl;
    }

    public String getId() {
        return id;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getPhone() {
        return phone;
    }
}
