package com.taltalio.inquiry.bean;

/**
 * 健康档案会话
 */
public class HealthRecordEntity {
    private String sessionId;

    public String getSessionId() {
        return sessionId;
    }
}
