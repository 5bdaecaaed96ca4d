package com.taltalio.fjhospital2.doctor.core.entity;

/**
 * 身份校验通过后下发的令牌
 */
public class Token {
    private String token;

    public String getToken() {
        return token;
    }
}
