package com.taltalio.fjhospital2.doctor.core.entity;

/**
 * 账号是否存在
 */
public class CountIsExistBean {
    private boolean exists;

    public boolean isExists() {
        return exists;
    }
}
