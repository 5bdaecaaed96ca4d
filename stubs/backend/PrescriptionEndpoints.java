// Stand-in for the hospital's servers (NOT the real backend), used by the start command and the tests.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Prescription endpoints (the app's PrescriptionApi). Catalogues: "presDrugs" (HIS drug rows,
 * ypmc00 name, hospId), "presUsages" (ypyfmc), "presFrequencies" (pcmc00), "diagnoses"
 * (diagnosisName, speicalDiagnosisFlag "Y" for special diseases). The doctor's templates are in
 * "presTemplates" (id, doctorId, name, advice, bizPresDrugVOS), order drafts in "presDrafts" (by
 * orderNo, answered with the diagnoses of their ids and the special-disease names). A submitted batch becomes one row per prescription in "prescriptions" (id, uniqueId,
 * orderNo, patient, doctor, presState "wait", speicalFlag, drugs, diagnoses, record, signed); the CA
 * sign finish marks the batch signed, a save with status "03" voids one ("invalid"), and the
 * patient's history (chrPres) lists the signed, not voided prescriptions by month.
 */
public final class PrescriptionEndpoints implements Endpoints {
    public static final String DRUGS = "presDrugs";
    public static final String USAGES = "presUsages";
    public static final String FREQUENCIES = "presFrequencies";
    public static final String DIAGNOSES = "diagnoses";
    public static final String TEMPLATES = "presTemplates";
    public static final String DRAFTS = "presDrafts";
    public static final String PRESCRIPTIONS = "prescriptions";
    static final String P = Gateway.PREFIX;

