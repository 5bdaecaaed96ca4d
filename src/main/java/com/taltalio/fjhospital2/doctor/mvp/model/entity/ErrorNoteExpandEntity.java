package com.taltalio.fjhospital2.doctor.mvp.model.entity;

public class ErrorNoteExpandEntity {

    private String platId;
    private String userId;
    private String userType;
    private String userLoginId;
    private String infoId;
    private String avatarUrl;
    private String name;
    private String phone;
    private String sex;
    private String orderNo;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getInfoId() {
        return infoId;
    }

    public String getName() {
        return name;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPhone() {
        return phone;
    }

    public String getPlatId() {
        return platId;
    }

    public String getSex() {
        return sex;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserLoginId() {
        return userLoginId;
    }

    public String getUserType() {
        return userType;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPlatId(String platId) {
        this.platId = platId;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserLoginId(String userLoginId) {
        this.userLoginId = userLoginId;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
