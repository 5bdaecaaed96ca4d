package com.taltalio.inquiry.bean;

/**
 * 医保结算信息 (record.balToken 的 JSON)
 */
public class BalToken {
    private String payableAmount;
    private boolean insuFlag;
    private String insurancePlanAmount;
    private String insuranceAmount;

    public String getPayableAmount() {
        return payableAmount;
    }

    public boolean isInsuFlag() {
        return insuFlag;
    }

    public String getInsurancePlanAmount() {
        return insurancePlanAmount;
    }

    public String getInsuranceAmount() {
        return insuranceAmount;
    }
}
