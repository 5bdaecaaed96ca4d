package com.taltalio.inquiry.bean;

import java.io.Serializable;

/**
 * 问诊SDK里的当前医生。
 * The host builds it from its LoginInfo by a Gson round trip (toJson then fromJson), so only the
 * fields declared here, under the same JSON names as LoginInfo, carry over. The inquiry pages read the session id
 * and user.id; add LoginInfo's other fields (user, userIm, switchs...) when the inquiry
 * screens read them.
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

    public java.util.List<SwitchDeptEntity> getSwitchs() {
        return switchs;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public static class User implements Serializable {

        private static final long serialVersionUID = 1L;

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
