package com.taltalio.fjhospital2.doctor.login;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltalio.fjhospital2.doctor.app.TestBaseApplication;
import com.taltalio.fjhospital2.doctor.core.entity.LoginInfo;
import com.taltalio.fjhospital2.doctor.core.session.SessionManager;
import com.taltalio.fjhospital2.doctor.core.util.AppInfo;
import com.taltalio.fjhospital2.doctor.login.mvp.ui.login.activity.ForgetPasswordActivity;
import com.taltalio.fjhospital2.doctor.login.mvp.ui.login.activity.LoginActivity;
import com.taltalio.fjhospital2.doctor.login.mvp.ui.login.activity.ResetPasswordActivity;
import com.taltalio.fjhospital2.doctor.login.mvp.ui.personal.activity.MineQrCodeActivity;
import com.taltalio.fjhospital2.doctor.login.mvp.ui.personal.activity.UpdatePasswordActivity;
import com.taltalio.fjhospital2.doctor.util.GsonUtils;
import com.taltalio.inquiry.InquiryTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Json;
import com.jess.arms.utils.ArmsUtils;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import backend.LoginEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The account screens reached from the login screen and the "me" tab: forgot password, change
 * password, my QR code.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    @Before
    public void setUp() throws ReflectiveOperationException {
        AppInfo.setPrivacyAgreed(true);
        // the way to login is kept from repeating for 2 s; a new app process starts without that mark
        java.lang.reflect.Field last = com.taltalio.fjhospital2.doctor.core.util.Router.class.getDeclaredField("lastNavigateTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    @Test
    public void forgotPasswordResetsWithTheCodeAndReturnsToLogin() {
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        ((EditText) forget.findViewById(R.id.editPhone)).setText("13800000003");
        forget.findViewById(R.id.btnGetCode).performClick();
        InquiryTestSupport.waitUntil(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        String code = Json.str(TestBaseApplication.server().store()
                .find(LoginEndpoints.CODES, "phone", "13800000003", "codeType", "FORGOTPASS"), "code");
        ((EditText) forget.findViewById(R.id.editCode)).setText(code);
        forget.findViewById(R.id.btnBottom).performClick();
        Intent reset = waitForNextActivity();
        assertEquals(ResetPasswordActivity.class.getName(), reset.getComponent().getClassName());

        setNewPassword(reset, "Newpass88");

        assertEquals(LoginActivity.class.getName(), waitForNextActivity().getComponent().getClassName());
        assertEquals("Newpass88", password("13800000003"));
    }

    @Test
    public void changePasswordChecksTheOldOneThenResetsWithTheToken() {
        loginAs("13800000003");
        UpdatePasswordActivity update = Robolectric.buildActivity(UpdatePasswordActivity.class).setup().get();
        ((EditText) update.findViewById(R.id.editPassword)).setText(password("13800000003"));
        update.findViewById(R.id.tvConfirm).performClick();
        Intent reset = waitForNextActivity();
        assertEquals(ResetPasswordActivity.class.getName(), reset.getComponent().getClassName());
        assertNotNull(reset.getStringExtra("token"));

        setNewPassword(reset, "Changed77");

        // (the way back to login is the same Router.navigateToLogin as after a forgotten password)
        InquiryTestSupport.waitUntil(() -> "密码修改成功，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Changed77", password("13800000003"));
    }

    @Test
    public void qrPageShowsHospitalDeptAndTheCard() {
        loginAs("13800000003");
        MineQrCodeActivity qr = Robolectric.buildActivity(MineQrCodeActivity.class).setup().get();
        assertEquals("示范医院  |  心内科", ((TextView) qr.findViewById(R.id.tvHospitalDept)).getText().toString());
        InquiryTestSupport.waitUntil(() -> ((ImageView) qr.findViewById(R.id.ivQrCode)).getDrawable() instanceof BitmapDrawable);
    }

    private void setNewPassword(Intent intent, String password) {
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, intent).setup().get();
        ((EditText) reset.findViewById(R.id.editPassword)).setText(password);
        ((EditText) reset.findViewById(R.id.editConfirmPassword)).setText(password);
        reset.findViewById(R.id.tvConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String password(String phone) {
        return Json.str(TestBaseApplication.server().store().find(LoginEndpoints.ACCOUNTS, "phone", phone), "password");
    }

    /** Logs in through the gateway as the login screen does and keeps the session. */
    private void loginAs(String phone) {
        String password = password(phone);
        String body = "{\"param\":{\"phone\":\"" + phone + "\",\"loginType\":\"PASSWORD\",\"password\":\"" + password + "\"}}";
        Request request = new Request.Builder()
                .url(TestBaseApplication.server().baseUrl() + "ihp-gateway/api/doctor/account/login")
                .post(RequestBody.create(MediaType.parse("application/json"), body))
                .build();
        try (Response response = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .okHttpClient().newCall(request).execute()) {
            String param = Json.parse(response.body().string()).getAsJsonObject().get("param").toString();
            SessionManager.getInstance().saveLoginInfo(GsonUtils.fromJson(param, LoginInfo.class));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private Intent waitForNextActivity() {
        Intent[] next = new Intent[1];
        InquiryTestSupport.waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }
}
