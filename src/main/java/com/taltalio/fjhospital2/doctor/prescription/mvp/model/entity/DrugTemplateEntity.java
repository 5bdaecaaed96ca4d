/*
 * Holds a saved prescription template as a serializable bean: a name, advice text, owning doctor,
 * an int status and id, timestamps, and a list of DrugEntity lines. It also carries a checked flag
 * that is stored beside the server fields and changed only through setChecked. String getters map
 * null to "", while the list and int fields are returned as stored.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 处方模板
 */
public class DrugTemplateEntity implements Serializable {

    private String createTime;
    private String advice;
    private String updateTime;
    private String name;
    /**
     * A primitive, so an absent value reads as 0.
     */
    private int status;
    private String doctorId;
    private String doctorName;
    /**
     * An int, unlike the String ids of the other entities here; an absent value reads as 0.
     */
    private int id;
    private boolean checked;
    /**
     * The getter returns this same list reference, or null if it was never set. Changes a caller
     * makes to it show up in this template.
     */
    private List<DrugEntity> bizPresDrugVOS;

    public String getAdvice() {
        return advice == null ? "" : advice;
    }

    public List<DrugEntity> getBizPresDrugVOS() {
        return bizPresDrugVOS;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public String getDoctorId() {
        return doctorId == null ? "" : doctorId;
    }

    public String getDoctorName() {
        return doctorName == null ? "" : doctorName;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name == null ? "" : name ;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public void setBizPresDrugVOS(List<DrugEntity> bizPresDrugVOS) {
        this.bizPresDrugVOS = bizPresDrugVOS;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }


}
