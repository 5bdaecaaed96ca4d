/*
 * Builds the web page URLs the app opens. A class-initializer block joins each route onto the
 * configured base address, once per process, and static helpers add query parameters.
 * appendSessionId, appendDoctorId and appendTaskSessionId feed session or task values into
 * appendParam. Entries containing %s are formats to fill with String.format before use.
 */
package com.taltalio.fjhospital2.doctor.core.constants;

import com.taltalio.fjhospital2.doctor.core.session.SessionManager;
import com.taltalio.fjhospital2.doctor.core.util.StringUtils;
import com.taltalio.inquiry.outer.DoctorTask;

import java.util.Map;

public class H5Urls {
    public static final String DOC_SCHEDULE_VIDEO_URL;
    public static final String DOC_SERVICE_SET_URL;
    public static final String DOC_SCHEDULE_VIDEO_URL_2;
    public static final String PRESCRIPTION_URL;
    public static final String DOC_BILLING_URL;
    public static final String HEALTH_RECORDS_URL;
    public static final String BASE_H5_URL;

    public static String USER_EHR_URL;
    public static String PATIENT_LIST_URL;
    /**
     * 家庭医生
     */
    public static String FAMILY_DOCTOR_INDEX_URL;

    public static String DOC_NEWS_URL;
    public static String CONTINUA_AUDIT_URL;

    public static String CA_AUTH_URL;
    public static String CA_AUTH_SUCCESS_URL;

    public static String CONTRACT_EXAMINATION_URL;
    public static String MY_ORDER_URL;
    public static String HEALTH_EDU_TYPE_URL;

    public static String NURSE_SERVING_URL;
    public static String PAD_INDEX_URL;

    static {
        // Read once at class load; a base address changed later is not picked up by these URLs.
        String configuredBaseUrl = UrlConstants.CONFIGURED_BASE_URL_2;
        // The base is joined without adding a slash, so it must end in one: a base of X/ gives
        // X/ihp.
        BASE_H5_URL = configuredBaseUrl + "ihp";

        DOC_SCHEDULE_VIDEO_URL = BASE_H5_URL + "/user/index.html#/docSchedulVideo";
        DOC_SERVICE_SET_URL = BASE_H5_URL + "/user/index.html#/docServiceSet";
        DOC_SCHEDULE_VIDEO_URL_2 = BASE_H5_URL + "/user/index.html#/docSchedulVideo";
        PRESCRIPTION_URL = BASE_H5_URL + "/recipe/index.html#/myPrescrip";
        DOC_BILLING_URL = BASE_H5_URL + "/user/index.html#/docBilling";
        // Ends in "?", so appendParam adds "&" next and gives "...dochealthRecords?&key=value".
        HEALTH_RECORDS_URL = BASE_H5_URL + "/user/index.html#/dochealthRecords?";

        USER_EHR_URL = BASE_H5_URL + "/user/index.html#/userEhr";
        PATIENT_LIST_URL = BASE_H5_URL + "/user/index.html#/docPatientList";

        FAMILY_DOCTOR_INDEX_URL = configuredBaseUrl + "family-doctor/#/docIndex";
        // %s takes the news id through String.format before the URL is opened.
        DOC_NEWS_URL = configuredBaseUrl + "family-doctor/#/docNews?id=%s";
        CONTINUA_AUDIT_URL = BASE_H5_URL + "/recipe/index.html#/continuaAudit";

        CA_AUTH_URL = BASE_H5_URL + "/user/index.html#/caAuth";
        CA_AUTH_SUCCESS_URL = BASE_H5_URL + "/user/index.html#/caAuthSucc";

        CONTRACT_EXAMINATION_URL = configuredBaseUrl + "family-doctor-h5/static/index.html#/contractExamination";
        MY_ORDER_URL = configuredBaseUrl + "family-doctor-h5/static/index.html#/myOrder";
        HEALTH_EDU_TYPE_URL = configuredBaseUrl + "family-doctor/#/healthEduType?patientId=%s&doctorId=%s&chatId=%s&sessionId=%s";
        // Uses a fixed nursing host instead of the configured base address.
        NURSE_SERVING_URL = "https://nursing.example:17099/mobile-nursing/#/nurseServing?id=%s&orderId=%s&tenantId=%s";
        PAD_INDEX_URL = configuredBaseUrl + "family-doctor/#/padIndex?sessionId=%s";
    }

    /**
     * A null or empty url gives "" rather than a bare query. The value is not URL-encoded. For
     * example, appendParam("a", "k", "v") gives "a?k=v", and appendParam("a?x=1", "k", "v") gives
     * "a?x=1&k=v".
     */
    public static String appendParam(String url, String key, String value) {
        if (StringUtils.isEmpty(url)) return "";
        StringBuilder callUrl = new StringBuilder(url);
        if (callUrl.toString().contains("?")) {
            callUrl.append("&");
        } else {
            callUrl.append("?");
        }
        callUrl.append(key).append("=").append(value);
        return callUrl.toString();
    }

    /**
     * Null params return url unchanged, but a null url with non-null params throws
     * NullPointerException from the StringBuilder. Parameters are added in the map's iteration
     * order, the first with "?" and the rest with "&" unless url already has "?".
     */
    public static String appendParams(String url, Map<String, String> params) {
        if (params == null) return url;
        StringBuilder callUrl = new StringBuilder(url);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (callUrl.toString().contains("?")) {
                callUrl.append("&");
            } else {
                callUrl.append("?");
            }
            callUrl.append(entry.getKey());
            callUrl.append("=");
            callUrl.append(entry.getValue());
            callUrl.toString();
        }
        return callUrl.toString();
    }

    public static String appendSessionId(String url) {
        // Reads the current session id at call time, unlike the constants above.
        return appendParam(url, "sessionId", SessionManager.getInstance().getSessionId2());
    }

    public static String appendDoctorId(String url) {
        return appendParam(url, "doctorId", SessionManager.getInstance().getUserId2());
    }

    public static String appendTaskSessionId(String url) {
        // Uses the id from DoctorTask, not SessionManager, for pages opened from a doctor task.
        return appendParam(url, "sessionId", DoctorTask.getInstance().getSessionId());
    }
}
