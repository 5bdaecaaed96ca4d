package com.taltalio.fjhospital2.doctor.mvp.model.entity;

public class UnReadRenewalEntity {

    private String awaitCheckSum;

    public String getAwaitCheckSum() {
        return awaitCheckSum;
    }

    public void setAwaitCheckSum(String awaitCheckSum) {
        this.awaitCheckSum = awaitCheckSum;
    }
}
