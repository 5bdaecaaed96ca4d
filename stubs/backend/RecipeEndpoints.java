// Stand-in for the hospital's servers (NOT the real backend), used by the start command and the tests.
package backend;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.taltalio.fjhospital2.doctor.core.utils.security.CryptoUtils;
import com.taltalio.fjhospital2.doctor.core.utils.security.JsonUtils;
import com.taltalio.fjhospital2.doctor.core.utils.security.Md5Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * The doctor app's encrypted recipe API: one URL {@value #PATH} (no trailing slash; medicare's is
 * {@code hosrecipe-web/api/}), the operation named by the body's {@code serviceId}. The body is
 * RequestEncryptBuilder's envelope: {@code params} is the AES text of the params JSON (key from the
 * app's secret and the body's {@code appId}) or a plain object, and {@code sign} is the upper-case
 * MD5 of the sorted {@code k=v&} pairs (params as its sorted JSON) plus {@code key=<secret>}. The
 * answer is {@code {code, msg, alg, result, sign, ..}} with {@code result} encrypted under the app's
 * secret and sign key, as the app's ResponseDecryptInterceptor decrypts it. The app's keys are in
 * table "recipe_apps" {@code {appId, secret, signKey}}; the renewal flows are medicare's table
 * (operDoctorId = the auditing doctor's staff number, operDoctorUserId = his user id, state "ing"
 * pending, "pass"/"reject" audited, "off" cancelled).
 */
public final class RecipeEndpoints implements Endpoints {
    public static final String PATH = "hosrecipe-web/api";
    public static final String APPS = "recipe_apps";
    public static final String FLOWS = MedicareEndpoints.FLOWS;
    public static final String OK = "000000";
    public static final String FAILED = "100001";
    public static final String SIGN_FAILED = "6003";
    public static final String SESSION_EXPIRED = "010015";

    /** A failed call: its code and message go into the envelope. */
    static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    @Override
    public void register(BackendServer server) {
        server.on(PATH, request -> {
            JsonObject body = request.json();
            JsonObject app = body == null ? null : server.store().find(APPS, "appId", String.valueOf(Json.str(body, "appId")));
            if (app == null) {
                return Reply.json(answer(FAILED, "应用不存在", null, null));
            }
            try {
                JsonObject params = params(body, app);
                String serviceId = String.valueOf(Json.str(body, "serviceId"));
                if (body.has("sign") || !"hos.staff.info.queryAwaitCheckSum".equals(serviceId)) {
                    checkSign(body, params, Json.str(app, "secret"));
                }
                if (server.store().session(Json.str(body, "sessionId")) == null) {
                    throw new Fail(SESSION_EXPIRED, "没有登录或登录过期了");
                }
                return Reply.json(answer(OK, "成功", handle(server.store(), serviceId, params), app));
            } catch (Fail f) {
                return Reply.json(answer(f.code, f.getMessage(), null, app));
            }
        });
    }

    /** The request's params: decrypted when sent as text. */
    private static JsonObject params(JsonObject body, JsonObject app) {
        JsonElement p = body.get("params");
        if (p == null || p.isJsonNull()) {
            return new JsonObject();
        }
        if (p.isJsonObject()) {
            return p.getAsJsonObject();
        }
        try {
            return Json.parse(CryptoUtils.aesDecrypt(p.getAsString(), Json.str(app, "secret"), Json.str(body, "appId"))).getAsJsonObject();
        } catch (Exception e) {
            throw new Fail(FAILED, "报文解密失败");
        }
    }

    /** The sign RequestEncryptBuilder makes, over the body with params as its sorted JSON. */
    private static void checkSign(JsonObject body, JsonObject params, String secret) {
        Map<String, Object> signed = new TreeMap<>();
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (!e.getValue().isJsonNull() && !Arrays.asList("sign", "encryptData", "extenalMap").contains(e.getKey())) {
                signed.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        }
        if (body.has("params")) {
            signed.put("params", JsonUtils.toSafeString(JSON.parseObject(params.toString())));
        }
        if (!sign(signed, secret).equals(Json.str(body, "sign"))) {
            throw new Fail(SIGN_FAILED, "签名错误");
        }
    }

    private static String sign(Map<String, Object> entries, String secret) {
        List<String> pairs = new ArrayList<>();
        for (Map.Entry<String, Object> e : entries.entrySet()) {
            pairs.add(e.getKey() + "=" + JsonUtils.toSafeString(e.getValue()) + "&");
        }
        pairs.sort(String.CASE_INSENSITIVE_ORDER);
        return Md5Utils.md5Hex(String.join("", pairs) + "key=" + secret).toUpperCase();
    }

