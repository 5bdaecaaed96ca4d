package com.taltalio.fjhospital2.doctor.prescription;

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
import com.taltalio.fjhospital2.doctor.app.TestBaseApplication;
import com.taltalio.fjhospital2.doctor.core.entity.LoginInfo;
import com.taltalio.fjhospital2.doctor.core.session.SessionManager;
import com.taltalio.fjhospital2.doctor.util.GsonUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import backend.Json;
import backend.PrescriptionEndpoints;
import cn.org.bjca.signet.component.core.activity.SignetCoreApi;
import cn.org.bjca.signet.component.core.bean.results.RegisterResult;
import cn.org.bjca.signet.component.core.callback.RegisterCallBack;
import cn.org.bjca.signet.component.core.enums.RegisterType;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The test doctor D1001 (张明, msspD1001) signed in, his certificate activated in the signing SDK. */
final class PrescriptionTestSupport {
    static String sessionId;

    private PrescriptionTestSupport() {
    }

    static void signInWithCertificate() throws Exception {
        sessionId = TestBaseApplication.server().store().createSession(Json.obj("doctorId", "D1001"));
        SessionManager.getInstance().saveLoginInfo(GsonUtils.fromJson("{\"sessionId\":\"" + sessionId
                + "\",\"user\":{\"id\":\"D1001\",\"name\":\"张明\",\"hospId\":\"H001\",\"staffNo\":\"0001\","
                + "\"extKeyId\":\"msspD1001\"}}", LoginInfo.class));
        String qr = Json.str(post("doctor/ca/activity").getAsJsonObject("param"), "userQrCode");
        RegisterResult[] registered = new RegisterResult[1];
        SignetCoreApi.useCoreFunc(new RegisterCallBack(RuntimeEnvironment.getApplication(), qr, RegisterType.COORDINATE) {
            @Override
            public void onRegisterResult(RegisterResult result) {
                registered[0] = result;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0x00000000", registered[0].getErrCode());
        post("doctor/ca/activity/finish");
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
                        "{\"sessionId\":\"" + sessionId + "\",\"param\":" + param + "}"))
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
