package com.taltalio.inquiry.bean;

import java.io.Serializable;

/**
 * 问诊SDK里的当前医生。
 * The host builds it from its LoginInfo by a Gson round trip (toJson then fromJson), so only the
 * fields declared here, under the same JSON names as LoginInfo, carry over. The start chain needs
 * the session id only; add LoginInfo's other fields (user, userIm, switchs...) when the inquiry
 * screens read them.
 */
public class UserDoctor implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 登录会话id，问诊接口请求体里的 sessionId
     */
    private String sessionId;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
