// Stand-in for the hospital's servers (NOT the real backend), used by the start command and the tests.
package backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;

/**
 * CA endpoints (the app's CaApi, {@code ihp-gateway/api/doctor/ca/...}), computed from the logged-in
 * doctor's row in table "doctors" (found through the session row's {@code doctorId}): CA status
 * {@code realNameStatus} ("05" not certified, "06" certified), {@code phone}, {@code idNo},
 * {@code idNoS}, {@code extKeyId} (the MSSP id the signing SDK knows the user by) and the audit
 * password {@code caPassword}. The activation QR is what the signing SDK stand-in reads:
 * {@code {"msspId","name","idNo"}} with idNo the value the app later passes to a find back (idNoS).
 * The phone change takes a {@code modifyPhoneToken} from table "updateTokens"
 * ({@code token, phone, verifyCodeType}), which {@code doctor/update/valid} writes; the set-password
 * code is kept in table "smsCodes" ({@code phone, codeType, code}).
 */
public final class CaEndpoints implements Endpoints {
    public static final String DOCTORS = "doctors";
    public static final String UPDATE_TOKENS = "updateTokens";
    public static final String VERIFY_CODES = LoginEndpoints.CODES;
    static final String CA = Gateway.PREFIX + "doctor/ca/";
    static final String SET_PWD_CODE_TYPE = "SETCAPWD";

    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void register(BackendServer server) {
        server.gateway(CA + "activity", call -> {
            JsonObject d = doctor(call);
            String msspId = Json.str(d, "extKeyId");
            String authCode = digits(8);
            call.store().update(DOCTORS, row -> row.addProperty("caAuthCode", authCode), "id", Json.str(d, "id"));
            String qr = Json.toJson(Json.obj("msspId", msspId, "name", Json.str(d, "name"), "idNo", Json.str(d, "idNoS")));
            return Json.obj("authCode", authCode, "keyId", msspId, "userQrCode", qr);
        });
        server.gateway(CA + "activity/finish", call -> {
            JsonObject d = doctor(call);
            if (Json.str(d, "caAuthCode") == null) {
                throw call.fail(Gateway.FAILED, "未申请激活码，请重新认证");
            }
            call.store().update(DOCTORS, row -> {
                row.remove("caAuthCode");
                row.addProperty("realNameStatus", "06");
            }, "id", Json.str(d, "id"));
            accountStatus(call, d, "06");
            return Json.obj("received", true);
        });
        server.gateway(CA + "delete/user", call -> {
            JsonObject d = doctor(call);
            call.store().update(DOCTORS, row -> {
                row.addProperty("realNameStatus", "05");
                row.remove("caPassword");
            }, "id", Json.str(d, "id"));
            accountStatus(call, d, "05");
            return Json.obj("result", true);
        });
        server.gateway(CA + "modify/phone", call -> {
            JsonObject d = doctor(call);
            JsonObject token = call.store().find(UPDATE_TOKENS, "token", call.requireParam("modifyPhoneToken"),
                    "verifyCodeType", "MODIFYPHONE");
            if (token == null) {
                throw call.fail(Gateway.FAILED, "验证已失效，请重新获取验证码");
            }
            if (!call.requireParam("name").equals(Json.str(d, "name"))
                    || !call.requireParam("idNo").equalsIgnoreCase(Json.str(d, "idNo"))) {
                throw call.fail(Gateway.FAILED, "姓名或证件号码与本人不符");
            }
            String phone = Json.str(token, "phone");
            call.store().delete(UPDATE_TOKENS, "token", Json.str(token, "token"));
            call.store().update(DOCTORS, row -> row.addProperty("phone", phone), "id", Json.str(d, "id"));
            call.store().update(LoginEndpoints.ACCOUNTS, row -> {
                row.addProperty("phone", phone);
                row.getAsJsonObject("user").addProperty("phone", phone);
                row.getAsJsonObject("userLogin").addProperty("account", phone);
            }, "phone", Json.str(d, "phone"));
            return Json.obj("result", true);
        });
        server.gateway(Gateway.PREFIX + "doctor/account/logout", call -> {
            call.requireSession();
            call.store().endSession(call.sessionId());
            return "";
        });
        server.gateway(CA + "idno", call ->
                call.requireParam("idNo").equalsIgnoreCase(Json.str(doctor(call), "idNo")));
        server.gateway(CA + "checkPwd", call -> {
            checkPassword(call, doctor(call), call.requireParam("oldPassword"));
            return "";
        });
        server.gateway(CA + "setPwd/send", call -> {
            String phone = Json.str(doctor(call), "phone");
            call.store().delete(VERIFY_CODES, "phone", phone, "codeType", SET_PWD_CODE_TYPE);
            call.store().insert(VERIFY_CODES, Json.obj("phone", phone, "codeType", SET_PWD_CODE_TYPE, "code", digits(6)));
            return "";
        });
        server.gateway(CA + "setPwd/verify", call -> {
            JsonObject d = doctor(call);
            String password = call.requireParam("caPassword");
            if (call.store().delete(VERIFY_CODES, "phone", Json.str(d, "phone"), "codeType", SET_PWD_CODE_TYPE,
                    "code", call.requireParam("verificationCode")) == 0) {
                throw call.fail(Gateway.FAILED, "验证码错误");
            }
            call.store().update(DOCTORS, row -> {
                row.addProperty("caPassword", password);
                row.addProperty("realNameStatus", "06");
            }, "id", Json.str(d, "id"));
            accountStatus(call, d, "06");
            return "";
        });
        server.gateway(CA + "modifyPwd", call -> {
            JsonObject d = doctor(call);
            checkPassword(call, d, call.requireParam("oldPassword"));
            String password = call.requireParam("newPassword");
            call.store().update(DOCTORS, row -> row.addProperty("caPassword", password), "id", Json.str(d, "id"));
            return "";
        });
        server.gateway(CA + "cancel", call -> {
            JsonObject d = doctor(call);
            checkPassword(call, d, call.requireParam("oldPassword"));
            call.store().update(DOCTORS, row -> {
                row.remove("caPassword");
                row.addProperty("realNameStatus", "05");
            }, "id", Json.str(d, "id"));
            accountStatus(call, d, "05");
            return "";
        });
    }

