package com.taltalio.fjhospital2.doctor.consult;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.jess.arms.utils.ArmsUtils;
import com.taltalio.fjhospital2.doctor.ca.mvp.ui.activity.CAActivity;
import com.taltalio.fjhospital2.doctor.app.TestBaseApplication;
import com.taltalio.fjhospital2.doctor.core.entity.LoginInfo;
import com.taltalio.fjhospital2.doctor.core.service.ConsultService;
import com.taltalio.fjhospital2.doctor.core.session.SessionManager;
import com.taltalio.fjhospital2.doctor.prescription.mvp.ui.activity.MedicalAdviceActivity;
import com.taltalio.fjhospital2.doctor.util.GsonUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.org.bjca.signet.component.core.activity.SignetCoreApi;
import cn.org.bjca.signet.component.core.bean.results.RegisterResult;
import cn.org.bjca.signet.component.core.callback.RegisterCallBack;
import cn.org.bjca.signet.component.core.enums.RegisterType;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import backend.CaEndpoints;
import backend.Json;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Prescribing from a consultation (the inquiry SDK calls ConsultService.outPrescribe) asks the
 * signing SDK for the doctor's certificate state: without a certificate the doctor is sent to the
 * CA start, once activated to the medical advice screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OutPrescribeTest {
    private String sessionId;

    @Before
    public void setUp() {
        sessionId = TestBaseApplication.server().store().createSession(Json.obj("doctorId", "D1003"));
        SessionManager.getInstance().saveLoginInfo(GsonUtils.fromJson("{\"sessionId\":\"" + sessionId
                + "\",\"user\":{\"id\":\"D1003\",\"name\":\"陈医生\",\"extKeyId\":\"msspD1003\"}}", LoginInfo.class));
    }

    @Test
    public void prescribingNeedsAnActivatedCertificate() throws Exception {
        ConsultService consult = (ConsultService) ARouter.getInstance().build("/consult/provider").navigation();

        consult.outPrescribe("u-7", "o-42");
        Intent next = nextStarted();
        assertEquals(CAActivity.class.getName(), next.getComponent().getClassName());

        // The CA screen's activation: the server's activation QR goes to the SDK, then the server is told.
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
        assertEquals(true, post("doctor/ca/activity/finish").getAsJsonObject("param").get("received").getAsBoolean());
        assertEquals("06", Json.str(TestBaseApplication.server().store()
                .find(CaEndpoints.DOCTORS, "id", "D1003"), "realNameStatus"));

        consult.outPrescribe("u-7", "o-42");
        next = nextStarted();
        assertEquals(MedicalAdviceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("o-42", next.getStringExtra("mOrderId"));
        assertEquals("u-7", next.getStringExtra("mUserId"));
    }

    private Intent nextStarted() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private JsonObject post(String path) throws Exception {
        Request request = new Request.Builder()
                .url(TestBaseApplication.server().baseUrl() + "ihp-gateway/api/" + path)
                .post(RequestBody.create(MediaType.parse("application/json"),
                        "{\"sessionId\":\"" + sessionId + "\",\"param\":{}}"))
                .build();
        try (Response response = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .okHttpClient().newCall(request).execute()) {
            return Json.parse(response.body().string()).getAsJsonObject();
        }
    }
}
