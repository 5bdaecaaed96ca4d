package com.taltalio.fjhospital2.doctor.core.entity;

import java.io.Serializable;

/**
 * 患者详情
 */
public class PatientDetailEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    private String userLoginId;
    private String name;
    private String sex;
    private String age;
    private String certNo;

    public String getUserLoginId() {
        return userLoginId;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getAge() {
        return age;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setUserLoginId(String userLoginId) {
        this.userLoginId = userLoginId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setAge(String age) {
        this.age = age;
    }
}
