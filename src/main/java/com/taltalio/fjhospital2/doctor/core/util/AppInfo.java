/*
 * Stores and reads app settings in one SharedPreferences file and resolves service addresses, app
 * ids and secrets, either from saved values or from ChannelConfig's debug and release values. init
 * must run before any other member, because the static preferences field is only assigned in the
 * private constructor, and getInstance returns null until then. The static flags and the instance
 * accessors share that one store. Typed put and get pick the SharedPreferences method from the
 * runtime type of the value or default. Role-dependent lookups read the current login from
 * SessionManager, where a medical staff type of "2" selects the nurse values.
 */
package com.taltalio.fjhospital2.doctor.core.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.taltalio.fjhospital2.doctor.config.AppConfig;
import com.taltalio.fjhospital2.doctor.core.session.SessionManager;
import com.taltalio.fjhospital2.doctor.core.entity.LoginInfo;

/**
 * App相关信息
 */
public class AppInfo {
    private static AppInfo instance;
    private static SharedPreferences preferences;
    private Context context;
    private AppInfo(Context context) {
        this.context = context;

        // The file name varies with DeviceUtils.getVersionName(context), so a different result opens a separate store.
        // Mode 0 is Context.MODE_PRIVATE.
        String preferenceName = "zxys_app_" + com.jess.arms.utils.DeviceUtils.getVersionName(context);
        preferences = context.getSharedPreferences(preferenceName, 0);
    }

    public static AppInfo getInstance() {
        return instance;
    }

    public static boolean isPrivacyAgreed() {
        return preferences.getBoolean("privacy_agreement", false);
    }

