/*
 * Holds two strings, each null until set; unlike the other entities here, it does not implement
 * Serializable.
 */
package com.taltalio.fjhospital2.doctor.renewal.mvp.model.entity;

public class SaveRenewalEntity {

    private String desc;
    private String flowId;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }
}
