package com.taltalio.yhnursesdk.constant;

import com.taltalio.yhnursesdk.i.SessionManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 护理接口请求体 (作为 @Body Map 发送)：
 * {param:{...}, serviceId, sessionId, termType, timestamp}.
 * create() fills the nurse session id (empty when no nurse is logged in), the term type and the
 * time; setParam/setServiceId/setSessionId chain.
 */
public class RequestBuilder extends HashMap<String, Object> {

    public static RequestBuilder create() {
        RequestBuilder builder = new RequestBuilder();
        builder.setSessionId(SessionManager.getInstance().getSessionId3());
        builder.put("termType", NurseConstant.TERM_TYPE);
        builder.put("timestamp", String.valueOf(System.currentTimeMillis()));
        return builder;
    }

    public RequestBuilder setParam(Map<String, Object> param) {
        put("param", param);
        return this;
    }

    public RequestBuilder setServiceId(String serviceId) {
        put("serviceId", serviceId);
        return this;
    }

    public RequestBuilder setSessionId(String sessionId) {
        put("sessionId", sessionId);
        return this;
    }
}
