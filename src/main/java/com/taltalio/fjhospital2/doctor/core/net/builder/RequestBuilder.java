/*
 * Builds a request body as a map whose keys are the field names sent to the server. create() fills
 * the common fields from the session and app info: platform id, hospital id when known, session
 * id, device id, terminal type and a timestamp. createWithNoSessionId() fills the same fields
 * except hospital and session. Callers then chain setters, or add entries to the nested "param"
 * and "pageParam" maps. Each setter writes one key on the same instance and returns it, so a later
 * call overwrites an earlier value.
 */
package com.taltalio.fjhospital2.doctor.core.net.builder;

import android.text.TextUtils;

import com.taltalio.fjhospital2.doctor.config.AppConfig;
import com.taltalio.fjhospital2.doctor.core.session.SessionManager;
import com.taltalio.fjhospital2.doctor.core.util.AppInfo;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * A raw HashMap, so values are untyped and the map itself is the object that gets serialized.
 */
public class RequestBuilder extends HashMap {

    public static RequestBuilder create() {
        RequestBuilder builder = new RequestBuilder();
        builder.setPlatId(AppInfo.getInstance().getPlatId(AppConfig.enabled));
        // Each step of the chain is null-checked, so hospId is left out entirely when login info,
        // user or a non-empty hospId is missing.
        if (SessionManager.getInstance().getLoginInfo() != null && SessionManager.getInstance().getLoginInfo().getUser() != null
                && !TextUtils.isEmpty(SessionManager.getInstance().getLoginInfo().getUser().getHospId())) {
            builder.setHospId(SessionManager.getInstance().getLoginInfo().getUser().getHospId());
        }
        // The doctor session id is written first and may be replaced just below, so the last write
        // decides what is sent.
        builder.setSessionId(SessionManager.getInstance().getSessionId2());
        // medicalStaffType为2时改用护理端的sessionId
        if (SessionManager.getInstance().isLoggedIn() && TextUtils.equals("2", SessionManager.getInstance().getLoginInfo().getMedicalStaffType())) {
            // Replaces the value set above, so for staff type "2" the doctor session id never
            // reaches the server.
            builder.setSessionId(com.taltalio.yhnursesdk.i.SessionManager.getInstance().getLoginInfo().getNurseVO().getSessionId());
        }
        // Without privacy consent the deviceId key is absent, not set to an empty value.
        if (AppInfo.isPrivacyAgreed()) {
            builder.setDeviceId(SessionManager.getInstance().getDeviceId());
        }
        builder.setTermType("ANDROID");
        // Milliseconds since the epoch as a decimal string, unlike the 14-digit second-precision
        // format used by RequestEncryptBuilder.
        builder.setTimeStamp(String.valueOf(new Date().getTime()));
        return builder;
    }

    /**
     * For calls that need no login: neither hospId nor sessionId is written.
     */
    public static RequestBuilder createWithNoSessionId() {
        RequestBuilder builder = new RequestBuilder();
        builder.setPlatId(AppInfo.getInstance().getPlatId(AppConfig.enabled));
        if (AppInfo.isPrivacyAgreed()) {
            builder.setDeviceId(SessionManager.getInstance().getDeviceId());
        }
        builder.setTermType("ANDROID");
        builder.setTimeStamp(String.valueOf(new Date().getTime()));
        return builder;
    }

    /**
     * desc:拓展param，分页
     */
    private RequestBuilder expandParam(String key, Object value, String type) {
        // Reuses the nested map already stored under type, so repeated appends accumulate; if
        // setParam or setPageParam stored a caller's map, that same map is mutated.
        Map paramMap = (Map) get(type);
        if (paramMap == null) {
            paramMap = new HashMap();
        }
        paramMap.put(key, value);
        // Storing it again matters only on the first append, when the nested map was just created.
        put(type, paramMap);
        return this;
    }

    /**
     * appendPageParam("pageNo", 1).appendPageParam("pageSize", 10) yields pageParam = {pageNo=1,
     * pageSize=10}.
     */
    public RequestBuilder appendPageParam(String key, Object value) {
        return expandParam(key, value, "pageParam");
    }

    public RequestBuilder appendParam(String key, Object value) {
        return expandParam(key, value, "param");
    }

    public RequestBuilder setAppId(String appId) {
        put("appId", appId);
        return this;
    }

    public RequestBuilder setAppVersion(String appVersion) {
        put("appVersion", appVersion);
        return this;
    }

    public RequestBuilder setDeviceId(String deviceId) {
        put("deviceId", deviceId);
        return this;
    }

    public RequestBuilder setEncryptData(String encryptData) {
        put("encryptData", encryptData);
        return this;
    }

    public RequestBuilder setEncryptType(String encryptType) {
        put("encryptType", encryptType);
        return this;
    }

    public RequestBuilder setExternalMap(Map<String, Object> externalMap) {
        put("externalMap", externalMap);
        return this;
    }

    public RequestBuilder setHospId(String hospId) {
        put("hospId", hospId);
        return this;
    }

    /**
     * Replaces the whole nested map, discarding anything added earlier through appendPageParam.
     */
    public RequestBuilder setPageParam(Map<String, Object> pageParam) {
        put("pageParam", pageParam);
        return this;
    }

    /**
     * Replaces the whole nested map, discarding anything added earlier through appendParam.
     */
    public RequestBuilder setParam(Map<String, Object> param) {
        put("param", param);
        return this;
    }

    public RequestBuilder setPlatId(String platId) {
        put("platId", platId);
        return this;
    }

    public RequestBuilder setReqNo(String reqNo) {
        put("reqNo", reqNo);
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

    public RequestBuilder setSign(String sign) {
        put("sign", sign);
        return this;
    }

    public RequestBuilder setSignType(String signType) {
        put("signType", signType);
        return this;
    }

    public RequestBuilder setTermType(String termType) {
        put("termType", termType);
        return this;
    }

    /**
     * The key written is lowercase "timestamp", even though the method name is setTimeStamp.
     */
    public RequestBuilder setTimeStamp(String timeStamp) {
        put("timestamp", timeStamp);
        return this;
    }

    public RequestBuilder setVersion(String version) {
        put("version", version);
        return this;
    }
}
