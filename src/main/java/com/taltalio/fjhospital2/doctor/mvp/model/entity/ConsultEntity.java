package com.taltalio.fjhospital2.doctor.mvp.model.entity;

/**
 * 待接诊的咨询
 */
public class ConsultEntity {
    private String id;
    private String userId;
    private String userName;
    private String userSex;
    private String userAge;
    private String symptomDesc;
    private String consultType;
    private String consultPrice;
    private String createTime;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserSex() {
        return userSex;
    }

    public String getUserAge() {
        return userAge;
    }

    public String getSymptomDesc() {
        return symptomDesc;
    }

    public String getConsultType() {
        return consultType;
    }

    public String getConsultPrice() {
        return consultPrice;
    }

    public String getCreateTime() {
        return createTime;
    }
}
