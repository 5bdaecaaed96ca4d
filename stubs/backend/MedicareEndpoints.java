// Stand-in for the hospital's servers (NOT the real backend), used by the start command and the tests.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * The medicare SDK's API: one URL {@code hosrecipe-web/api/}, the operation named by the body's
 * {@code serviceId}; the body is SignUtil's envelope ({@code id} = the patient's user id,
 * {@code params.query} or {@code params.data}, {@code params.pager}); the answer is
 * {@code {code, msg, result}} with code "000000" for success. Every answer is computed from the
 * seed tables medicare_apps, medicare_hospitals, medicare_areas, medicare_doctors,
 * medicare_recipes, medicare_flows, medicare_stores, medicare_orders, medicare_addresses and
 * medicare_traces.
 */
public final class MedicareEndpoints implements Endpoints {
    public static final String PATH = "hosrecipe-web/api/";
    public static final String OK = "000000";
    public static final String FAILED = "100001";
    public static final String SIGN_FAILED = "6003";

    public static final String APPS = "medicare_apps";
    public static final String HOSPITALS = "medicare_hospitals";
    public static final String AREAS = "medicare_areas";
    public static final String DOCTORS = "medicare_doctors";
    public static final String RECIPES = "medicare_recipes";
    public static final String FLOWS = "medicare_flows";
    public static final String STORES = "medicare_stores";
    public static final String ORDERS = "medicare_orders";
    public static final String ADDRESSES = "medicare_addresses";
    public static final String TRACES = "medicare_traces";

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
            if (body == null) {
                return Reply.json(answer(FAILED, "请求报文错误", null));
            }
            try {
                JsonElement result = handle(server.store(), body);
                return Reply.json(answer(OK, "成功", result));
            } catch (Fail f) {
                return Reply.json(answer(f.code, f.getMessage(), null));
            }
        });
    }

    private static JsonObject answer(String code, String msg, JsonElement result) {
        JsonObject o = Json.obj("code", code, "msg", msg, "version", "1.0.0");
        if (result != null) {
            o.add("result", result);
        }
        return o;
    }

    private JsonElement handle(Store store, JsonObject body) {
        String serviceId = Json.str(body, "serviceId");
        String userId = Json.str(body, "id");
        JsonObject params = Json.objOrEmpty(body, "params");
        JsonObject query = Json.objOrEmpty(params, "query");
        JsonObject data = Json.objOrEmpty(params, "data");
        JsonObject pager = Json.objOrEmpty(params, "pager");
        if (serviceId == null) {
            throw new Fail(FAILED, "缺少serviceId");
        }
        switch (serviceId) {
            case "hop.sdk.common":
                return validateSign(store, data);
            case "bs.hosp.info.queryFlowHosList":
                return hospitals(store, query, pager);
            case "bs.hosp.info.queryFlowHosCity":
                return areas(store);
            case "hos.flow.main.queryflowInfoList":
                return Json.obj("flowInfoDoList", page(flowsOf(store, requireUser(userId)), pager));
            case "hos.flow.detail.queryFlowDetail":
                return flow(store, requireUser(userId), str(query, "flowId"));
            case "hos.flow.main.queryMayflowInfoList":
                return mayFlows(store, requireUser(userId), query, pager);
            case "hos.staff.info.queryStaffInfo":
                return doctors(store, query, pager);
            case "hos.flow.main.createflowInfo":
                return createFlow(store, requireUser(userId), data);
            case "hos.flow.main.updateflowInfo":
                return updateFlow(store, requireUser(userId), data);
            case "hos.recipe.main.queryRecipeMainInfoList":
                return query.has("infoId") ? drugStores(store, requireUser(userId), query, pager)
                        : Json.obj("content", page(recipesOf(store, requireUser(userId)), pager));
            case "hos.recipe.main.queryRecipeMainInfo":
                return recipeDetail(store, recipe(store, requireUser(userId), str(query, "infoId")));
            case "HosOrderMainInfoService.queryOrderList":
                return defaultAddress(store, requireUser(userId));
            case "hos.order.main.createOrderMainInfo":
                return createOrder(store, requireUser(userId), data);
            case "hos.order.main.payOrderInfo":
                return payOrder(store, requireUser(userId), data);
            case "hos.order.main.viewOrderInfo":
                return orderDetail(store, order(store, requireUser(userId), query));
            case "hos.order.main.queryOrderList":
                return orders(store, requireUser(userId), query, pager);
            case "hos.order.main.cancelOrderInfo":
                return cancel(store, requireUser(userId), str(data, "orderId"));
            case "hos.order.main.confirmOrderInfo":
                return confirm(store, requireUser(userId), data);
            case "hos.order.post.queryPostTrace":
                return trace(store, requireUser(userId), str(query, "orderId"));
            case "hos.order.address.queryAddressListByUserId":
                return Json.obj("content", page(addressesOf(store, requireUser(userId)), pager));
            case "hos.order.address.createUserAddressInfo":
                return saveAddress(store, requireUser(userId), data, null);
            case "hos.order.address.modifyUserAddressInfo":
                return saveAddress(store, requireUser(userId), data, str(data, "id"));
            case "hos.order.address.deleteAddressInfoById":
                return deleteAddress(store, requireUser(userId), str(data, "addressId"));
            default:
                throw new Fail(FAILED, "未知的服务 " + serviceId);
        }
    }

    // ---- signature validation ----

    /** The calling app must be registered by package name; its signature, when stored, must match. */
    private static JsonElement validateSign(Store store, JsonObject data) {
        JsonObject app = store.find(APPS, "packageName", String.valueOf(str(data, "packageName")));
        if (app == null || (app.has("sign") && !str(app, "sign").equals(str(data, "sign")))) {
            throw new Fail(SIGN_FAILED, "验签失败");
        }
        return null;
    }

    // ---- hospitals, doctors ----

    private static JsonElement hospitals(Store store, JsonObject query, JsonObject pager) {
        String areaCode = str(query, "areaCode");
        String name = str(query, "hospName");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : store.all(HOSPITALS)) {
            if (!isEmpty(areaCode) && !areaCode.equals(str(h, "areaCode"))) {
                continue;
            }
            if (!isEmpty(name) && !String.valueOf(str(h, "hospName")).contains(name)) {
                continue;
            }
            out.add(h);
        }
        return Json.obj("hospList", page(out, pager), "totalElements", out.size());
    }

    private static JsonElement areas(Store store) {
        JsonArray out = new JsonArray();
        for (JsonObject a : store.all(AREAS)) {
            a.addProperty("count", store.findAll(HOSPITALS, "areaCode", str(a, "areaCode")).size());
            out.add(a);
        }
        return out;
    }

    private static JsonElement doctors(Store store, JsonObject query, JsonObject pager) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : store.findAll(DOCTORS, "hospId", String.valueOf(str(query, "hospId")),
                "deptId", String.valueOf(str(query, "deptId")))) {
            d.addProperty("checkFlowSum", String.valueOf(store.findAll(FLOWS, "operDoctorId", str(d, "id")).size()));
            out.add(d);
        }
        return Json.obj("staffInfoList", page(out, pager));
    }

    // ---- renewals ----

    private static List<JsonObject> flowsOf(Store store, String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : store.findAll(FLOWS, "userId", userId)) {
            // 只有已提交（选了医生）的申请才算续方记录
            if (!isEmpty(str(f, "state"))) {
                out.add(f);
            }
        }
        out.sort(Comparator.comparing((JsonObject f) -> str(f, "updateDate") + str(f, "updateTime")).reversed());
        return out;
    }

    private static JsonElement flow(Store store, String userId, String flowId) {
        JsonObject f = store.find(FLOWS, "flowId", String.valueOf(flowId), "userId", userId);
        if (f == null) {
            throw new Fail(FAILED, "续方记录不存在");
        }
        return f;
    }

    /** The patient's prescriptions at one hospital that may be renewed: not expired. */
    private static JsonElement mayFlows(Store store, String userId, JsonObject query, JsonObject pager) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : store.findAll(RECIPES, "userId", userId, "appId", String.valueOf(str(query, "appId")))) {
            if ("expire".equals(str(r, "state"))) {
                continue;
            }
            r.add("infoList", r.get("detailList"));
            r.remove("detailList");
            out.add(r);
        }
        return Json.toTree(page(out, pager));
    }

    private static JsonElement createFlow(Store store, String userId, JsonObject data) {
        String infoId = str(data, "infoId");
        if (store.find(RECIPES, "infoId", String.valueOf(infoId), "userId", userId) == null) {
            throw new Fail(FAILED, "处方不存在");
        }
        JsonObject flow = data.deepCopy();
        String flowId = "F" + newId();
        flow.addProperty("flowId", flowId);
        flow.addProperty("orderId", flowId);
        flow.addProperty("orderNo", flowId);
        flow.addProperty("userId", userId);
        flow.addProperty("state", "");
        stamp(flow, "update");
        store.insert(FLOWS, flow);
        return Json.obj("flowId", flowId);
    }

    private static JsonElement updateFlow(Store store, String userId, JsonObject data) {
        String flowId = String.valueOf(str(data, "flowId"));
        if (isEmpty(str(data, "operDoctorId"))) {
            throw new Fail(FAILED, "请选择医生");
        }
        int n = store.update(FLOWS, f -> {
            for (String key : new String[]{"state", "operDoctor", "operDoctorId", "reason", "pushUrl", "operDoctorUserIdNo"}) {
                if (data.has(key)) {
                    f.add(key, data.get(key));
                }
            }
            stamp(f, "update");
        }, "flowId", flowId, "userId", userId);
        if (n == 0) {
            throw new Fail(FAILED, "续方记录不存在");
        }
        return Json.obj("code", OK, "msg", "续方已成功申请");
    }

    // ---- prescriptions, drug stores ----

    private static List<JsonObject> recipesOf(Store store, String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : store.findAll(RECIPES, "userId", userId)) {
            r.addProperty("orderState", orderState(store, r));
            out.add(r);
        }
        out.sort(Comparator.comparing((JsonObject r) -> str(r, "crtDate") + str(r, "crtTime")).reversed());
        return out;
    }

    private static JsonObject recipe(Store store, String userId, String infoId) {
        JsonObject r = store.find(RECIPES, "infoId", String.valueOf(infoId), "userId", userId);
        if (r == null) {
            throw new Fail(FAILED, "处方不存在");
        }
        return r;
    }

    /** "0" while no live order exists for the prescription, else the latest live order's state. */
    private static String orderState(Store store, JsonObject recipe) {
        JsonObject order = liveOrder(store, str(recipe, "infoId"));
        return order == null ? "0" : str(order, "state");
    }

    private static JsonObject liveOrder(Store store, String infoId) {
        JsonObject live = null;
        for (JsonObject o : store.findAll(ORDERS, "infoId", String.valueOf(infoId))) {
            if (!"6".equals(str(o, "state"))) {
                live = o;
            }
        }
        return live;
    }

    private static JsonObject recipeDetail(Store store, JsonObject recipe) {
        recipe.addProperty("orderState", orderState(store, recipe));
        JsonObject order = liveOrder(store, str(recipe, "infoId"));
        if (order != null) {
            recipe.add("orderInfo", orderInfo(store, order));
        }
        return recipe;
    }

    private static JsonObject orderInfo(Store store, JsonObject order) {
        JsonObject info = order.deepCopy();
        info.addProperty("totalFee", str(order, "totalFee"));
        info.add("drugVOS", drugVOs(order));
        return info;
    }

    /** Stores near the given point, nearest first, each pricing the prescription's drugs. */
    private static JsonElement drugStores(Store store, String userId, JsonObject query, JsonObject pager) {
        JsonObject recipe = recipe(store, userId, str(query, "infoId"));
        if ("expire".equals(str(recipe, "state")) || !"0".equals(orderState(store, recipe))) {
            throw new Fail(FAILED, "该处方不能购药");
        }
        double lng = number(str(query, "longitude"));
        double lat = number(str(query, "latitude"));
        BigDecimal drugFee = BigDecimal.ZERO;
        JsonArray recipeDrugs = new JsonArray();
        for (JsonElement e : Json.arrayOrEmpty(recipe, "detailList")) {
            JsonObject d = e.getAsJsonObject();
            BigDecimal fee = new BigDecimal(str(d, "xmdj00")).multiply(new BigDecimal(str(d, "xmsl00")));
            drugFee = drugFee.add(fee);
            JsonObject drug = d.deepCopy();
            drug.addProperty("xmje00", fee);
            recipeDrugs.add(drug);
        }
        List<JsonObject> stores = new ArrayList<>();
        for (JsonObject s : store.all(STORES)) {
            double km = distanceKm(lng, lat, number(str(s, "longitude")), number(str(s, "latitude")));
            BigDecimal packageFee = new BigDecimal(str(s, "packageFee"));
            stores.add(Json.obj("consumeAppId", str(s, "id"), "drugStore", str(s, "drugStore"),
                    "type", str(s, "type"), "openingTime", str(s, "openingTime"),
                    "distance", String.format(Locale.US, "%.1f", km),
                    "originFee", drugFee.toPlainString(), "realFee", drugFee.toPlainString(),
                    "packageFee", packageFee.toPlainString(), "totalFee", drugFee.add(packageFee).toPlainString(),
                    "recipeDrugList", recipeDrugs));
        }
        stores.sort(Comparator.comparingDouble(s -> number(str(s, "distance"))));
        // 处方信息带上处方药品；药店由用户选定，下单时随 orderInfo.consumeAppId 传回
        recipe.add("orderInfo", Json.obj("drugVOS", drugVOs(Json.obj("drugs", Json.arrayOrEmpty(recipe, "detailList")))));
        return Json.obj("drugList", page(stores, pager), "recipeInfo", recipe);
    }

    // ---- orders ----

    private static JsonElement defaultAddress(Store store, String userId) {
        List<JsonObject> list = addressesOf(store, userId);
        return list.isEmpty() ? new JsonObject() : Json.obj("data", list.get(0));
    }

    private static JsonElement createOrder(Store store, String userId, JsonObject data) {
        JsonObject recipe = recipe(store, userId, str(data, "infoId"));
        if (!"0".equals(orderState(store, recipe))) {
            throw new Fail(FAILED, "该处方已下单");
        }
        JsonObject info = Json.objOrEmpty(data, "orderInfo");
        JsonObject drugStore = store.find(STORES, "id", String.valueOf(str(info, "consumeAppId")));
        if (drugStore == null) {
            throw new Fail(FAILED, "请选择药店");
        }
        String postType = "2".equals(str(info, "postType")) ? "2" : "1";
        JsonObject address = null;
        if ("2".equals(postType)) {
            address = store.find(ADDRESSES, "id", String.valueOf(str(data, "postAddId")).replaceAll("\\.0$", ""), "userId", userId);
            if (address == null) {
                throw new Fail(FAILED, "请选择配送地址");
            }
        }
        BigDecimal drugFee = BigDecimal.ZERO;
        for (JsonElement e : Json.arrayOrEmpty(recipe, "detailList")) {
            JsonObject d = e.getAsJsonObject();
            drugFee = drugFee.add(new BigDecimal(str(d, "xmdj00")).multiply(new BigDecimal(str(d, "xmsl00"))));
        }
        BigDecimal packageFee = "2".equals(postType) ? new BigDecimal(str(drugStore, "packageFee")) : BigDecimal.ZERO;
        String orderId = "O" + newId();
        JsonObject order = Json.obj("orderId", orderId, "infoId", str(recipe, "infoId"), "userId", userId,
                "state", "1", "postType", postType, "drugStore", str(drugStore, "drugStore"),
                "drugContact", str(drugStore, "drugContact"), "drugAddress", str(drugStore, "drugAddress"),
                "drugLongitude", str(drugStore, "longitude"), "drugLatitude", str(drugStore, "latitude"),
                "drugFee", drugFee.toPlainString(), "packageFee", packageFee.toPlainString(),
                "totalFee", drugFee.add(packageFee).toPlainString(),
                "drugs", Json.arrayOrEmpty(recipe, "detailList"));
        if (address != null) {
            order.addProperty("postAddId", str(address, "id"));
            order.addProperty("mobile", str(address, "mobile"));
            order.addProperty("address", str(address, "address") + str(address, "areaName"));
        }
        stamp(order, "create");
        order.addProperty("createTime", str(order, "createDate") + str(order, "createTimeOfDay"));
        store.insert(ORDERS, order);
        return Json.obj("orderId", orderId);
    }

    /** Issues a charge for an unpaid order; the payment itself happens in the pay SDK. */
    private static JsonElement payOrder(Store store, String userId, JsonObject data) {
        JsonObject order = store.find(ORDERS, "orderId", String.valueOf(str(data, "orderId")), "userId", userId);
        if (order == null || !"1".equals(str(order, "state"))) {
            throw new Fail(FAILED, "订单不是待支付状态");
        }
        String chargeNo = "C" + newId();
        String payType = "ALI_APP".equals(str(data, "payType")) ? "2" : "1";
        store.update(ORDERS, o -> {
            o.addProperty("chargeNo", chargeNo);
            o.addProperty("payType", payType);
        }, "orderId", str(order, "orderId"));
        JsonObject pay = Json.obj("orderId", str(order, "orderId"), "totalFee", str(order, "totalFee"),
                "payType", str(data, "payType"), "chargeNo", chargeNo);
        return Json.obj("code", OK, "msg", "成功", "result", pay);
    }

    private static JsonObject order(Store store, String userId, JsonObject query) {
        String orderId = str(query, "orderId");
        JsonObject o = !isEmpty(orderId) ? store.find(ORDERS, "orderId", orderId, "userId", userId)
                : liveOrder(store, str(query, "infoId"));
        if (o == null || !userId.equals(str(o, "userId"))) {
            throw new Fail(FAILED, "订单不存在");
        }
        return o;
    }

    private static JsonElement orderDetail(Store store, JsonObject order) {
        JsonObject out = order.deepCopy();
        out.remove("drugs");
        out.addProperty("totalFee", new BigDecimal(str(order, "totalFee")));
        out.add("drugVOS", drugVOs(order));
        return out;
    }

    private static JsonArray drugVOs(JsonObject order) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Json.arrayOrEmpty(order, "drugs")) {
            JsonObject d = e.getAsJsonObject();
            out.add(Json.obj("drugName", str(d, "xmmc00"), "drugSpec", str(d, "xmgg00"), "drugInc", str(d, "ypgs00"),
                    "drugPrice", str(d, "xmdj00"), "drugCount", str(d, "xmsl00"), "drugIcon", str(d, "yptb00")));
        }
        return out;
    }

    private static JsonElement orders(Store store, String userId, JsonObject query, JsonObject pager) {
        String state = str(query, "state");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : store.findAll(ORDERS, "userId", userId)) {
            if (!isEmpty(state) && !state.equals(str(o, "state"))) {
                continue;
            }
            JsonArray drugs = drugVOs(o);
            list.add(Json.obj("orderId", str(o, "orderId"), "totalFee", str(o, "totalFee"),
                    "orderState", str(o, "state"), "getDrugCode", str(o, "getDrugCode"),
                    "postState", str(o, "postType"), "postFee", str(o, "packageFee"),
                    "drugStore", str(o, "drugStore"), "detailCount", drugs.size(), "drugVOList", drugs));
        }
        list.sort(Comparator.comparing((JsonObject o) -> str(o, "orderId")).reversed());
        return Json.obj("content", Json.obj("orderList", page(list, pager)));
    }

    /** Cancels an unpaid order (found by order id or prescription), or a pending renewal by its number. */
    private static JsonElement cancel(Store store, String userId, String id) {
        String key = String.valueOf(id);
        JsonObject order = store.find(ORDERS, "orderId", key, "userId", userId);
        if (order == null) {
            order = liveOrder(store, key);
        }
        if (order != null && userId.equals(str(order, "userId"))) {
            if (!"1".equals(str(order, "state"))) {
                throw new Fail(FAILED, "订单已支付，不能取消");
            }
            store.update(ORDERS, o -> {
                o.addProperty("state", "6");
                stamp(o, "cancel");
            }, "orderId", str(order, "orderId"));
            return Json.obj("code", OK, "msg", "取消成功");
        }
        int n = store.update(FLOWS, f -> {
            f.addProperty("state", "off");
            stamp(f, "update");
        }, "orderId", key, "userId", userId, "state", "ing");
        if (n == 0) {
            throw new Fail(FAILED, "订单不存在");
        }
        return Json.obj("code", OK, "msg", "取消成功");
    }

    private static JsonElement confirm(Store store, String userId, JsonObject data) {
        String orderId = String.valueOf(str(data, "orderId"));
        JsonObject order = store.find(ORDERS, "orderId", orderId, "userId", userId);
        if (order == null || !("3".equals(str(order, "state")) || "4".equals(str(order, "state")))) {
            throw new Fail(FAILED, "订单不能确认收药");
        }
        store.update(ORDERS, o -> {
            o.addProperty("state", "5");
            stamp(o, "finish");
        }, "orderId", orderId);
        return Json.obj("code", OK, "msg", "确认收药成功");
    }

    private static JsonElement trace(Store store, String userId, String orderId) {
        JsonObject order = store.find(ORDERS, "orderId", String.valueOf(orderId), "userId", userId);
        if (order == null) {
            throw new Fail(FAILED, "订单不存在");
        }
        JsonObject t = store.find(TRACES, "orderId", orderId);
        if (t == null) {
            throw new Fail(FAILED, "暂无物流信息");
        }
        t.remove("orderId");
        return t;
    }

    // ---- addresses ----

    /** The default address first, then the others in the order they were saved. */
    private static List<JsonObject> addressesOf(Store store, String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : store.findAll(ADDRESSES, "userId", userId)) {
            if ("1".equals(str(a, "isDefault"))) {
                out.add(0, a);
            } else {
                out.add(a);
            }
        }
        return out;
    }

    private static JsonElement saveAddress(Store store, String userId, JsonObject data, String id) {
        for (String key : new String[]{"name", "mobile", "address", "areaName"}) {
            if (isEmpty(str(data, key))) {
                throw new Fail(FAILED, "请填写完整的收货地址");
            }
        }
        boolean isDefault = "1".equals(str(data, "isDefault"));
        if (isDefault) {
            store.update(ADDRESSES, a -> a.addProperty("isDefault", "2"), "userId", userId);
        }
        String addressId = id == null ? String.valueOf(nextAddressId(store)) : id.replaceAll("\\.0$", "");
        JsonObject row = Json.obj("id", Integer.parseInt(addressId), "userId", userId, "name", str(data, "name"),
                "mobile", str(data, "mobile"), "address", str(data, "address"), "areaName", str(data, "areaName"),
                "areaCode", str(data, "areaCode"), "isDefault", isDefault ? "1" : "2");
        if (id == null) {
            store.insert(ADDRESSES, row);
        } else if (store.update(ADDRESSES, a -> {
            for (String key : row.keySet()) {
                a.add(key, row.get(key));
            }
        }, "id", addressId, "userId", userId) == 0) {
            throw new Fail(FAILED, "地址不存在");
        }
        return Json.obj("content", addressesOf(store, userId));
    }

    private static int nextAddressId(Store store) {
        int max = 0;
        for (JsonObject a : store.all(ADDRESSES)) {
            max = Math.max(max, a.get("id").getAsInt());
        }
        return max + 1;
    }

    private static JsonElement deleteAddress(Store store, String userId, String addressId) {
        if (store.delete(ADDRESSES, "id", String.valueOf(addressId).replaceAll("\\.0$", ""), "userId", userId) == 0) {
            throw new Fail(FAILED, "地址不存在");
        }
        return new JsonObject();
    }

    // ---- helpers ----

    private static String requireUser(String userId) {
        if (isEmpty(userId)) {
            throw new Fail(FAILED, "用户未登录");
        }
        return userId;
    }

    private static List<JsonObject> page(List<JsonObject> rows, JsonObject pager) {
        if (!pager.has("page")) {
            return rows;
        }
        int page = (int) number(str(pager, "page"));
        int size = (int) number(str(pager, "pageSize"));
        int from = Math.max(0, (page - 1) * size);
        return from >= rows.size() ? new ArrayList<>() : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    private static String str(JsonObject o, String key) {
        return Json.str(o, key);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static double number(String s) {
        try {
            return Double.parseDouble(s);
        } catch (Exception e) {
            return 0;
        }
    }

    private static double distanceKm(double lng1, double lat1, double lng2, double lat2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Sets {prefix}Date (yyyyMMdd) and {prefix}Time (HHmmss); "create" also keeps createTimeOfDay. */
    private static void stamp(JsonObject row, String prefix) {
        Date now = new Date();
        String date = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(now);
        String time = new SimpleDateFormat("HHmmss", Locale.CHINA).format(now);
        if ("create".equals(prefix)) {
            row.addProperty("createDate", date);
            row.addProperty("createTimeOfDay", time);
            return;
        }
        row.addProperty(prefix + "Date", date);
        row.addProperty(prefix + "Time", time);
    }

    private static String newId() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date())
                + UUID.randomUUID().toString().replace("-", "").substring(0, 6);
    }
}