    /** The answer; a result is encrypted with the app's secret and sign key, and the answer signed. */
    private static JsonObject answer(String code, String msg, JsonElement result, JsonObject app) {
        Map<String, Object> o = new TreeMap<>();
        o.put("code", code);
        o.put("msg", msg);
        o.put("alg", result == null ? "PLAIN.PLAIN" : "AES.MD5");
        o.put("version", "1.0.0");
        o.put("timestamp", new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()));
        if (result != null) {
            try {
                o.put("result", CryptoUtils.aesEncrypt(result.toString(), Json.str(app, "secret"), Json.str(app, "signKey")));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        if (app != null) {
            o.put("appId", Json.str(app, "appId"));
            o.put("sign", sign(o, Json.str(app, "secret")));
        }
        return Json.toTree(o).getAsJsonObject();
    }

    private static JsonElement handle(Store store, String serviceId, JsonObject params) {
        JsonObject query = Json.objOrEmpty(params, "query");
        JsonObject data = Json.objOrEmpty(params, "data");
        JsonObject pager = Json.objOrEmpty(params, "pager");
        switch (serviceId) {
            case "hos.flow.main.queryflowInfoListByDoctorId":
                return flows(store, query, pager);
            case "hos.flow.detail.queryFlowDetail":
                return detail(flow(store, Json.str(query, "flowId")));
            case "hos.flow.main.updateflowInfo":
                return audit(store, data);
            case "hos.staff.info.queryAwaitCheckSum":
                return Json.obj("awaitCheckSum", String.valueOf(store.findAll(FLOWS,
                        "operDoctorUserId", String.valueOf(Json.str(query, "operDoctorId")), "state", "ing").size()));
            default:
                throw new Fail(FAILED, "未知服务" + serviceId);
        }
    }

    /** The doctor's flows in one list state: "ing", "isCheck" (pass or reject) or "off"; newest first. */
    private static JsonElement flows(Store store, JsonObject query, JsonObject pager) {
        String state = String.valueOf(Json.str(query, "state"));
        List<String> states = "isCheck".equals(state) ? Arrays.asList("pass", "reject") : Arrays.asList(state);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : store.findAll(FLOWS, "operDoctorId", String.valueOf(Json.str(query, "operDoctorId")))) {
            if (states.contains(Json.str(f, "state"))) {
                rows.add(f);
            }
        }
        rows.sort(Comparator.comparing((JsonObject f) -> Json.str(f, "updateDate") + Json.str(f, "updateTime")).reversed());
        int page = Math.max(1, LoginEndpoints.num(Json.str(pager, "page")));
        int size = Json.str(pager, "pageSize") == null ? 20 : Math.max(1, LoginEndpoints.num(Json.str(pager, "pageSize")));
        int from = Math.min(rows.size(), (page - 1) * size);
        return Json.obj("totalElements", rows.size(), "totalPages", (rows.size() + size - 1) / size,
                "infoDoList", rows.subList(from, Math.min(rows.size(), from + size)));
    }

    private static JsonObject flow(Store store, String flowId) {
        JsonObject f = store.find(FLOWS, "flowId", String.valueOf(flowId));
        if (f == null) {
            throw new Fail(FAILED, "续方记录不存在");
        }
        return f;
    }

    /** The flow as the detail screen reads it: drugs as flowDetailDos, the hospital as hospName. */
    private static JsonObject detail(JsonObject f) {
        f.add("flowDetailDos", f.get("infoList"));
        f.addProperty("hospName", Json.str(f, "appName"));
        return f;
    }

    /** The audit of a pending flow by its doctor: state pass or reject, with notes and reason. */
    private static JsonElement audit(Store store, JsonObject data) {
        String state = Json.str(data, "state");
        if (!"pass".equals(state) && !"reject".equals(state)) {
            throw new Fail(FAILED, "审核状态错误");
        }
        JsonObject f = flow(store, Json.str(data, "flowId"));
        if (!"ing".equals(Json.str(f, "state"))) {
            throw new Fail(FAILED, "该续方已审核");
        }
        if (!String.valueOf(Json.str(f, "operDoctorId")).equals(Json.str(data, "operDoctorId"))) {
            throw new Fail(FAILED, "无权审核该续方");
        }
        Date now = new Date();
        store.update(FLOWS, row -> {
            for (String key : new String[]{"state", "notes", "reason", "operDoctor", "pushUrl"}) {
                if (data.has(key)) {
                    row.add(key, data.get(key));
                }
            }
            row.addProperty("updateDate", new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(now));
            row.addProperty("updateTime", new SimpleDateFormat("HHmmss", Locale.CHINA).format(now));
        }, "flowId", Json.str(f, "flowId"));
        return Json.obj("code", OK, "msg", "审核成功");
    }

    /** A message linked to a renewal flow carries the flow's infoId, state and reason as its detail. */
    static JsonObject withFlow(Store store, JsonObject message) {
        String linkId = Json.str(message, "linkId");
        JsonObject f = linkId == null ? null : store.find(FLOWS, "flowId", linkId);
        if (f != null) {
            message.add("detail", Json.obj("infoId", Json.str(f, "infoId"), "flowId", linkId,
                    "state", Json.str(f, "state"), "reason", Json.str(f, "reason")));
        }
        return message;
    }
}
