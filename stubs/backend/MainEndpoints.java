// Stand-in for the hospital's servers (NOT the real backend), used by the start command and the tests.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Main-screen endpoints (mvp ApiService), all for the session's doctor ({@code userId} of the
 * session row). Tables: "messages" {@code {id, userId (the doctor), msgType, msgSubType,
 * msgSpecificType, title, subContent, pushTime, status ("01" unread, "02" read), linkId,
 * expandParam, redirectUrl, teamId}}, "msgTypes" {@code {msgSubType, msgName}}, "patients"
 * {@code {doctorId, patientLoginId, name, sex, age, avatarUrl, deptName, label, visitTime}},
 * "consultations" {@code {id, doctorId, userId, userName, userSex, userAge, symptomDesc,
 * consultType, consultPrice, createTime, status ("01"/"02" waiting, "03" accepted, "05" cancelled)}},
 * "emrRecords" {@code {orderNo, doctorId, ..}}, "signApplies" {@code {doctorId, status ("01" = awaiting audit)}}.
 * The version check is LoginEndpoints' {@code base/version/update}.
 */
public final class MainEndpoints implements Endpoints {
    public static final String GW = Gateway.PREFIX;
    public static final String MESSAGES = "messages";
    public static final String MSG_TYPES = "msgTypes";
    public static final String PATIENTS = "patients";
    public static final String CONSULTS = "consultations";
    public static final String EMR = "emrRecords";
    public static final String SIGN_APPLIES = "signApplies";
    public static final String READ = "02";

