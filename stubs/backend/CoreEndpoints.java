// Stand-in for the hospital's servers (NOT the real backend), used by the start command and the tests.
package backend;

import com.google.gson.JsonObject;

import java.util.Random;

/**
 * Gateway endpoints of the shared core: the SMS verification code (cms/sendCode stores a new
 * six-digit code for phone + codeType in table "verify_codes"; cms/code/check compares with it),
 * the patient record a doctor opens (doctor/patient/info, table "patients" by userId, needs a
 * session) and the image upload (file/upload, multipart part "url"; the file is kept in table
 * "uploads" and its address answered).
 */
public final class CoreEndpoints implements Endpoints {
    public static final String SEND_CODE = "ihp-gateway/api/cms/sendCode";
    public static final String CHECK_CODE = "ihp-gateway/api/cms/code/check";
    public static final String PATIENT_INFO = "ihp-gateway/api/doctor/patient/info";
    public static final String UPLOAD = "ihp-gateway/api/file/upload";
    public static final String VERIFY_CODES = "verify_codes";
    public static final String PATIENTS = "patients";
    public static final String UPLOADS = "uploads";

    private final Random random = new Random();

    @Override
    public void register(BackendServer server) {
        server.gateway(SEND_CODE, call -> {
            String phone = call.requireParam("phone");
            String codeType = call.requireParam("codeType");
            if (!phone.matches("1\\d{10}")) {
                throw call.fail(Gateway.FAILED, "手机号格式不正确");
            }
            String code = String.format("%06d", random.nextInt(1000000));
            call.store().delete(VERIFY_CODES, "phone", phone, "codeType", codeType);
            call.store().insert(VERIFY_CODES, Json.obj("phone", phone, "codeType", codeType, "code", code));
            return "";
        });
        server.gateway(CHECK_CODE, call -> {
            String phone = call.requireParam("phone");
            String codeType = call.requireParam("codeType");
            JsonObject sent = call.store().find(VERIFY_CODES, "phone", phone, "codeType", codeType);
            if (sent == null || !Json.str(sent, "code").equals(call.param("code"))) {
                throw call.fail(Gateway.FAILED, "验证码错误");
            }
            call.store().delete(VERIFY_CODES, "phone", phone, "codeType", codeType);
            return "";
        });
        server.gateway(PATIENT_INFO, call -> {
            call.requireSession();
            JsonObject patient = call.store().find(PATIENTS, "userId", call.requireParam("userId"));
            if (patient == null) {
                throw call.fail(Gateway.FAILED, "患者不存在");
            }
            return patient;
        });
        server.on(UPLOAD, request -> {
            String fileName = partFileName(request.bodyText(), "url");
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
