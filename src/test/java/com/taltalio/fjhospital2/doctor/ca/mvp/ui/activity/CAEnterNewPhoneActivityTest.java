package com.taltalio.fjhospital2.doctor.ca.mvp.ui.activity;

import com.taltalio.fjhospital2.doctor.app.LoginSteps;
import com.taltalio.fjhospital2.doctor.app.TestBaseApplication;
import com.taltalio.fjhospital2.doctor.certificate.R;
import com.taltalio.fjhospital2.doctor.core.session.SessionManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Json;
import backend.LoginEndpoints;

import static com.taltalio.fjhospital2.doctor.ca.CaTestSupport.certify;
import static com.taltalio.fjhospital2.doctor.ca.CaTestSupport.await;
import static com.taltalio.fjhospital2.doctor.ca.CaTestSupport.click;
import static com.taltalio.fjhospital2.doctor.ca.CaTestSupport.doctor;
import static com.taltalio.fjhospital2.doctor.ca.CaTestSupport.open;
import static com.taltalio.fjhospital2.doctor.ca.CaTestSupport.signIn;
import static com.taltalio.fjhospital2.doctor.ca.CaTestSupport.smsCode;
import static com.taltalio.fjhospital2.doctor.ca.CaTestSupport.started;
import static com.taltalio.fjhospital2.doctor.ca.CaTestSupport.text;
import static com.taltalio.fjhospital2.doctor.ca.CaTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Changing the phone from the hub: the new number gets a code, the code and the doctor's name and
 * ID number confirm the change (another person's ID number is refused); the certificate is
 * cleared and the doctor logged out. The new number then logs in and is the one the CA password
 * reset sends its code to.
 */
@RunWith(RobolectricTestRunner.class)
public class CAEnterNewPhoneActivityTest {

    @Test
    public void newPhoneWithCodeAndIdentityChangesThePhoneAndLogsOut() {
        String id = signIn("06", "112233");
        CAActivity ca = certify();
        String oldPhone = Json.str(doctor(id), "phone");
        String sessionId = SessionManager.getInstance().getSessionId2();

        click(ca, R.id.tvModifyPhone);
        CAEnterNewPhoneActivity newPhone = started(CAEnterNewPhoneActivity.class);
        String phone = "1370000" + oldPhone.substring(7);
        type(newPhone, R.id.et_phone, phone);
        assertFalse(newPhone.findViewById(R.id.tvNextStep).isEnabled());
        click(newPhone, R.id.btn_get_verify_code);
        await(() -> "发送验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(newPhone.findViewById(R.id.btn_get_verify_code).isEnabled());

        type(newPhone, R.id.et_verify_code, smsCode(phone, "MODIFYPHONE"));
        click(newPhone, R.id.tvNextStep);
        CAEnterPersonalInfoActivity info = awaitStarted(CAEnterPersonalInfoActivity.class);
        type(info, R.id.et_name, Json.str(doctor(id), "name"));
        // another person's valid ID number: the server refuses with its own message, nothing changes
        type(info, R.id.et_id_no, "350102198502022037");
        click(info, R.id.tvDone);
        await(() -> "姓名或证件号码与本人不符".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(oldPhone, Json.str(doctor(id), "phone"));
        assertNotNull(TestBaseApplication.server().store().session(sessionId));

        type(info, R.id.et_id_no, "350102198001011233");
        click(info, R.id.tvDone);
        await(() -> TestBaseApplication.server().store().session(sessionId) == null);
        assertEquals(phone, Json.str(doctor(id), "phone"));
        assertNull(TestBaseApplication.server().store().find(LoginEndpoints.ACCOUNTS, "phone", oldPhone));
        await(() -> !SessionManager.getInstance().isLoggedIn());

        // the new number logs in; the hub offers to find the cleared certificate back, and the
        // CA password reset sends its code to the new number
        String password = Json.str(TestBaseApplication.server().store().find(LoginEndpoints.ACCOUNTS, "phone", phone), "password");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        LoginSteps.login(phone, password);
        CAActivity hub = open("/ca/caStart", CAActivity.class);
        await(() -> "重新进行CA认证".equals(text(hub, R.id.tv_ca_state_tip)));
        click(certify(), R.id.tvResetPassword);
        CAResetPasswordActivity reset = started(CAResetPasswordActivity.class);
        type(reset, R.id.et_id_no, "350102198001011233");
        click(reset, R.id.tvNextStep);
        await(() -> smsCode(phone, "FORGOTCAPASS") != null);
    }

    /** The way to login is kept from repeating for 2 s; a new app process starts without that mark. */
    @After
    public void forgetTheLoginRedirect() throws ReflectiveOperationException {
        java.lang.reflect.Field last = com.taltalio.fjhospital2.doctor.core.util.Router.class.getDeclaredField("lastNavigateTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    private static <T extends android.app.Activity> T awaitStarted(Class<T> type) {
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return started(type);
    }
}
