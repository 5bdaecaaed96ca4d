package com.taltalio.fjhospital2.doctor.login.mvp.model.entity;

/**
 * 修改密码校验后返回的令牌
 */
public class UpdatePwdTokenEntity {
    private String token;

    public String getToken() {
        return token;
    }
}
