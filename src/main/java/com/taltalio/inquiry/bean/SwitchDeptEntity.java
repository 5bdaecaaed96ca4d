package com.taltalio.inquiry.bean;

import java.io.Serializable;

/**
 * 医生的多执业科室，登录信息 switchs 数组的元素 (LoginInfo.switchs, UserBean.switchs)。
 * Not the same as core.entity.SwitchDeptEntity of the doctor app (label/checked): this one also
 * carries the per-department introduction and skill the personal pages edit.
 */
public class SwitchDeptEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 科室id
     */
    private String switchId;
    /**
     * 科室名称
     */
    private String switchName;
    /**
     * 个人简介
     */
    private String introduce;
    /**
     * 擅长
     */
    private String doctorSkill;

    public String getSwitchId() {
        return switchId;
    }

    public String getSwitchName() {
        return switchName;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getDoctorSkill() {
        return doctorSkill;
    }

    public void setDoctorSkill(String doctorSkill) {
        this.doctorSkill = doctorSkill;
    }
}
