package com.taltalio.inquiry.bean;

import java.io.Serializable;

/**
 * 患者端当前就诊人
 */
public class UserPatient implements Serializable {

    private static final long serialVersionUID = 1L;
    private String userId;
    private String userName;
    private String sex;
    private String idType;
    private String sessionId;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getSex() {
        return sex;
    }

    public String getIdType() {
        return idType;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
