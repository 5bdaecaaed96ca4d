package com.taltalio.fjhospital2.doctor.renewal.mvp.model.entity;

/**
 * 续方审核结果
 */
public class RenewalUpdateEntity {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
