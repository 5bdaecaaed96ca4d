package com.taltalio.fjhospital2.doctor.core.session;

import com.taltalio.medicare.service.PrescribeService;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import com.taltalio.fjhospital2.doctor.core.entity.LoginInfo;
import com.taltalio.fjhospital2.doctor.core.entity.PatientDetailEntity;
import com.taltalio.fjhospital2.doctor.util.GsonUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录会话管理: 当前登录信息(持久化), 设备号, 患者详情缓存
 */
public class SessionManager {
    private static final String PREF_NAME = "doctor_session";
    private static final String KEY_LOGIN_INFO = "key_login_info";

    private static SessionManager instance;
    private Context context;
    private LoginInfo loginInfo;
    private final Map<String, PatientDetailEntity> patientDetails = new HashMap<>();

    public static synchronized SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        String json = preferences().getString(KEY_LOGIN_INFO, "");
        loginInfo = TextUtils.isEmpty(json) ? null : GsonUtils.fromJson(json, LoginInfo.class);
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public LoginInfo getLoginInfo() {
        return loginInfo;
    }

    /**
     * 只更新内存中的登录信息
     */
    public void setLoginInfo(LoginInfo loginInfo) {
        this.loginInfo = loginInfo;
    }

    /**
     * 更新并持久化登录信息
     */
    public void saveLoginInfo(LoginInfo loginInfo) {
        this.loginInfo = loginInfo;
        preferences().edit().putString(KEY_LOGIN_INFO, loginInfo == null ? "" : GsonUtils.toJson(loginInfo)).apply();
    }

    public boolean isLoggedIn() {
        return loginInfo != null && !TextUtils.isEmpty(loginInfo.getSessionId());
    }

    public String getSessionId2() {
        return loginInfo == null || loginInfo.getSessionId() == null ? "" : loginInfo.getSessionId();
    }

    public String getUserId2() {
        return loginInfo == null || loginInfo.getUser() == null || loginInfo.getUser().getId() == null ? "" : loginInfo.getUser().getId();
    }

    @SuppressLint("HardwareIds")
    public String getDeviceId() {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public void clearSessionId() {
        if (loginInfo != null) {
            loginInfo.setSessionId("");
            saveLoginInfo(loginInfo);
        }
    }

    public void clearAll() {
        loginInfo = null;
        patientDetails.clear();
        preferences().edit().clear().apply();
    }

    public PatientDetailEntity getPatientDetail(String id) {
        return patientDetails.get(id);
    }

    public void putPatientDetail(String id, PatientDetailEntity entity) {
        patientDetails.put(id, entity);
    }

    /**
     * 续方/购药模块的当前用户 (会话, 医生id, 姓名)
     */
    public void initPrescribeService(LoginInfo loginInfo) {
        PrescribeService service = PrescribeService.getInstance();
        service.setSessionId(loginInfo.getSessionId());
        if (loginInfo.getUser() != null) {
            service.setUserId(loginInfo.getUser().getId());
            service.setUserName(loginInfo.getUser().getName());
        }
    }
}
