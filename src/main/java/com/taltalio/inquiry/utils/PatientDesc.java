package com.taltalio.inquiry.utils;

/**
 * 提交咨询结果: status 0 待支付, 1 已有待支付, 2 已有待接诊, 3 已有问诊中, 4 无需支付 (进入聊天)
 */
public class PatientDesc {
    private String status;
    private String orderNo;
    private ConsultRecord consultRecord;

    public String getStatus() {
        return status;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public ConsultRecord getConsultRecord() {
        return consultRecord;
    }

    public static class ConsultRecord {
        private String hospitalId;

        public String getHospitalId() {
            return hospitalId;
        }
    }
}
