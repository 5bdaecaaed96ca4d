package com.taltalio.fjhospital2.doctor.login;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltalio.fjhospital2.doctor.app.LoginSteps;
import com.taltalio.fjhospital2.doctor.app.TestBaseApplication;
import com.taltalio.fjhospital2.doctor.login.mvp.ui.login.activity.ForgetPasswordActivity;
import com.taltalio.fjhospital2.doctor.login.mvp.ui.login.activity.LoginActivity;
import com.taltalio.fjhospital2.doctor.login.mvp.ui.login.activity.ResetPasswordActivity;
import com.taltalio.fjhospital2.doctor.login.mvp.ui.personal.activity.MineQrCodeActivity;
import com.taltalio.fjhospital2.doctor.login.mvp.ui.personal.activity.UpdatePasswordActivity;
import com.taltalio.inquiry.InquiryTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Json;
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
        // the way to login is kept from repeating for 2 s; a new app process starts without that mark
        java.lang.reflect.Field last = com.taltalio.fjhospital2.doctor.core.util.Router.class.getDeclaredField("lastNavigateTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    /** The seeded account's password back, for the tests that log in with it. */
    @After
    public void restorePassword() {
        TestBaseApplication.server().store().update(LoginEndpoints.ACCOUNTS, a -> a.addProperty("password", "Abc12345"),
                "phone", "13800000003");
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
        LoginSteps.login("13800000003", password("13800000003"));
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
        LoginSteps.login("13800000003", password("13800000003"));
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

    private Intent waitForNextActivity() {
        Intent[] next = new Intent[1];
        InquiryTestSupport.waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }
}
