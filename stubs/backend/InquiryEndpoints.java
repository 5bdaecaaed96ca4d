// Stand-in for the hospital's servers (NOT the real backend), used by the start command and the tests.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The inquiry SDK's gateway paths (com.taltalio.inquiry.net.NetRequest: {@code param{..}} plus the
 * top-level sessionId). Patient sessions are session rows {@code {accountId, patientId}} (the
 * current 就诊人); a doctor session carries {@code doctorId}. Tables: inquiryDoctors,
 * inquiryPatients (per account, with idType and the credit flags), consultations (status 00 待支付,
 * 01/02 待接诊, 03 问诊中, 04 已结束, 05 已取消), symptomTags, payChannels, healthRecordSessions,
 * uploads. consultations and messages are MainEndpoints' tables; its consult/getConsultList,
 * consult/sendInstructionsMsg and cms/msg/update serve the inquiry pages too. An order's detail
 * lists its signed prescriptions (PrescriptionEndpoints' table).
 */
public final class InquiryEndpoints implements Endpoints {
    public static final String API = "ihp-gateway/api/";
    public static final String PATIENTS = "inquiryPatients";
    public static final String CONSULTATIONS = "consultations";
    public static final String HEALTH_RECORD_SESSIONS = "healthRecordSessions";
    public static final String UPLOADS = "uploads";
    /** 就诊人证件不是身份证 */
    public static final String NOT_ID_CARD = "220052";
    /** 支付时限 (秒) */
    static final long PAY_SECONDS = 15 * 60;

    private final AtomicLong orderSeq = new AtomicLong();

    @Override
    public void register(BackendServer server) {
        server.gateway(API + "user/account/info", call -> patientBean(call, currentPatient(call)));
        server.gateway(API + "user/account/relation/list", call -> {
            JsonObject session = call.requireSession();
            JsonArray list = new JsonArray();
            for (JsonObject p : call.store().findAll(PATIENTS, "accountId", Json.str(session, "accountId"))) {
                list.add(Json.obj("bindUserInfoId", Json.str(p, "id"), "userName", Json.str(p, "userName"),
                        "idType", Json.str(p, "idType"), "selected", Json.str(p, "id").equals(Json.str(session, "patientId"))));
            }
            return list;
        });
        server.gateway(API + "user/account/relation/switch", call -> {
            JsonObject session = call.requireSession();
            String id = call.requireParam("bindUserInfoId");
            JsonObject p = call.store().find(PATIENTS, "id", id, "accountId", Json.str(session, "accountId"));
            if (p == null) {
                throw call.fail(Gateway.FAILED, "就诊人不存在");
            }
            call.store().update(Store.SESSIONS, row -> row.addProperty("patientId", id), "sessionId", call.sessionId());
            return patientBean(call, p);
        });
        server.gateway(API + "consult/queryCreditInfo", call -> {
            JsonObject p = currentPatient(call);
            return Json.obj("familyDoctorUser", bool(p, "familyDoctorUser"), "creditOpen", bool(p, "creditOpen"));
        });
        server.gateway(API + "consult/openCreditChannel", call -> {
            JsonObject p = currentPatient(call);
            return Json.obj("generateUrl", call.server().baseUrl() + "ihp/credit/open.html?patientId=" + Json.str(p, "id"));
        });
        server.gateway(API + "consult/getConsultSymptomDictList", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject t : call.store().findAll("symptomTags", "hospId", call.param("hospId"), "deptId", call.param("deptId"))) {
                list.add(Json.obj("name", Json.str(t, "name")));
            }
            return list;
        });
        server.gateway(API + "consult/submissionSymptomDesc", this::submit);
        server.gateway(API + "consult/getConsultInfoByOrderNo", call -> {
            call.requireSession();
            JsonObject order = order(call, call.requireParam("orderNo"));
            Long time = null;
            if ("00".equals(Json.str(order, "status")) && order.has("createdAt")) {
                time = Math.max(0, PAY_SECONDS - (System.currentTimeMillis() - order.get("createdAt").getAsLong()) / 1000);
            }
            order.remove("createdAt");
            // the consultation's prescriptions as the patient's history holds them: signed, not voided
            JsonArray prescriptions = new JsonArray();
            for (JsonObject p : call.store().findAll(PrescriptionEndpoints.PRESCRIPTIONS, "orderNo", Json.str(order, "id"), "signed", "true")) {
                if (!"invalid".equals(Json.str(p, "presState"))) {
                    prescriptions.add(Json.obj("id", Json.str(p, "id"), "createTime", Json.str(p, "createTime")));
                }
            }
            return Json.obj("time", time, "familySign", Json.str(order, "familySign"), "record", order, "prescriptions", prescriptions);
        });
        server.gateway(API + "consult/chargeChannel", call -> {
            call.requireSession();
            JsonArray list = new JsonArray();
            for (JsonObject c : call.store().findAll("payChannels", "hospId", call.param("medicalId"))) {
                list.add(Json.obj("channel", Json.str(c, "channel"), "channelName", Json.str(c, "channelName")));
            }
            return list;
        });
        server.gateway(API + "consult/pay", call -> {
            call.requireSession();
            String orderNo = call.requireParam("orderNo");
            JsonObject order = order(call, orderNo);
            if (!"00".equals(Json.str(order, "status"))) {
                throw call.fail(Gateway.FAILED, "订单已支付或已取消");
            }
            String channel = call.param("channel");
            if (channel == null || amount(Json.str(order, "consultPrice")).signum() == 0) {
                // nothing to pay
                setStatus(call, orderNo, "01");
                return Json.obj("channel", "", "orderNo", orderNo);
            }
            // the payment itself goes through the pay SDK's channel; the order stays unpaid until then
            return Json.obj("channel", channel, "orderNo", orderNo, "amount", Json.str(order, "consultPrice"),
                    "credential", Json.obj("orderNo", orderNo, "channel", channel));
        });
        server.gateway(API + "consult/getConsultStatusByOrderNo", call -> {
            call.requireSession();
            String status = Json.str(order(call, call.requireParam("orderNo")), "status");
            String msg = "00".equals(status) ? "订单未支付" : "05".equals(status) ? "订单已取消" : "问诊费用已支付";
            return Json.obj("consultStatus", status, "msg", msg);
        });
        server.gateway(API + "third/cert/getJdyHealthRecordSessionId", call -> {
            call.requireSession();
            String patientId = call.requireParam("patientId");
            if (call.store().find(PATIENTS, "id", patientId) == null) {
                throw call.fail(Gateway.FAILED, "未找到患者档案");
            }
            String id = UUID.randomUUID().toString().replace("-", "");
            call.store().insert(HEALTH_RECORD_SESSIONS, Json.obj("sessionId", id, "patientId", patientId));
            return Json.obj("sessionId", id);
        });
    }

    private Object submit(Gateway.Call call) {
        JsonObject patient = currentPatient(call);
        if (!"01".equals(Json.str(patient, "idType"))) {
            throw call.fail(NOT_ID_CARD, "该就诊人证件类型暂不支持在线问诊");
        }
        String doctorId = call.requireParam("doctorId");
        for (JsonObject o : call.store().findAll(CONSULTATIONS, "userId", Json.str(patient, "id"), "doctorId", doctorId)) {
            String s = Json.str(o, "status");
            if ("00".equals(s)) {
                return Json.obj("status", "1");
            } else if ("01".equals(s) || "02".equals(s)) {
                return Json.obj("status", "2");
            } else if ("03".equals(s)) {
                return Json.obj("status", "3");
            }
        }
        String money = call.param("money");
        boolean credit = "ONE_CREDIT".equals(call.param("channel"));
        boolean toPay = amount(money).signum() > 0 && !credit;
        String orderNo = "C" + System.currentTimeMillis() + orderSeq.incrementAndGet();
        JsonObject order = Json.obj("id", orderNo, "status", toPay ? "00" : "01",
                "userId", Json.str(patient, "id"), "userName", Json.str(patient, "userName"),
                "doctorId", doctorId, "doctorName", call.param("doctorName"), "deptName", call.param("deptName"),
                "hospitalId", call.param("hospId"), "consultType", call.param("consultType"),
                "consultPrice", money == null ? "0" : money, "symptomDesc", call.param("symptomDesc"),
                "imgUrl", call.param("imgUrl"), "teamChat", false, "createdAt", System.currentTimeMillis());
        call.store().insert(CONSULTATIONS, order);
        return Json.obj("status", toPay ? "0" : "4", "orderNo", orderNo,
                "consultRecord", Json.obj("hospitalId", call.param("hospId")));
    }

    /** Multipart upload with parts "sessionId" and "file"; answers the stored file's address. */
    private static JsonObject currentPatient(Gateway.Call call) {
        JsonObject session = call.requireSession();
        JsonObject p = call.store().find(PATIENTS, "id", Json.str(session, "patientId"));
        if (p == null) {
            throw call.fail(Gateway.FAILED, "请先选择就诊人");
        }
        return p;
    }

    private static JsonObject patientBean(Gateway.Call call, JsonObject p) {
        return Json.obj("userId", Json.str(p, "id"), "userName", Json.str(p, "userName"), "sex", Json.str(p, "sex"),
                "idType", Json.str(p, "idType"), "sessionId", call.sessionId());
    }

    private static JsonObject order(Gateway.Call call, String orderNo) {
        JsonObject order = call.store().find(CONSULTATIONS, "id", orderNo);
        if (order == null) {
            throw call.fail(Gateway.FAILED, "订单不存在");
        }
        return order;
    }

    private static void setStatus(Gateway.Call call, String orderNo, String status) {
        call.store().update(CONSULTATIONS, row -> row.addProperty("status", status), "id", orderNo);
    }

    private static boolean bool(JsonObject o, String key) {
        return o.has(key) && o.get(key).getAsBoolean();
    }

    private static BigDecimal amount(String money) {
        try {
            return money == null || money.isEmpty() ? BigDecimal.ZERO : new BigDecimal(money);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }
}
