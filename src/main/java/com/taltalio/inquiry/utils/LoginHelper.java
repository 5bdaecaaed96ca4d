package com.taltalio.inquiry.utils;

/**
 * 问诊SDK登录 (DoctorTask.login) 的回调定义。
 */
public class LoginHelper {

    private LoginHelper() {
    }

    public interface LoginCallback {

        void onSuccess();

        void onFailure(int code, String msg);
    }
}
