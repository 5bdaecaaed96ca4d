package com.taltalio.inquiry;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.taltalio.fjhospital2.doctor.app.TestBaseApplication;
import com.taltalio.inquiry.bean.UserDoctor;
import com.taltalio.inquiry.outer.DoctorTask;
import com.taltalio.inquiry.utils.UserHelper;

import java.util.function.BooleanSupplier;

import backend.InquiryEndpoints;
import backend.Json;
import backend.Store;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the inquiry tests: sessions in the backend stand-in and waiting for async answers.
 */
public final class InquiryTestSupport {

    private InquiryTestSupport() {
    }

    public static Store store() {
        return TestBaseApplication.server().store();
    }

    /** Logs doctor D1001 into the inquiry SDK with a new backend session. */
    public static void loginDoctor() {
        String sessionId = store().createSession(Json.obj("userId", "D1001", "doctorId", "D1001"));
        UserHelper.getInstance().setSessionId(null);
        UserDoctor doctor = new Gson().fromJson("{\"sessionId\":\"" + sessionId + "\",\"user\":{\"id\":\"D1001\"}}", UserDoctor.class);
        DoctorTask.getInstance().login(doctor, null);
    }

    /** A patient-side session of account A001 with the current patient given. */
    public static String loginPatient(String patientId) {
        String sessionId = store().createSession(Json.obj("accountId", "A001", "patientId", patientId));
        UserHelper.getInstance().setSessionId(sessionId);
        return sessionId;
    }

    /** Puts the seeded consultations back and drops the ones tests created. */
    public static void resetConsultations() {
        store().delete(InquiryEndpoints.CONSULTATIONS, "userId", "P001");
        store().update(InquiryEndpoints.CONSULTATIONS, row -> row.addProperty("status", "03"), "id", "C1001");
        store().update(InquiryEndpoints.CONSULTATIONS, row -> row.addProperty("status", "02"), "id", "C1002");
        store().update(backend.MainEndpoints.MESSAGES, row -> row.addProperty("status", "01"), "linkId", "C1001");
    }

    public static JsonObject order(String orderNo) {
        return store().find(InquiryEndpoints.CONSULTATIONS, "id", orderNo);
    }

    /** Idles the main looper until the condition holds (at most 5 s). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
