package com.taltalio.inquiry.utils;

import com.taltalio.inquiry.bean.UserDoctor;

/**
 * 问诊SDK的当前登录用户 (内存中)。
 * The host sets it at start (SplashActivity, from the stored LoginInfo) and on login
 * (DoctorTask.login); DoctorTask.logout clears it.
 */
public class UserHelper {

    private volatile UserDoctor user;

    private UserHelper() {
    }

    public static UserHelper getInstance() {
        return Holder.INSTANCE;
    }

    public void setUser(UserDoctor user) {
        this.user = user;
    }

    /**
     * 当前医生，未登录为 null
     */
    public UserDoctor getUser() {
        return user;
    }

    /**
     * 当前医生的 sessionId，未登录为 ""
     */
    public String getSessionId() {
        UserDoctor current = user;
        if (current == null || current.getSessionId() == null) {
            return "";
        }
        return current.getSessionId();
    }

    private static class Holder {
        private static final UserHelper INSTANCE = new UserHelper();
    }
}
