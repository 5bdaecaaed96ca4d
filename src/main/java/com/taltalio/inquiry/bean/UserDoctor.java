package com.taltalio.inquiry.bean;

import java.io.Serializable;

/**
 * 问诊SDK里的当前医生。
 * The host builds it from its LoginInfo by a Gson round trip (toJson then fromJson), so only the
 * fields declared here, under the same JSON names as LoginInfo, carry over. The inquiry pages read the session id,
 * user.id and user.deptId, and the IM login reads userIm; add LoginInfo's other fields when the
 * inquiry screens read them.
 */
public class UserDoctor implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 登录会话id，问诊接口请求体里的 sessionId
     */
    private String sessionId;
    /**
     * 医生信息 (LoginInfo.user)
     */
    private User user;
    /**
     * 医生的多个执业科室 (LoginInfo.switchs)
     */
    private java.util.List<SwitchDeptEntity> switchs;
    /**
     * 医生的IM账号 (LoginInfo.userIm)
     */
    private UserIm userIm;

    public java.util.List<SwitchDeptEntity> getSwitchs() {
        return switchs;
    }

    public User getUser() {
        return user;
    }

    public UserIm getUserIm() {
        return userIm;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public static class User implements Serializable {

        private static final long serialVersionUID = 1L;

        private String id;
        private String name;
        /**
         * 当前执业科室 (会话按科室保存)
         */
        private String deptId;

        public String getId() {
            return id;
        }

        public String getDeptId() {
            return deptId;
        }

        public String getName() {
            return name;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    public static class UserIm implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * 接入IM厂商的账号
         */
        private String imUserId;
        /**
         * 接入IM厂商的密码 (token)
         */
        private String imUserExtra;

        public String getImUserId() {
            return imUserId;
        }

        public String getImUserExtra() {
            return imUserExtra;
        }
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
