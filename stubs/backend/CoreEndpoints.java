// Stand-in for the hospital's servers (NOT the real backend), used by the start command and the tests.
package backend;

import com.google.gson.JsonObject;

/**
 * Gateway endpoints of the shared core: the patient record a doctor opens (doctor/patient/info,
 * table "patients" by userId, needs a session) and the image upload (file/upload, multipart part
 * "url", or "file" from the inquiry SDK; the file is kept in table "uploads" and its address
 * answered). The SMS codes (cms/sendCode, cms/code/check) are LoginEndpoints'.
 */
public final class CoreEndpoints implements Endpoints {
    public static final String PATIENT_INFO = "ihp-gateway/api/doctor/patient/info";
    public static final String UPLOAD = "ihp-gateway/api/file/upload";
    public static final String HEALTH_RECORD = "ihp-gateway/api/patient/check/healthRecordAuthApply";
    public static final String PATIENTS = "patients";
    public static final String UPLOADS = "uploads";

    @Override
    public void register(BackendServer server) {
        server.gateway(PATIENT_INFO, call -> {
            call.requireSession();
            JsonObject patient = call.store().find(PATIENTS, "userId", call.requireParam("userId"));
            if (patient == null) {
                throw call.fail(Gateway.FAILED, "患者不存在");
            }
            return patient;
        });
        server.gateway(HEALTH_RECORD, call -> {
            // from a consultation (orderNo and userId) or from the patient list (userId only)
            String doctorId = Json.str(call.requireSession(), "doctorId");
            String userId = call.requireParam("userId");
            String orderNo = call.param("orderNo");
            if (orderNo != null && call.store().find(InquiryEndpoints.CONSULTATIONS, "id", orderNo, "userId", userId, "doctorId", doctorId) == null) {
                throw call.fail(Gateway.FAILED, "问诊订单不存在");
            }
            if (call.store().find(MainEndpoints.PATIENTS, "doctorId", doctorId, "patientLoginId", userId) == null) {
                if (orderNo == null) {
                    throw call.fail(Gateway.FAILED, "无权查看该患者档案");
                }
                return "";
            }
            return server.baseUrl() + "ihp/user/index.html#/dochealthRecords?userId=" + userId
                    + (orderNo == null ? "" : "&orderNo=" + orderNo);
        });
        server.on(UPLOAD, request -> {
            String fileName = partFileName(request.bodyText(), "url");
            if (fileName == null) {
                fileName = partFileName(request.bodyText(), "file");
            }
            if (fileName == null) {
                return Reply.json(Gateway.error(Gateway.BAD_REQUEST, "缺少文件"));
            }
            String url = server.baseUrl() + "files/" + System.nanoTime() + "/" + fileName;
            server.store().insert(UPLOADS, Json.obj("url", url, "fileName", fileName,
                    "size", request.body().length));
            return Reply.json(Gateway.ok(Json.obj("url", url)));
        });
    }

    /** The filename of the multipart part with the given name, or null when there is none. */
    static String partFileName(String body, String partName) {
        String marker = "name=\"" + partName + "\"; filename=\"";
        int at = body.indexOf(marker);
        if (at < 0) {
            return null;
        }
        int start = at + marker.length();
        int end = body.indexOf('"', start);
        return end < 0 ? null : body.substring(start, end);
    }
}