    /**
     * Calling this again opens the store for the current version name and replaces both the
     * instance and the shared preferences field.
     */
    public static void init(Context context) {
        instance = new AppInfo(context);
    }
    public static void setPrivacyAgreed(boolean agreed) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // following isPrivacyAgreed already sees the new value.
        preferences.edit().putBoolean("privacy_agreement", agreed).apply();
    }

    /**
     * 首次登录时初始化过第三方 SDK 后置为 true
     */
    public static boolean isFirstStart() {
        return preferences.getBoolean("first_start", false);
    }

    public static void setFirstStart(boolean started) {
        preferences.edit().putBoolean("first_start", started).apply();
    }
    /**
     * The runtime type of def picks the getter: get("k", 0) uses getInt and returns an Integer,
     * while a null def or a type such as Double reaches the last branch and yields null. A stored
     * value whose type differs from def makes the SharedPreferences getter throw
     * ClassCastException.
     */
    public <T> T get(String key, T def) {
        if (def instanceof String) {
            return (T) preferences.getString(key, (String) def);
        } else if (def instanceof Integer) {
            return (T) Integer.valueOf(preferences.getInt(key, (Integer) def));
        } else if (def instanceof Boolean) {
            return (T) Boolean.valueOf(preferences.getBoolean(key, (Boolean) def));
        } else if (def instanceof Float) {
            return (T) Float.valueOf(preferences.getFloat(key, (Float) def));
        } else if (def instanceof Long) {
            return (T) Long.valueOf(preferences.getLong(key, (Long) def));
        } else {
            return null;
        }
    }
    public String getAddress(boolean isDebug) {
        if (isDebug) {
            return ChannelConfig.getDebugAddress();
        } else {
            return ChannelConfig.getReleaseAddress();
        }
    }
    public String getAddress() {
        return get("yszx_app_address", "");
    }

    public String getAppAddress(boolean isSpecialService) {
        LoginInfo loginInfo = SessionManager.getInstance().getLoginInfo();
        // Staff type "2" is checked before isSpecialService, so a nurse login gets the nurse app
        // id even when that flag is true.
        if (loginInfo != null && !TextUtils.isEmpty(loginInfo.getMedicalStaffType()) && loginInfo.getMedicalStaffType().equals("2")) {
            return AppConfig.enabled ? ChannelConfig.getDebugNurseAppid() : ChannelConfig.getReleaseNurseAppid();
        }
        if (isSpecialService) {
            return "YOUR_APP_ID";
        }
        // Other logins get getSecret's value, with AppConfig.enabled as its debug flag.
        return getSecret(AppConfig.enabled);
    }

    public String getCaAddress(boolean isDebug) {
        if (isDebug) {
            return ChannelConfig.getDebugCaAddress();
        } else {
            return ChannelConfig.getReleaseCaAddress();
        }
    }

    public String getCaAddress() {
        return get("yszx_app_ca_address", "");
    }

    public String getCaAppId(boolean isDebug) {
        if (isDebug) {
            return ChannelConfig.getDebugCaAppId();
        } else {
            return ChannelConfig.getReleaseCaAppId();
        }
    }

    public String getCaAppId() {
        return get("yszx_app_ca_appid", "");
    }

    public String getPlatId(boolean isDebug) {
        if (isDebug) {
            return ChannelConfig.getDebugPlatId();
        } else {
            return ChannelConfig.getReleasePlatId();
        }
    }

    /**
     * Reads the key written by setAppInfo for the same address: setAppInfo("a", v) stores v under
     * "yszx_app_app_a". An address of "id" or "sec" reaches the keys written by setAppId and
     * setAppSecret.
     */
    public String getAppIdFor(String address) {
        return get("yszx_app_app_" + address, "");
    }

    public String getSecret(boolean isDebug) {
        LoginInfo loginInfo = SessionManager.getInstance().getLoginInfo();
        if (loginInfo != null && !TextUtils.isEmpty(loginInfo.getMedicalStaffType()) && loginInfo.getMedicalStaffType().equals("2")) {
            return isDebug? ChannelConfig.getDebugNurseSecret() : ChannelConfig.getReleaseNurseSecret();
        }
        return isDebug ? ChannelConfig.getDebugSecret() : ChannelConfig.getReleaseSecret();
    }

    /**
     * data must not be null, because a null fails every instanceof test and the last branch calls
     * toString on it. Any other type is saved as its toString text, so get must read it back with
     * a String default.
     */
    public void put(String key, Object data) {
        SharedPreferences.Editor editor = preferences.edit();

        if (data instanceof String) {
            editor.putString(key, String.valueOf(data));
        } else if (data instanceof Integer) {
            editor.putInt(key, (Integer) data);
        } else if (data instanceof Boolean) {
            editor.putBoolean(key, (Boolean) data);
        } else if (data instanceof Float) {
            editor.putFloat(key, (Float) data);
        } else if (data instanceof Long) {
            editor.putLong(key, (Long) data);
        } else {
            editor.putString(key, data.toString());
        }

        editor.apply();
    }
    public void setAddress(String address) {
        put("yszx_app_address", address);
    }

    public void setAppId(String appId) {
        put("yszx_app_app_id", appId);
    }

    public void setCaAddress(String address) {
        put("yszx_app_ca_address", address);
    }

    public void setCaAppId(String appId) {
        put("yszx_app_ca_appid", appId);
    }

    public void setPlatId(String platId) {
        put("yszx_app_plat_id", platId);
    }

    public void setAppInfo(String address, String info) {
        put("yszx_app_app_" + address, info);
    }

    public void setAppSecret(String address) {
        put("yszx_app_app_sec", address);
    }

    /**
     * 服务地址: 已保存的地址优先, 否则为渠道配置的测试/正式地址
     */
    public String getBaseUrl(boolean isDebug) {
        // With nothing saved, getAddress() returns "" and the channel address for isDebug is used.
        // Once setAddress stores a non-empty value, that value is returned for both flags.
        return TextUtils.isEmpty(getAddress()) ? getAddress(isDebug) : getAddress();
    }

    public void setSignSecret(String secret) {
        put("yszx_app_sign_sec", secret);
    }
}
