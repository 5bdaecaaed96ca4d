// Stand-in for the hospital's servers (NOT the real backend), used by the start command and the tests.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Comparator;
import java.util.List;

/**
 * The nurse unify API ({@code mobile-nursing-app/app/unifyapi}, UrlConstants.UNIFY_API_PATH under
 * the configured address): one POST path, the call chosen by {@code serviceId}, gateway envelope.
 * The session's {@code userId} picks the nurse (table "nurses"); her orders are in "nurseOrders"
 * ({@code nurseUserId, id, status, read, ...}). Status: 2 new (to confirm), 3 waiting, 4 in
 * service, 5 finished, 6 cancelled. The services are registered with {@link Unify}.
 */
public final class NurseEndpoints implements Endpoints {
    public static final String NURSES = "nurses";
    public static final String ORDERS = "nurseOrders";
    /** The code the app keeps quiet about: the patient has no health record. */
    public static final String NO_HEALTH_RECORD = "020001";

    @Override
    public void register(BackendServer server) {
        Unify.register("serviceManageApi.getNurseHomeInfo", NurseEndpoints::homeInfo);
        Unify.register("serviceOrderApi.getNewOrder", NurseEndpoints::newOrder);
        Unify.register("healthRecordsApi.jumpHealthRecordsUrl", NurseEndpoints::healthRecord);
    }

    private static String nurseUserId(Gateway.Call call) {
        return Json.str(call.requireSession(), "userId");
    }

    private static Object homeInfo(Gateway.Call call) {
        String userId = nurseUserId(call);
        JsonObject nurse = call.store().find(NURSES, "userId", userId);
        if (nurse == null) {
            throw call.fail(Gateway.FAILED, "护士信息不存在");
        }
        List<JsonObject> all = call.store().findAll(ORDERS, "nurseUserId", userId);
        int noRead = 0, wait = 0, finish = 0, cancel = 0, noEvaluate = 0, noReadEvaluate = 0;
        JsonArray orders = new JsonArray();
        JsonArray ordersEnd = new JsonArray();
        all.sort(Comparator.comparing((JsonObject o) -> !"4".equals(Json.str(o, "status")))
                .thenComparing(o -> Json.str(o, "serviceDate") + Json.str(o, "serviceTime")));
        for (JsonObject o : all) {
            String status = Json.str(o, "status");
            if (o.has("read") && !o.get("read").getAsBoolean()) {
                noRead++;
            }
            if ("3".equals(status)) {
                wait++;
            } else if ("6".equals(status)) {
                cancel++;
            } else if ("5".equals(status)) {
                finish++;
                if (!o.has("evaluation")) {
                    noEvaluate++;
                } else if (!o.getAsJsonObject("evaluation").get("read").getAsBoolean()) {
                    noReadEvaluate++;
                }
            }
            if ("3".equals(status) || "4".equals(status)) {
                orders.add(o);
            } else if ("5".equals(status)) {
                long days = ChronoUnit.DAYS.between(LocalDate.parse(Json.str(o, "serviceDate")), LocalDate.now());
                o.addProperty("dayDff", days <= 0 ? "今天" : days + "天前");
                ordersEnd.add(o);
            }
        }
        JsonObject count = Json.obj("noReadCount", noRead, "waitAssignCount", wait, "finishCount", finish,
                "cancelCount", cancel, "noEvaulteCount", noEvaluate, "noReadEvaulteCount", noReadEvaluate);
        JsonObject home = Json.obj("nurse", nurse, "count", count);
        home.add("orders", orders);
        home.add("ordersEnd", ordersEnd);
        return home;
    }

    private static Object newOrder(Gateway.Call call) {
        String userId = nurseUserId(call);
        JsonObject newest = null;
        for (JsonObject o : call.store().findAll(ORDERS, "nurseUserId", userId, "status", "2")) {
            if (newest == null || Json.str(o, "createTime").compareTo(Json.str(newest, "createTime")) > 0) {
                newest = o;
            }
        }
        return newest == null ? new JsonObject() : Json.obj("orderId", Json.str(newest, "id"));
    }

    private static Object healthRecord(Gateway.Call call) {
        String userId = nurseUserId(call);
        JsonObject order = call.store().find(ORDERS, "id", call.requireParam("id"), "nurseUserId", userId);
        if (order == null) {
            throw call.fail(Gateway.FAILED, "订单不存在");
        }
        String patientId = Json.str(order, "patientId");
        if (patientId == null || patientId.isEmpty()) {
            throw call.fail(NO_HEALTH_RECORD, "该患者暂无健康档案");
        }
        return Json.obj("healthRecordsUrl", call.server().baseUrl() + "mobile-nursing/healthRecords?patientId=" + patientId);
    }
}
