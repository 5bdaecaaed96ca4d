package com.taltalio.fjhospital2.doctor.renewal.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 续方详情 (hos.flow.detail.queryFlowDetail), 经 withSerializable 传给驳回页
 */
public class RenewalDetailEntity implements Serializable {
    private String flowId;
    private String orderNo;
    private String state;
    private String notes;
    private String reason;
    private String crtDate;
    private String crtTime;
    private String ysxm00;
    private String hospName;
    private String sfrq00;
    private String sfsj00;
    private String bqmc00;
    private String userName;
    private String cardNo;
    private List<FlowDetailDosBean> flowDetailDos;

    public String getFlowId() {
        return flowId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getNotes() {
        return notes;
    }

    public String getReason() {
        return reason;
    }

    public String getCrtDate() {
        return crtDate;
    }

    public String getCrtTime() {
        return crtTime;
    }

    public String getYsxm00() {
        return ysxm00;
    }

    public String getHospName() {
        return hospName;
    }

    public String getSfrq00() {
        return sfrq00;
    }

    public String getSfsj00() {
        return sfsj00;
    }

    public String getBqmc00() {
        return bqmc00;
    }

    public String getUserName() {
        return userName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public List<FlowDetailDosBean> getFlowDetailDos() {
        return flowDetailDos;
    }

    public static class FlowDetailDosBean implements Serializable {
        private String xmmc00;
        private String xmgg00;
        private String xmdw00;
        private String ypyf00;
        private String yppl00;
        private String ypyl00;
        private int xmsl00;

        public String getXmmc00() {
            return xmmc00;
        }

        public String getXmgg00() {
            return xmgg00;
        }

        public String getXmdw00() {
            return xmdw00;
        }

        public String getYpyf00() {
            return ypyf00;
        }

        public String getYppl00() {
            return yppl00;
        }

        public String getYpyl00() {
            return ypyl00;
        }

        public int getXmsl00() {
            return xmsl00;
        }
    }
}
