package com.taltalio.inquiry.utils;

import com.taltalio.inquiry.bean.UserDoctor;
import com.taltalio.inquiry.bean.UserPatient;

/**
 * 问诊SDK的当前登录用户 (内存中)。
 * The host sets it at start (SplashActivity, from the stored LoginInfo) and on login
 * (DoctorTask.login); DoctorTask.logout clears it.
 */
public class UserHelper {

    private volatile UserDoctor user;
    private volatile UserPatient patient;
    /**
     * 患者端的 sessionId (set by the patient pages), used before the doctor's
     */
    private volatile String sessionId;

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
        if (sessionId != null) {
            return sessionId;
        }
        UserDoctor current = user;
        if (current == null || current.getSessionId() == null) {
            return "";
        }
        return current.getSessionId();
    }

    /**
     * 当前医生的执业科室, 未登录或没有时为空列表。编辑简介/擅长时就地修改其中的条目。
     */
    public java.util.List<com.taltalio.inquiry.bean.SwitchDeptEntity> getSwitchDepts() {
        UserDoctor current = user;
        if (current == null || current.getSwitchs() == null) {
            return new java.util.ArrayList<>();
        }
        return current.getSwitchs();
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * 患者端: 当前就诊人
     */
    public void setUser(UserPatient patient) {
        this.patient = patient;
    }

    /**
     * 当前就诊人的显示文字 ("姓名 性别")
     */
    public CharSequence getUserInfo() {
        UserPatient current = patient;
        if (current == null) {
            return "";
        }
        return current.getSex() == null ? current.getUserName() : current.getUserName() + " " + current.getSex();
    }

    /**
     * 是否客服账号. The doctor's login info carries no customer-service flag, so a doctor never is.
     */
    public boolean isKf() {
        return false;
    }

    /**
     * 当前医生的用户id (问诊单的 doctorId)
     */
    public String getCardUserId() {
        UserDoctor current = user;
        return current == null || current.getUser() == null ? null : current.getUser().getId();
    }

    /**
     * 当前医生的执业科室id (会话表的 switchId)
     */
    public String getSwitchId() {
        UserDoctor current = user;
        return current == null || current.getUser() == null ? null : current.getUser().getDeptId();
    }

    private static class Holder {
        private static final UserHelper INSTANCE = new UserHelper();
    }
}
