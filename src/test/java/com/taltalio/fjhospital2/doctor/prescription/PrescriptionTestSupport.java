package com.taltalio.fjhospital2.doctor.prescription;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.Postcard;
import com.google.gson.JsonObject;
import com.jess.arms.utils.ArmsUtils;
import com.taltalio.fjhospital2.doctor.app.LoginSteps;
import com.taltalio.fjhospital2.doctor.app.TestBaseApplication;
import com.taltalio.fjhospital2.doctor.ca.CaTestSupport;
import com.taltalio.fjhospital2.doctor.core.session.SessionManager;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DiseaseEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.ui.activity.MedicalAdviceActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import backend.Json;
import backend.PrescriptionEndpoints;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The seeded doctor D1001 (张明) logged in through the login screen, his certificate put on the device by the CA hub. */
final class PrescriptionTestSupport {
    private PrescriptionTestSupport() {
    }

    static void signInWithCertificate() {
        LoginSteps.loginDoctor();
        CaTestSupport.certify();
    }

    /** Order entry for this order of patient p1001 (张三), opened by its route, the patient header loaded. */
    static MedicalAdviceActivity openOrder(String orderNo) throws InterruptedException {
        Intent intent = started(route("/prescription/MedicalAdviceActivity").withString("mOrderId", orderNo).withString("mUserId", "p1001"));
        MedicalAdviceActivity screen = Robolectric.buildActivity(MedicalAdviceActivity.class, intent).setup().get();
        TextView header = screen.findViewById(R.id.iv_medical_advice_user_name_sex);
        waitFor("patient header", () -> header.getText().toString().startsWith("张三"));
        return screen;
    }

    /** The diagnosis screen's answer and then the prescription editor's, as order entry receives them. */
    static void diagnoseAndPrescribe(MedicalAdviceActivity screen, String diseaseId, String diseaseName, String prescriptions) {
        click(screen.findViewById(R.id.tv_add_diagnose));
        DiseaseEntity disease = new DiseaseEntity();
        disease.setId(diseaseId);
        disease.setDiagnosisName(diseaseName);
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("disease", disease));
        click(screen.findViewById(R.id.tv_add_prescription));
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("drugs", prescriptions));
    }

    /** Navigates the route from the application and answers the Intent the app started. */
    static Intent started(Postcard postcard) {
        postcard.navigation();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A tap; ButterKnife's click debounce is reset by a posted runnable, so the looper runs around it. */
    static void click(android.view.View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Postcard route(String path) {
        return ARouter.getInstance().build(path);
    }

    /** Idles the main looper until the condition holds (network calls run on Rx io threads). */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        assertTrue(what, condition.getAsBoolean());
    }

    static JsonObject post(String path) throws Exception {
        return post(path, "{}");
    }

    static JsonObject post(String path, String param) throws Exception {
        Request request = new Request.Builder()
                .url(TestBaseApplication.server().baseUrl() + "ihp-gateway/api/" + path)
                .post(RequestBody.create(MediaType.parse("application/json"),
                        "{\"sessionId\":\"" + SessionManager.getInstance().getSessionId2() + "\",\"param\":" + param + "}"))
                .build();
        try (Response response = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .okHttpClient().newCall(request).execute()) {
            return Json.parse(response.body().string()).getAsJsonObject();
        }
    }

    /** A submitted batch of one prescription of this doctor (presState "wait"); returns its stored row. */
    static JsonObject submitted(String orderNo, String speicalFlag, String drugsJson, boolean signed) throws Exception {
        JsonObject param = post("pres/batchPrescription", "{\"orderNo\":\"" + orderNo + "\",\"name\":\"张三\",\"sex\":\"1\","
                + "\"age\":\"45\",\"userLoginId\":\"13800000001\",\"priSecDiagnosisReqs\":[{\"id\":\"101\",\"diagnosisName\":\"高血压\"}],"
                + "\"batchPresDrugBOS\":[{\"speicalFlag\":\"" + speicalFlag + "\",\"bizPresDrugBOList\":" + drugsJson + "}]}")
                .getAsJsonObject("param");
        if (signed) {
            post("doctor/ca/sign/finish", "{\"uniqueId\":\"" + Json.str(param, "uniqueId") + "\"}");
        }
        return TestBaseApplication.server().store().find(PrescriptionEndpoints.PRESCRIPTIONS, "orderNo", orderNo);
    }

    /** The row's view at this adapter position, after laying the list out on a phone-sized screen. */
    static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertTrue("row " + position, holder != null);
        return holder.itemView;
    }

    /** The first visible TextView under root whose text contains the given text, or null. */
    static TextView textView(View root, String text) {
        return textView(root, text, false);
    }

    private static TextView textView(View root, String text, boolean exact) {
        String shown = root instanceof TextView && root.isShown() ? ((TextView) root).getText().toString() : null;
        if (shown != null && (exact ? shown.equals(text) : shown.contains(text))) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) root).getChildAt(i), text, exact);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static boolean shows(View root, String text) {
        return textView(root, text) != null;
    }

    /** The content of the dialog shown last. */
    static View dialog() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Taps the view showing exactly this text. */
    static void clickText(View root, String text) {
        TextView view = textView(root, text, true);
        assertTrue("no view shows " + text, view != null);
        click(view);
    }
}