    @Override
    public void register(BackendServer server) {
        server.gateway(P + "prescribe/diagnosisInfo/List", call -> {
            String name = call.param("diagnosisName");
            boolean special = "Y".equals(call.param("speicalDiagnosisFlag"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : call.store().all(DIAGNOSES)) {
                if (contains(d, "diagnosisName", name) && (!special || "Y".equals(Json.str(d, "speicalDiagnosisFlag")))) {
                    out.add(d);
                }
            }
            return page(call, out);
        });
        server.gateway(P + "presDrug/drugInfo/List", call -> {
            String hospId = call.param("hospId");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : call.store().all(DRUGS)) {
                if (contains(d, "ypmc00", call.param("ypmc00")) && (hospId == null || hospId.equals(Json.str(d, "hospId")))) {
                    out.add(d);
                }
            }
            return page(call, out);
        });
        server.gateway(P + "presDrug/usageList", call -> page(call, matching(call, USAGES, "ypyfmc")));
        server.gateway(P + "presDrug/frequencyList", call -> page(call, matching(call, FREQUENCIES, "pcmc00")));

        server.gateway(P + "prescribe/prestemplate/list", call -> {
            call.requireSession();
            return page(call, call.store().findAll(TEMPLATES, "doctorId", call.requireParam("doctorId")));
        });
        server.gateway(P + "prescribe/prestemplate/save", call -> {
            JsonObject doctor = CaEndpoints.doctor(call);
            String name = call.requireParam("name");
            if (call.store().find(TEMPLATES, "doctorId", call.requireParam("doctorId"), "name", name) != null) {
                throw call.fail(Gateway.FAILED, "模板名称已存在");
            }
            int id = nextId(call.store(), TEMPLATES, 1);
            call.store().insert(TEMPLATES, Json.obj("id", id, "doctorId", call.param("doctorId"),
                    "doctorName", Json.str(doctor, "name"), "name", name, "advice", call.param("advice"),
                    "createTime", now(), "bizPresDrugVOS", Json.arrayOrEmpty(call.param(), "bizPresDrugBOS")));
            return "";
        });
        server.gateway(P + "prescribe/presTemplate/update", call -> {
            call.requireSession();
            String id = call.requireParam("id");
            int n = call.store().update(TEMPLATES, row -> {
                row.addProperty("name", call.requireParam("name"));
                row.add("advice", call.param().get("advice"));
                row.add("bizPresDrugVOS", Json.arrayOrEmpty(call.param(), "bizPresDrugBOS"));
                row.addProperty("updateTime", now());
            }, "id", id);
            if (n == 0) {
                throw call.fail(Gateway.FAILED, "模板不存在");
            }
            return "";
        });
        server.gateway(P + "prescribe/presTemplate/delete", call -> {
            call.requireSession();
            if (call.store().delete(TEMPLATES, "id", call.requireParam("id")) == 0) {
                throw call.fail(Gateway.FAILED, "模板不存在");
            }
            return "";
        });

        server.gateway(P + "pres/cachePrescription", call -> {
            call.requireSession();
            String orderNo = call.requireParam("orderNo");
            call.store().delete(DRAFTS, "orderNo", orderNo);
            call.store().insert(DRAFTS, call.param());
            return "";
        });
        server.gateway(P + "pres/getCachePre", call -> {
            call.requireSession();
            JsonObject draft = call.store().find(DRAFTS, "orderNo", call.requireParam("orderNo"));
            if (draft == null) {
                return null;
            }
            // the draft holds diagnosis ids; the diagnoses and special-disease names come from the table
            draft.add("priSecDiagnosisReqs", diagnoses(call, Json.arrayOrEmpty(draft, "bizDiagnosisInfoIds")));
            for (JsonElement e : Json.arrayOrEmpty(draft, "batchPresDrugBOS")) {
                JsonArray names = new JsonArray();
                for (JsonElement d : diagnoses(call, Json.arrayOrEmpty(e.getAsJsonObject(), "specialDiagnosis"))) {
                    names.add(Json.str(d.getAsJsonObject(), "diagnosisName"));
                }
                e.getAsJsonObject().add("specialDiagnosisName", names);
            }
            return draft;
        });
        server.gateway(P + "pres/batchPrescription", call -> {
            JsonObject doctor = CaEndpoints.doctor(call);
            JsonObject param = call.param();
            JsonArray batch = param.has("batchPresDrugBOS") && param.get("batchPresDrugBOS").isJsonArray()
                    ? param.getAsJsonArray("batchPresDrugBOS") : new JsonArray();
            if (batch.size() == 0) {
                throw call.fail(Gateway.FAILED, "请先编辑处方信息");
            }
            String uniqueId = UUID.randomUUID().toString().replace("-", "");
            int id = nextId(call.store(), PRESCRIPTIONS, 5001);
            for (JsonElement e : batch) {
                JsonObject bos = e.getAsJsonObject();
                JsonObject row = Json.obj("id", id++, "uniqueId", uniqueId, "orderNo", call.param("orderNo"),
                        "userLoginId", call.requireParam("userLoginId"), "name", call.param("name"),
                        "sex", call.param("sex"), "age", call.param("age"),
                        "doctorId", Json.str(doctor, "id"), "doctorName", Json.str(doctor, "name"),
                        "presState", "wait", "speicalFlag", Json.str(bos, "speicalFlag"),
                        "specialDiagnosis", bos.get("specialDiagnosis"),
                        "bizPresDrugBOList", Json.arrayOrEmpty(bos, "bizPresDrugBOList"),
                        "priSecDiagnosisReqs", param.get("priSecDiagnosisReqs"),
                        "batchMedicalRecordBO", param.get("batchMedicalRecordBO"),
                        "createTime", now(), "signed", false);
                if (Json.str(bos, "voidPresId") != null) {
                    row.addProperty("voidPresId", Json.str(bos, "voidPresId"));
                }
                call.store().insert(PRESCRIPTIONS, row);
            }
            return Json.obj("uniqueId", uniqueId);
        });
        server.gateway(P + "doctor/ca/sign/finish", call -> {
            call.requireSession();
            int n = call.store().update(PRESCRIPTIONS, row -> row.addProperty("signed", true),
                    "uniqueId", call.requireParam("uniqueId"));
            return Json.obj("signResult", n > 0);
        });
        server.gateway(P + "pres/findPrescription", call -> {
            call.requireSession();
            JsonObject row = call.store().find(PRESCRIPTIONS, "id", call.requireParam("infoId"));
            if (row == null) {
                throw call.fail(Gateway.FAILED, "处方不存在");
            }
            JsonObject bos = Json.obj("id", Json.str(row, "id"), "presState", Json.str(row, "presState"),
                    "doctorName", Json.str(row, "doctorName"), "createTime", Json.str(row, "createTime"),
                    "speicalFlag", Json.str(row, "speicalFlag"), "bizPresDrugBOList", row.get("bizPresDrugBOList"));
            JsonObject patient = call.store().find(CoreEndpoints.PATIENTS, "userLoginId", Json.str(row, "userLoginId"));
            JsonArray list = new JsonArray();
            list.add(bos);
            return Json.obj("orderNo", Json.str(row, "orderNo"), "userLoginId", Json.str(row, "userLoginId"),
                    "name", Json.str(row, "name"), "sex", Json.str(row, "sex"), "age", Json.str(row, "age"),
                    "userTel", Json.str(patient, "userLoginId"), "priSecDiagnosisReqs", row.get("priSecDiagnosisReqs"),
                    "batchMedicalRecordBO", row.get("batchMedicalRecordBO"), "batchPresDrugBOS", list);
        });
        server.gateway(P + "pres/savePrescription", call -> {
            call.requireSession();
            String status = call.requireParam("status");
            if (!"03".equals(status)) {
                throw call.fail(Gateway.FAILED, "不支持的处方状态");
            }
            int n = call.store().update(PRESCRIPTIONS, row -> row.addProperty("presState", "invalid"),
                    "id", call.requireParam("bizPresRecord"), "orderNo", call.requireParam("orderNo"));
            if (n == 0) {
                throw call.fail(Gateway.FAILED, "处方不存在");
            }
            return "";
        });

        server.gateway(P + "chrPres/getChrPreList", call -> {
            call.requireSession();
            String flag = call.param("specialFlag") == null ? "N" : call.param("specialFlag");
            String start = call.param("startMonth");
            Map<String, JsonArray> months = new LinkedHashMap<>();
            List<JsonObject> rows = call.store().findAll(PRESCRIPTIONS, "userLoginId", call.requireParam("userLoginId"),
                    "speicalFlag", flag, "signed", "true");
            for (int i = rows.size() - 1; i >= 0; i--) {
                JsonObject row = rows.get(i);
                String time = Json.str(row, "createTime");
                if ("invalid".equals(Json.str(row, "presState")) || (start != null && time.compareTo(start) < 0)) {
                    continue;
                }
                months.computeIfAbsent(time.substring(0, 7), k -> new JsonArray()).add(history(call, row));
            }
            if (months.isEmpty()) {
                return null;
            }
            JsonArray out = new JsonArray();
            for (Map.Entry<String, JsonArray> m : months.entrySet()) {
                out.add(Json.obj("month", m.getKey(), "bizChrRecordVOList", m.getValue()));
            }
            return out;
        });
        server.gateway(P + "chrPres/getChrPreDetail", call -> {
            call.requireSession();
            JsonObject row = call.store().find(PRESCRIPTIONS, "id", call.requireParam("id"),
                    "userLoginId", call.requireParam("userLoginId"));
            if (row == null) {
                throw call.fail(Gateway.FAILED, "处方不存在");
            }
            return history(call, row);
        });
    }

