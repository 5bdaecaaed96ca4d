package com.taltalio.fjhospital2.doctor.renewal.mvp.model.entity;

/**
 * 续方提醒消息: status "02" 为已读, linkId 为续方 flowId, detail 为续方信息
 */
public class NoticeRenewalTypeEntity {
    private String id;
    private String status;
    private String linkId;
    private String title;
    private String pushTime;
    private DetailBean detail;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLinkId() {
        return linkId;
    }

    public String getTitle() {
        return title;
    }

    public String getPushTime() {
        return pushTime;
    }

    public DetailBean getDetail() {
        return detail;
    }

    public static class DetailBean {
        private String infoId;
        private String flowId;
        private String state;
        private String reason;

        public String getInfoId() {
            return infoId;
        }

        public String getFlowId() {
            return flowId;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getReason() {
            return reason;
        }
    }
}
