/*
 * Holds a doctor business-card reply: a QR code string and a jump address, each kept exactly as
 * set through its setter and returned by its getter.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.model.entity;

/**
 * 描述：医生名片
 */

public class DoctorBusinessCardEntity {

    private String qrcode;

    private String jumpAddress;


    public String getJumpAddress() {
        return jumpAddress;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setJumpAddress(String jumpAddress) {
        this.jumpAddress = jumpAddress;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }
}
