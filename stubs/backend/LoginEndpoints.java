// Stand-in for the hospital's servers (NOT the real backend), used by the start command and the tests.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

/**
 * Login and account endpoints (LoginApi, core DoctorApi's account/code calls, the nurse unify
 * account services). Table "accounts" holds one row per login: {@code phone, password,
 * medicalStaffType ("2" = nurse), platIds ("id,id"), user{..}, userLogin{..}, userIm{..},
 * switchs[{switchId, switchName, introduce, doctorSkill}], nurseVO{..}}; a login answers that row
 * as LoginInfo (without phone/password/platIds) with the new session id (also in
 * {@code nurseVO.sessionId}). A session row is {@code {sessionId, phone, userId, deptId}}.
 * Codes sent by SMS are rows of "smsCodes" {@code {phone, codeType, code, sendTime}}; the answer
 * says nothing about the code.
 */
public final class LoginEndpoints implements Endpoints {
    public static final String GW = Gateway.PREFIX;
    public static final String ACCOUNTS = "accounts";
    public static final String CODES = "smsCodes";
    public static final String PLATFORMS = "platforms";
    public static final String VERSIONS = "appVersions";
    public static final String PWD_TOKENS = "pwdTokens";

    private static final Random RANDOM = new Random();

    @Override
    public void register(BackendServer server) {
        server.gateway(GW + "doctor/account/login", LoginEndpoints::login);
        server.gateway(GW + "doctor/account/switch", call -> {
            JsonObject session = call.requireSession();
            JsonObject account = account(call);
            String switchId = call.requireParam("switchId");
            if (dept(account, switchId) == null) {
                throw call.fail(Gateway.FAILED, "科室不存在");
            }
            call.store().update(Store.SESSIONS, s -> s.addProperty("deptId", switchId), "sessionId", call.sessionId());
            return loginInfo(account, Json.str(session, "sessionId"), switchId);
        });
        server.gateway(GW + "doctor/account/logout", call -> {
            call.requireSession();
            call.store().endSession(call.sessionId());
            return null;
        });
        server.gateway(GW + "cms/sendCode", LoginEndpoints::sendCode);
        server.gateway(GW + "cms/code/check", call -> {
            String phone = call.requireParam("phone");
            String codeType = call.requireParam("codeType");
            checkCode(call, phone, codeType, call.param("code"));
            call.store().update(CODES, c -> c.addProperty("checked", true), "phone", phone, "codeType", codeType);
            return null;
        });
        server.gateway(GW + "account/exists", call -> {
            // userType "03" is the doctor app's user; a nurse login (medicalStaffType "2") is not one
            JsonObject account = call.store().find(ACCOUNTS, "phone", call.requireParam("phone"));
            boolean exists = account != null && "03".equals(call.param("userType"))
                    && !"2".equals(Json.str(account, "medicalStaffType"));
            return Json.obj("exists", exists);
        });
        server.gateway(GW + "doctor/account/reset/pwd", call -> {
            String phone = call.requireParam("phone");
            String newPassword = call.requireParam("newPassword");
            checkCode(call, phone, "FORGOTPASS", call.param("code"));
            setPassword(call, phone, newPassword);
            call.store().delete(CODES, "phone", phone, "codeType", "FORGOTPASS");
            return null;
        });
        server.gateway(GW + "doctor/update/valid", call -> {
            call.requireSession();
            if (call.param("verifyCodeType") != null) {
                // the CA screens' code check (phone change, CA password reset): the code gives a token
                return Json.obj("token", CaEndpoints.updateToken(call));
            }
            JsonObject account = account(call);
            if (!Json.str(account, "password").equals(call.param("oldPassword"))) {
                throw call.fail(Gateway.FAILED, "原密码错误");
            }
            return Json.obj("token", newPwdToken(call, Json.str(account, "phone")));
        });
        server.gateway(GW + "doctor/update/pwd", call -> {
            JsonObject session = call.requireSession();
            String phone = Json.str(session, "phone");
            String token = call.requireParam("token");
            String newPassword = call.requireParam("newPassword");
            if (call.store().find(PWD_TOKENS, "token", token, "phone", phone) == null) {
                throw call.fail(Gateway.FAILED, "修改密码凭证无效，请重新验证");
            }
            setPassword(call, phone, newPassword);
            call.store().delete(PWD_TOKENS, "token", token);
            return null;
        });
        server.gateway(GW + "doctor/getPlatInfoList", call -> {
            JsonObject account = call.store().find(ACCOUNTS, "phone", call.requireParam("phone"));
            List<String> ids = account == null || Json.str(account, "platIds") == null
                    ? new ArrayList<>() : Arrays.asList(Json.str(account, "platIds").split(","));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject plat : call.store().all(PLATFORMS)) {
                if (ids.contains(Json.str(plat, "id"))) {
                    out.add(plat);
                }
            }
            out.sort((a, b) -> Integer.compare(num(Json.str(a, "sortNo")), num(Json.str(b, "sortNo"))));
            return page(out, call.pageParam());
        });
        server.gateway(GW + "base/version/update", call -> {
            JsonObject latest = null;
            for (JsonObject v : call.store().findAll(VERSIONS, "appType", call.requireParam("appType"))) {
                if (latest == null || num(Json.str(v, "versionCode")) > num(Json.str(latest, "versionCode"))) {
                    latest = v;
                }
            }
            if (latest == null) {
                throw call.fail(Gateway.FAILED, "暂无版本信息");
            }
            // the download sits on this server: path -> url
            latest.addProperty("url", call.server().baseUrl() + Json.str(latest, "path"));
            latest.remove("path");
            return latest;
        });
        server.gateway(GW + "doctor/detail", call -> {
            call.requireSession();
            JsonObject user = account(call).getAsJsonObject("user").deepCopy();
            user.addProperty("consultCnt", String.valueOf(call.store()
                    .findAll(MainEndpoints.CONSULTS, "doctorId", Json.str(user, "id")).size()));
            return user;
        });
        server.gateway(GW + "doctor/updateIntroduction", call -> editDept(call, "introduce", call.param("introduce")));
        server.gateway(GW + "doctor/saveDoctorSkill", call -> editDept(call, "doctorSkill", call.param("doctorSkill")));
        server.gateway(GW + "doctor/updateDoctorPhoto", call -> {
            JsonObject session = call.requireSession();
            String imgUrl = call.requireParam("imgUrl");
            call.store().update(ACCOUNTS, a -> {
                a.getAsJsonObject("user").addProperty("imgUrl", imgUrl);
                a.getAsJsonObject("userLogin").addProperty("avatarUrl", imgUrl);
            }, "phone", Json.str(session, "phone"));
            return null;
        });
        server.gateway(GW + "doctor/doctorBusinessCard", call -> {
            JsonObject session = call.requireSession();
            JsonObject account = account(call);
            String deptId = call.param("deptId") != null ? call.param("deptId") : Json.str(session, "deptId");
            if (dept(account, deptId) == null) {
                throw call.fail(Gateway.FAILED, "科室不存在");
            }
            String doctorId = Json.str(account.getAsJsonObject("user"), "id");
            return Json.obj("jumpAddress", call.server().baseUrl()
                    + "ihp/user/index.html#/doctorCard?doctorId=" + doctorId + "&deptId=" + deptId);
        });

