package com.taltalio.inquiry.utils;

/**
 * 信用就医信息
 */
public class CreditInfo {
    private boolean familyDoctorUser;
    private boolean creditOpen;

    public boolean isFamilyDoctorUser() {
        return familyDoctorUser;
    }

    public boolean isCreditOpen() {
        return creditOpen;
    }
}