    /**
     * doctor/update/valid with a code ({@code phone, verifyCodeType, code}): the code sent to that
     * phone is used up and a token for the change is stored in table "updateTokens".
     */
    static String updateToken(Gateway.Call call) {
        String phone = call.requireParam("phone");
        String codeType = call.requireParam("verifyCodeType");
        if (call.store().delete(VERIFY_CODES, "phone", phone, "codeType", codeType, "code", call.requireParam("code")) == 0) {
            throw call.fail(Gateway.FAILED, "验证码错误或已过期");
        }
        String token = digits(16);
        call.store().insert(UPDATE_TOKENS, Json.obj("token", token, "phone", phone, "verifyCodeType", codeType));
        return token;
    }

    /** The logged-in doctor's row; 110002 when the session is unknown. */
    static JsonObject doctor(Gateway.Call call) {
        JsonObject d = call.store().find(DOCTORS, "id", Json.str(call.requireSession(), "doctorId"));
        if (d == null) {
            throw call.fail(Gateway.SESSION_EXPIRED, Gateway.SESSION_EXPIRED_MSG);
        }
        return d;
    }

    /** The CA status in the user of the doctor's account too, which a login answers. */
    private static void accountStatus(Gateway.Call call, JsonObject doctor, String status) {
        call.store().update(LoginEndpoints.ACCOUNTS, row -> row.getAsJsonObject("user").addProperty("realNameStatus", status),
                "phone", Json.str(doctor, "phone"));
    }

    private static void checkPassword(Gateway.Call call, JsonObject doctor, String password) {
        if (!password.equals(Json.str(doctor, "caPassword"))) {
            throw call.fail(Gateway.FAILED, "密码错误，请重新输入");
        }
    }

    private static String digits(int n) {
        StringBuilder sb = new StringBuilder(n);
        for (int i = 0; i < n; i++) {
            sb.append(RANDOM.nextInt(10));
        }
        return sb.toString();
    }
}
