/*
 * Serializable holder for the registration reply: an auth code, a key id and the registration QR
 * code string, read by the view after the register-info request.
 */
package com.taltalio.fjhospital2.doctor.ca.mvp.model.entity;

import java.io.Serializable;

public class RegisterInfo implements Serializable {

    private String authCode;
    private String keyId;
    private String userQrCode;  // 注册二维码

    /**
     * All three fields stay null until their setters run.
     */
    public RegisterInfo() {
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getKeyId() {
        return keyId;
    }

    public String getUserQrCode() {
        return userQrCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public void setUserQrCode(String userQrCode) {
        this.userQrCode = userQrCode;
    }
}
