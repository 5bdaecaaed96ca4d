package com.taltalio.inquiry.bean;

import java.io.Serializable;

/**
 * 问诊单 (record)。status: 00 待支付, 01/02 待接诊, 03 问诊中, 04 已结束, 05 已取消
 */
public class InquiryOrder implements Serializable {

    private static final long serialVersionUID = 1L;
    private String id;
    private String status;
    private String userId;
    private String userName;
    private String doctorId;
    private String doctorName;
    private String deptName;
    private String hospitalId;
    private String consultType;
    private String consultPrice;
    private String balToken;
    private String symptomDesc;
    private String createTime;
    private boolean teamChat;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public String getConsultType() {
        return consultType;
    }

    public String getConsultPrice() {
        return consultPrice;
    }

    public String getBalToken() {
        return balToken;
    }

    public String getSymptomDesc() {
        return symptomDesc;
    }

    public String getCreateTime() {
        return createTime;
    }

    public boolean isTeamChat() {
        return teamChat;
    }
}