    @Override
    public void register(BackendServer server) {
        server.gateway(GW + "cms/msg/unread/cnt", call -> {
            int sys = 0;
            Map<String, Integer> byType = new LinkedHashMap<>();
            for (JsonObject m : messages(call)) {
                if (!READ.equals(Json.str(m, "status"))) {
                    sys++;
                    byType.merge(Json.str(m, "msgType"), 1, Integer::sum);
                }
            }
            List<JsonObject> list = new ArrayList<>();
            byType.forEach((type, n) -> list.add(Json.obj("msgType", type, "cnt", String.valueOf(n))));
            return Json.obj("sysCnt", String.valueOf(sys), "unreadMsgCountVOList", list);
        });
        server.gateway(GW + "cms/msg/recent", call -> {
            // newest message of each sub type, with that type's unread count
            Map<String, JsonObject> recent = new LinkedHashMap<>();
            Map<String, Integer> unread = new LinkedHashMap<>();
            for (JsonObject m : messages(call)) {
                String subType = Json.str(m, "msgSubType");
                recent.putIfAbsent(subType, m);
                unread.merge(subType, READ.equals(Json.str(m, "status")) ? 0 : 1, Integer::sum);
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : recent.values()) {
                String subType = Json.str(m, "msgSubType");
                JsonObject type = call.store().find(MSG_TYPES, "msgSubType", subType);
                out.add(Json.obj("id", Json.str(m, "id"), "msgSubType", subType,
                        "msgName", type != null ? Json.str(type, "msgName") : Json.str(m, "title"),
                        "pushTime", Json.str(m, "pushTime"), "subContent", Json.str(m, "subContent"),
                        "status", Json.str(m, "status"), "itemCnt", String.valueOf(unread.get(subType)),
                        "teamId", Json.str(m, "teamId")));
            }
            return out;
        });
        server.gateway(GW + "cms/msg/list", call -> {
            String type = call.param("type");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : messages(call)) {
                if (type == null || type.equals(Json.str(m, "msgSubType"))) {
                    out.add(RecipeEndpoints.withFlow(call.store(), m));
                }
            }
            return LoginEndpoints.page(out, call.pageParam());
        });
        server.gateway(GW + "cms/msg/update", call -> {
            // one message (msgId), the messages of an order (linkId) or of a sub type (msgSubType)
            String userId = Json.str(call.requireSession(), "userId");
            String status = call.param("status") != null ? call.param("status") : READ;
            String[] match = call.param("msgId") != null ? new String[]{"id", call.param("msgId")}
                    : call.param("linkId") != null ? new String[]{"linkId", call.param("linkId")}
                    : call.param("msgSubType") != null ? new String[]{"msgSubType", call.param("msgSubType")} : null;
            if (match == null) {
                throw call.fail(Gateway.BAD_REQUEST, "缺少参数msgId");
            }
            call.store().update(MESSAGES, m -> m.addProperty("status", status), "userId", userId, match[0], match[1]);
            return null;
        });
        server.gateway(GW + "doctor/patient/list", call -> {
            String doctorId = Json.str(call.requireSession(), "userId");
            String start = call.param("startTime");
            String end = call.param("endTime");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : call.store().findAll(PATIENTS, "doctorId", doctorId)) {
                String time = String.valueOf(Json.str(p, "visitTime"));
                String day = time.length() > 10 ? time.substring(0, 10) : time;
                if ((start == null || day.compareTo(start) >= 0) && (end == null || day.compareTo(end) <= 0)) {
                    out.add(p);
                }
            }
            out.sort((a, b) -> Json.str(b, "visitTime").compareTo(Json.str(a, "visitTime")));
            return LoginEndpoints.page(out, call.pageParam());
        });
        server.gateway(GW + "consult/getConsultList", call -> {
            String doctorId = Json.str(call.requireSession(), "userId");
            List<String> types = list(call.param("consultType"));
            List<String> statuses = list(call.param("status"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : call.store().findAll(CONSULTS, "doctorId", doctorId)) {
                if ((types.isEmpty() || types.contains(Json.str(c, "consultType")))
                        && (statuses.isEmpty() || statuses.contains(Json.str(c, "status")))) {
                    out.add(c);
                }
            }
            out.sort((a, b) -> Json.str(b, "createTime").compareTo(Json.str(a, "createTime")));
            return LoginEndpoints.page(out, call.pageParam());
        });
        server.gateway(GW + "consult/sendInstructionsMsg", call -> {
            // 302001 accepts the user's waiting consults, 302002 cancels one, 302003 ends one in consultation (orderNo = consult id)
            String doctorId = Json.str(call.requireSession(), "userId");
            String userId = call.requireParam("userId");
            String code = call.requireParam("instructionsCode");
            int n = 0;
            for (JsonObject c : call.store().findAll(CONSULTS, "doctorId", doctorId, "userId", userId)) {
                boolean waiting = list("01,02").contains(Json.str(c, "status"));
                String id = Json.str(c, "id");
                boolean end = "302003".equals(code) && "03".equals(Json.str(c, "status")) && id.equals(call.param("orderNo"));
                if (end || waiting && ("302001".equals(code) || "302002".equals(code) && id.equals(call.param("orderNo")))) {
                    String status = end ? "04" : "302001".equals(code) ? "03" : "05";
                    n += call.store().update(CONSULTS, row -> row.addProperty("status", status), "id", id);
                }
            }
            if (n == 0) {
                throw call.fail(Gateway.FAILED, "未找到待接诊的问诊");
            }
            return null;
        });
        server.gateway(GW + "medical/getMedRecore", call -> {
            String doctorId = Json.str(call.requireSession(), "userId");
            JsonObject emr = call.store().find(EMR, "orderNo", call.requireParam("orderNo"), "doctorId", doctorId);
            if (emr == null) {
                throw call.fail(Gateway.FAILED, "暂无病历信息");
            }
            return emr;
        });
        server.gateway(GW + "sign/doctor/app/un/audit/count", call -> String.valueOf(call.store()
                .findAll(SIGN_APPLIES, "doctorId", Json.str(call.requireSession(), "userId"), "status", "01").size()));
    }

    /** The session doctor's messages, newest first. */
    private static List<JsonObject> messages(Gateway.Call call) {
        List<JsonObject> out = call.store().findAll(MESSAGES, "userId", Json.str(call.requireSession(), "userId"));
        out.sort((a, b) -> Json.str(b, "pushTime").compareTo(Json.str(a, "pushTime")));
        return out;
    }

    private static List<String> list(String commaJoined) {
        return commaJoined == null || commaJoined.isEmpty() ? new ArrayList<>() : Arrays.asList(commaJoined.split(","));
    }
}
