/*
 * Singleton that caches the login record in memory and keeps it as JSON in shared preferences
 * under NurseConstant.KEY_LOGIN_INFO followed by the app version name. setContext must be called
 * before any getter, because reading and writing preferences use that context. Each getter first
 * calls getLoginInfo, which loads the record on demand, and then returns an empty string when a
 * field is missing rather than null.
 */
package com.taltalio.yhnursesdk.i;

import android.content.Context;
import android.text.TextUtils;

import com.jess.arms.utils.DataHelper;
import com.taltalio.yhnursesdk.constant.NurseConstant;
import com.taltalio.yhnursesdk.entity.LoginInfoNurse;

/**
 * SessionManager
 */
public class SessionManager {

    private Context context;
    /**
     * A plain flag that starts as true; nothing in this class reads it.
     */
    private boolean enabled = true;

    private SessionManager() {
    }

    private String token;
    private LoginInfoNurse loginInfo;

    public static SessionManager getInstance() {
        return SessionManager.SessionManagerHolder.INSTANCE;
    }

    /**
     * Clears only the memory copy; the stored JSON remains, so the next getter loads it again.
     */
    public void clearLoginInfo() {
        loginInfo = null;
    }

    public String getUserId3() {
        // Called for its side effect of loading loginInfo from storage when it is not yet cached.
        getLoginInfo();
        if (loginInfo != null && loginInfo.getUser() != null && loginInfo.getUser().getId() != null) {
            return loginInfo.getUser().getId();
        }
        return "";
    }

    public String getUserLoginId() {
        getLoginInfo();
        if (loginInfo != null && loginInfo.getUserLogin() != null && loginInfo.getUserLogin().getId() != null) {
            return loginInfo.getUserLogin().getId();
        }
        return "";
    }

    public LoginInfoNurse getLoginInfo() {
        if (loginInfo == null) {
            // Because the key includes the version name, a record saved under another app version
            // is not found; with nothing stored, Gson returns null, loginInfo stays null and the
            // next call tries again.
            loginInfo = JsonUtils.fromJson(DataHelper.getStringSF(context, NurseConstant.KEY_LOGIN_INFO + AppVersionUtils.getVersionName(context)), LoginInfoNurse.class);
        }
        return loginInfo;
    }

    public String getSessionId3() {
        getLoginInfo();
        // The top-level session id wins; the nurse object's session id is used only when the first
        // is empty.
        if (loginInfo != null && !TextUtils.isEmpty(loginInfo.getSessionId())) {
            return loginInfo.getSessionId();
        } else if (loginInfo != null && loginInfo.getNurseVO() != null && !TextUtils.isEmpty(loginInfo.getNurseVO().getSessionId())) {
            return loginInfo.getNurseVO().getSessionId();
        }
        return "";
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isLoggedIn() {
        getLoginInfo();
        // Counts as logged in when either the user-login id or the nurse object's user id is
        // present.
        if (loginInfo != null && loginInfo.getUserLogin() != null && loginInfo.getUserLogin().getId() != null) {
            return true;
        } else if (loginInfo != null && loginInfo.getNurseVO() != null && loginInfo.getNurseVO().getUserId() != null) {
            return true;
        }
        return false;
    }


    public void setLoginInfo(LoginInfoNurse loginInfo) {
        this.loginInfo = loginInfo;
        // Updates the cache and storage together, so later reads and a restart both see the new
        // record.
        DataHelper.setStringSF(context, NurseConstant.KEY_LOGIN_INFO + AppVersionUtils.getVersionName(context), JsonUtils.toJson(this.loginInfo));
    }


    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }


    private static class SessionManagerHolder {
        /**
         * Created once, when the holder class is first loaded by getInstance.
         */
        private static final SessionManager INSTANCE = new SessionManager();
    }

}
