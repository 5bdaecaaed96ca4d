package com.taltalio.fjhospital2.doctor.mvp.model.entity;

import java.io.Serializable;

public class NoticeEntity implements Serializable {

    private String id;
    private String itemCnt;
    private String msgName;
    private String msgSubType;
    private String pushTime;
    private String status;
    private String subContent;
    private String teamId;

    public String getId() {
        return id;
    }

    public String getItemCnt() {
        return itemCnt;
    }

    public String getMsgName() {
        return msgName;
    }

    public String getMsgSubType() {
        return msgSubType;
    }

    public String getPushTime() {
        return pushTime;
    }

    public String getStatus() {
        return status;
    }

    public String getSubContent() {
        return subContent;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemCnt(String itemCnt) {
        this.itemCnt = itemCnt;
    }

    public void setMsgName(String msgName) {
        this.msgName = msgName;
    }

    public void setMsgSubType(String msgSubType) {
        this.msgSubType = msgSubType;
    }

    public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubContent(String subContent) {
        this.subContent = subContent;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }
}