        // nurse account services on the unify API
        Unify.register("phoneCaptchaApi.sendCodeWithoutPic", LoginEndpoints::sendCode);
        Unify.register("nurseAccountApi.confirmForgetPassValidCode", call -> {
            String phone = call.requireParam("phone");
            String codeType = call.requireParam("codeType");
            checkCode(call, phone, codeType, call.param("verifyCode"));
            call.store().update(CODES, c -> c.addProperty("checked", true), "phone", phone, "codeType", codeType);
            return null;
        });
        Unify.register("nurseAccountApi.validateNurseOldPassword", call -> {
            JsonObject session = call.requireSession();
            String phone = call.param("phone") != null ? call.param("phone") : Json.str(session, "phone");
            JsonObject account = call.store().find(ACCOUNTS, "phone", phone);
            if (account == null || !Json.str(account, "password").equals(call.param("password"))) {
                throw call.fail(Gateway.FAILED, "原密码错误");
            }
            return Json.obj("token", newPwdToken(call, phone));
        });
        Unify.register("nurseAccountApi.modifyNursePassword", call -> {
            // logged in: the session's own account; else the phone whose forgot-password code was confirmed
            JsonObject session = call.store().session(call.sessionId());
            String phone = call.param("phone") != null ? call.param("phone") : Json.str(session, "phone");
            String password = call.requireParam("password");
            boolean own = session != null && Json.str(session, "phone").equals(phone);
            if (!own && call.store().find(CODES, "phone", phone, "codeType", "NURSE_FORGET_PASSWORD", "checked", "true") == null) {
                throw call.fail(Gateway.FAILED, "请先完成验证码校验");
            }
            setPassword(call, phone, password);
            call.store().delete(CODES, "phone", phone, "codeType", "NURSE_FORGET_PASSWORD");
            return null;
        });
    }

    private static Object login(Gateway.Call call) {
        String phone = call.requireParam("phone");
        JsonObject account = call.store().find(ACCOUNTS, "phone", phone);
        if ("CODE".equals(call.param("loginType"))) {
            if (account == null) {
                throw call.fail(Gateway.FAILED, "该手机号未注册");
            }
            checkCode(call, phone, "LOGIN", call.param("verificationCode"));
            call.store().delete(CODES, "phone", phone, "codeType", "LOGIN");
        } else if (account == null || !Json.str(account, "password").equals(call.param("password"))) {
            throw call.fail(Gateway.FAILED, "账号或密码错误");
        }
        JsonObject user = account.getAsJsonObject("user");
        String sessionId = call.store().createSession(Json.obj("phone", phone,
                "userId", Json.str(user, "id"), "doctorId", Json.str(user, "id"), "deptId", Json.str(user, "deptId")));
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        call.store().update(ACCOUNTS, a -> a.getAsJsonObject("userLogin").addProperty("loginTime", now), "phone", phone);
        return loginInfo(call.store().find(ACCOUNTS, "phone", phone), sessionId, Json.str(user, "deptId"));
    }

    /** The LoginInfo of an account: the row without its secrets, {@code deptId} as current department. */
    static JsonObject loginInfo(JsonObject account, String sessionId, String deptId) {
        JsonObject info = account.deepCopy();
        info.remove("phone");
        info.remove("password");
        info.remove("platIds");
        info.addProperty("sessionId", sessionId);
        JsonObject user = info.getAsJsonObject("user");
        JsonObject dept = dept(account, deptId);
        if (dept != null && Json.str(dept, "switchId") != null) {
            user.addProperty("deptId", Json.str(dept, "switchId"));
            user.addProperty("deptName", Json.str(dept, "switchName"));
        }
        if (info.has("switchs")) {
            user.add("switchs", info.get("switchs"));
        }
        if (info.has("nurseVO")) {
            info.getAsJsonObject("nurseVO").addProperty("sessionId", sessionId);
        }
        return info;
    }

    /** The session's account row (call requireSession first). */
    static JsonObject account(Gateway.Call call) {
        JsonObject account = call.store().find(ACCOUNTS, "phone", Json.str(call.requireSession(), "phone"));
        if (account == null) {
            throw call.fail(Gateway.SESSION_EXPIRED, Gateway.SESSION_EXPIRED_MSG);
        }
        return account;
    }

    /** The account's department {@code deptId}: a switchs entry, or the user's own dept (then {@code {}}). */
    private static JsonObject dept(JsonObject account, String deptId) {
        if (deptId == null) {
            return null;
        }
        if (account.has("switchs")) {
            for (JsonElement e : account.getAsJsonArray("switchs")) {
                if (deptId.equals(Json.str(e.getAsJsonObject(), "switchId"))) {
                    return e.getAsJsonObject();
                }
            }
        }
        return deptId.equals(Json.str(account.getAsJsonObject("user"), "deptId")) ? new JsonObject() : null;
    }

    /** Sets {@code key} (introduce / doctorSkill) of one department, and of the user when it is the user's dept. */
    private static Object editDept(Gateway.Call call, String key, String value) {
        JsonObject session = call.requireSession();
        JsonObject account = account(call);
        String deptId = call.param("deptId") != null ? call.param("deptId") : Json.str(session, "deptId");
        if (value == null || dept(account, deptId) == null) {
            throw call.fail(Gateway.FAILED, value == null ? "缺少参数" + key : "科室不存在");
        }
        call.store().update(ACCOUNTS, a -> {
            JsonObject own = dept(a, deptId);
            own.addProperty(key, value);
            if (deptId.equals(Json.str(a.getAsJsonObject("user"), "deptId"))) {
                a.getAsJsonObject("user").addProperty(key, value);
            }
        }, "phone", Json.str(account, "phone"));
        return null;
    }

    private static Object sendCode(Gateway.Call call) {
        String phone = call.requireParam("phone");
        String codeType = call.requireParam("codeType");
        if (!phone.matches("1\\d{10}")) {
            throw call.fail(Gateway.FAILED, "手机号格式不正确");
        }
        // a code for a phone change goes to the new number, which has no account yet
        if (!"MODIFYPHONE".equals(codeType) && call.store().find(ACCOUNTS, "phone", phone) == null) {
            throw call.fail(Gateway.FAILED, "该手机号未注册");
        }
        call.store().delete(CODES, "phone", phone, "codeType", codeType);
        call.store().insert(CODES, Json.obj("phone", phone, "codeType", codeType,
                "code", String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1000000)),
                "sendTime", String.valueOf(System.currentTimeMillis())));
        return null;
    }

    private static void checkCode(Gateway.Call call, String phone, String codeType, String code) {
        if (code == null || call.store().find(CODES, "phone", phone, "codeType", codeType, "code", code) == null) {
            throw call.fail(Gateway.FAILED, "验证码错误或已过期");
        }
    }

    private static void setPassword(Gateway.Call call, String phone, String password) {
        if (call.store().update(ACCOUNTS, a -> a.addProperty("password", password), "phone", phone) == 0) {
            throw call.fail(Gateway.FAILED, "账号不存在");
        }
    }

    private static String newPwdToken(Gateway.Call call, String phone) {
        String token = UUID.randomUUID().toString().replace("-", "");
        call.store().insert(PWD_TOKENS, Json.obj("token", token, "phone", phone));
        return token;
    }

    /** One page of {@code rows}: pageParam {@code pageNo} (from 1) and {@code rows}, numbers or strings. */
    static List<JsonObject> page(List<JsonObject> rows, JsonObject pageParam) {
        int pageNo = Math.max(1, num(Json.str(pageParam, "pageNo")));
        int size = Json.str(pageParam, "rows") == null ? 20 : num(Json.str(pageParam, "rows"));
        int from = Math.min(rows.size(), (pageNo - 1) * size);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    static int num(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
