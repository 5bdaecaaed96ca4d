package com.taltalio.inquiry.bean;

import java.io.Serializable;

/**
 * 问诊单详情 (/consult/getConsultInfoByOrderNo)。time: 剩余支付秒数 (无则为空); prescriptions:
 * 本次问诊已签名的处方。
 */
public class InquiryOrderDetail implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * 会诊 (医生间), 不含患者
     */
    public static final String TYPE_CONSULTATION = "05";
    /**
     * 线下团队问诊 (陪诊)
     */
    public static final String TYPE_OFFLINE_TEAM = "06";

    private InquiryOrder record;
    private Integer time;
    private String familySign;
    private String orderNo;
    private java.util.List<Prescription> prescriptions;

    public InquiryOrder getRecord() {
        return record;
    }

    public Integer getTime() {
        return time;
    }

    public String getFamilySign() {
        return familySign;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public java.util.List<Prescription> getPrescriptions() {
        return prescriptions;
    }

    /**
     * 处方 (打开详情用 id)
     */
    public static class Prescription implements Serializable {

        private static final long serialVersionUID = 1L;
        private String id;
        private String createTime;

        public String getId() {
            return id;
        }

        public String getCreateTime() {
            return createTime;
        }
    }

    public static boolean isConsultationNotIncludePatient(InquiryOrderDetail detail) {
        return detail != null && detail.record != null && TYPE_CONSULTATION.equals(detail.record.getConsultType());
    }

    public static boolean isOfflineTeamInquiry(InquiryOrderDetail detail) {
        return detail != null && detail.record != null && TYPE_OFFLINE_TEAM.equals(detail.record.getConsultType());
    }
}