    /** One prescription in the history form (PrescriptionHistoryEntity). */
    private static JsonObject history(Gateway.Call call, JsonObject row) {
        JsonObject doctor = call.store().find(CaEndpoints.DOCTORS, "id", Json.str(row, "doctorId"));
        JsonObject account = null;
        for (JsonObject a : call.store().all(LoginEndpoints.ACCOUNTS)) {
            if (Json.str(row, "doctorId").equals(Json.str(Json.objOrEmpty(a, "user"), "id"))) {
                account = Json.objOrEmpty(a, "user");
            }
        }
        JsonArray drugs = new JsonArray();
        for (JsonElement e : row.has("bizPresDrugBOList") ? row.getAsJsonArray("bizPresDrugBOList") : new JsonArray()) {
            JsonObject d = e.getAsJsonObject().deepCopy();
            if (!d.has("drugName")) {
                d.add("drugName", d.get("ypmc00"));
            }
            drugs.add(d);
        }
        JsonObject record = Json.objOrEmpty(row, "batchMedicalRecordBO");
        return Json.obj("id", row.get("id"), "userLoginId", Json.str(row, "userLoginId"), "name", Json.str(row, "name"),
                "sex", Json.str(row, "sex"), "age", Json.str(row, "age"),
                "doctorId", Json.str(row, "doctorId"), "doctorName", Json.str(doctor, "name"),
                "hospName", Json.str(account, "hospName"), "departName", Json.str(account, "deptName"),
                "chiefComplaint", Json.str(record, "chiefComplaint"), "medicalAdvice", Json.str(record, "medicalAdvice"),
                "createTime", Json.str(row, "createTime"), "updateTime", Json.str(row, "createTime"),
                "bizChrDiagnosisVOS", row.get("priSecDiagnosisReqs"), "bizChrDrugVOList", drugs);
    }

    /** The rows of table "diagnoses" with these ids, in their order. */
    private static JsonArray diagnoses(Gateway.Call call, JsonArray ids) {
        JsonArray out = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject row = call.store().find(DIAGNOSES, "id", id.getAsString());
            if (row != null) {
                out.add(row);
            }
        }
        return out;
    }

    /** Rows of {@code table} whose {@code key} contains the param of the same name (all when none given). */
    private static List<JsonObject> matching(Gateway.Call call, String table, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : call.store().all(table)) {
            if (contains(row, key, call.param(key))) {
                out.add(row);
            }
        }
        return out;
    }

    private static boolean contains(JsonObject row, String key, String part) {
        String v = Json.str(row, key);
        return part == null || part.isEmpty() || (v != null && v.contains(part));
    }

    /** The page {@code pageParam.pageNo} (from 1) of {@code rows} pages of the list. */
    private static JsonArray page(Gateway.Call call, List<JsonObject> all) {
        int pageNo = Math.max(1, intOf(Json.str(call.pageParam(), "pageNo"), 1));
        int rows = Math.max(1, intOf(Json.str(call.pageParam(), "rows"), 20));
        JsonArray out = new JsonArray();
        for (int i = (pageNo - 1) * rows; i < Math.min(all.size(), pageNo * rows); i++) {
            out.add(all.get(i));
        }
        return out;
    }

    private static int nextId(Store store, String table, int first) {
        int max = first - 1;
        for (JsonObject row : store.all(table)) {
            max = Math.max(max, intOf(Json.str(row, "id"), 0));
        }
        return max + 1;
    }

    private static int intOf(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
