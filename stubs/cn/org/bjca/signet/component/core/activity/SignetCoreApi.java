/*
 * Stand-in for the BJCA signing SDK (a vendor signing service, not served by any registry).
 * Only the members the app calls; it answers on the main thread from state kept for the app run.
 */
package cn.org.bjca.signet.component.core.activity;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import cn.org.bjca.signet.component.core.bean.results.FindBackUserResult;
import cn.org.bjca.signet.component.core.bean.results.RegisterResult;
import cn.org.bjca.signet.component.core.bean.results.SignDataResult;
import cn.org.bjca.signet.component.core.bean.results.SignImageResult;
import cn.org.bjca.signet.component.core.bean.results.UserStateResult;
import cn.org.bjca.signet.component.core.callback.CheckStateCallBack;
import cn.org.bjca.signet.component.core.callback.FindBackUserCallBack;
import cn.org.bjca.signet.component.core.callback.OcrCallBack;
import cn.org.bjca.signet.component.core.callback.RegisterCallBack;
import cn.org.bjca.signet.component.core.callback.SetSignImageCallBack;
import cn.org.bjca.signet.component.core.callback.SignDataCallBack;
import cn.org.bjca.signet.component.core.callback.SignetBaseCallBack;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

/**
 * Runs one SDK function per callback type. Users are kept per MSSP id for the app run: an
 * activation (register) installs the user's certificate, SignetToolApi.clearCert removes it, a
 * find back by name and ID number installs it again. The user state answered is "0" for an
 * installed certificate, STATE_CERT_CLEARED for a known user without one and STATE_NO_USER for
 * an id never activated here.
 */
public class SignetCoreApi {
    static final String ERR_OK = "0x00000000";
    /** Known user whose certificate is not on this device (cleared): to be found back. */
    static final String STATE_CERT_CLEARED = "0x14300001";
    /** No user with this MSSP id was activated: to be registered. */
    static final String STATE_NO_USER = "0x81200001";
    static final String ERR_BAD_AUTH_CODE = "0x81200003";

    static final Map<String, User> USERS = new HashMap<>();

    static class User {
        final String name;
        final String idNo;
        boolean certInstalled = true;
        String signImage;

        User(String name, String idNo) {
            this.name = name;
            this.idNo = idNo;
        }
    }

    public static void useCoreFunc(SignetBaseCallBack callBack) {
        Handler main = new Handler(Looper.getMainLooper());
        if (callBack instanceof CheckStateCallBack) {
            CheckStateCallBack cb = (CheckStateCallBack) callBack;
            UserStateResult result = new UserStateResult(ERR_OK, "", userState(cb.getMsspId()));
            main.post(() -> cb.onCheckKeyStateResult(result));
        } else if (callBack instanceof OcrCallBack) {
            // No camera here: the ID card is taken as recognised.
            Map<String, String> result = new HashMap<>();
            result.put("ERR_CODE", ERR_OK);
            result.put("ERR_MSG", "");
            main.post(() -> ((OcrCallBack) callBack).onOcrResult(result));
        } else if (callBack instanceof RegisterCallBack) {
            RegisterCallBack cb = (RegisterCallBack) callBack;
            RegisterResult result = register(cb.getAuthCode());
            main.post(() -> cb.onRegisterResult(result));
        } else if (callBack instanceof FindBackUserCallBack) {
            FindBackUserCallBack cb = (FindBackUserCallBack) callBack;
            FindBackUserResult result = findBack(cb.getName(), cb.getIdCardNumber());
            main.post(() -> cb.onFindBackResult(result));
        } else if (callBack instanceof SetSignImageCallBack) {
            SetSignImageCallBack cb = (SetSignImageCallBack) callBack;
            User user = USERS.get(cb.getMsspId());
            String errCode = checkCert(user);
            if (ERR_OK.equals(errCode)) {
                user.signImage = cb.getImgType().name();
            }
            SignImageResult result = new SignImageResult(errCode, message(errCode));
            main.post(() -> cb.onSetSignImageResult(result));
        } else if (callBack instanceof SignDataCallBack) {
            SignDataCallBack cb = (SignDataCallBack) callBack;
            String errCode = checkCert(USERS.get(cb.getMsspId()));
            SignDataResult result = new SignDataResult(errCode, message(errCode),
                    ERR_OK.equals(errCode) ? sign(cb.getMsspId(), cb.getData()) : null);
            main.post(() -> cb.onSignDataResult(result));
        }
    }

    static String userState(String msspId) {
        User user = USERS.get(msspId);
        if (user == null) {
            return STATE_NO_USER;
        }
        return user.certInstalled ? "0" : STATE_CERT_CLEARED;
    }

    /** The activation code is the QR content: {"msspId":..,"name":..,"idNo":..}. */
    private static RegisterResult register(String authCode) {
        try {
            JSONObject code = new JSONObject(authCode);
            String msspId = code.getString("msspId");
            USERS.put(msspId, new User(code.optString("name"), code.optString("idNo")));
            return new RegisterResult(ERR_OK, "");
        } catch (JSONException | NullPointerException e) {
            return new RegisterResult(ERR_BAD_AUTH_CODE, message(ERR_BAD_AUTH_CODE));
        }
    }

    private static FindBackUserResult findBack(String name, String idNo) {
        for (User user : USERS.values()) {
            if (user.name.equals(name) && user.idNo.equals(idNo)) {
                user.certInstalled = true;
                return new FindBackUserResult(ERR_OK, "");
            }
        }
        return new FindBackUserResult(STATE_NO_USER, message(STATE_NO_USER));
    }

    private static String checkCert(User user) {
        if (user == null) {
            return STATE_NO_USER;
        }
        return user.certInstalled ? ERR_OK : STATE_CERT_CLEARED;
    }

    private static String message(String errCode) {
        switch (errCode) {
            case STATE_NO_USER:
                return "用户不存在";
            case STATE_CERT_CLEARED:
                return "本地证书不存在，请找回证书";
            case ERR_BAD_AUTH_CODE:
                return "激活码无效";
            default:
                return "";
        }
    }

    /** Same user and data give the same signature: SHA-256 over the MSSP id and the data. */
    private static String sign(String msspId, String data) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(msspId.getBytes(StandardCharsets.UTF_8));
            digest.update(String.valueOf(data).getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(digest.digest(), Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
