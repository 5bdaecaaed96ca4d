package com.taltalio.fjhospital2.doctor.ca.mvp.ui.activity;

import com.taltalio.fjhospital2.doctor.app.TestBaseApplication;
import com.taltalio.fjhospital2.doctor.certificate.R;
import com.taltalio.fjhospital2.doctor.core.session.SessionManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Json;
import backend.LoginEndpoints;
import cn.org.bjca.signet.component.core.activity.SignetCoreApi;
import cn.org.bjca.signet.component.core.bean.results.UserStateResult;
import cn.org.bjca.signet.component.core.callback.CheckStateCallBack;

import static com.taltalio.fjhospital2.doctor.ca.CaTestSupport.activate;
import static com.taltalio.fjhospital2.doctor.ca.CaTestSupport.await;
import static com.taltalio.fjhospital2.doctor.ca.CaTestSupport.click;
import static com.taltalio.fjhospital2.doctor.ca.CaTestSupport.doctor;
import static com.taltalio.fjhospital2.doctor.ca.CaTestSupport.idle;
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

/**
 * Changing the phone from the hub: the new number gets a code, the code and the doctor's name and
 * ID number confirm the change; the certificate is cleared and the doctor logged out.
 */
@RunWith(RobolectricTestRunner.class)
public class CAEnterNewPhoneActivityTest {

    @Test
    public void newPhoneWithCodeAndIdentityChangesThePhoneAndLogsOut() {
        String id = signIn("06", "112233");
        activate(id);
        String oldPhone = Json.str(doctor(id), "phone");
        String msspId = Json.str(doctor(id), "extKeyId");
        String sessionId = SessionManager.getInstance().getSessionId2();
        CAActivity ca = open("/ca/caStart", CAActivity.class);
        await(() -> "已认证".equals(text(ca, R.id.tv_ca_state_tip)));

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
        type(info, R.id.et_id_no, "350102198001011233");
        click(info, R.id.tvDone);

        await(() -> TestBaseApplication.server().store().session(sessionId) == null);
        assertEquals(phone, Json.str(doctor(id), "phone"));
        assertNotNull(TestBaseApplication.server().store().find(LoginEndpoints.ACCOUNTS, "phone", phone));
        assertNull(TestBaseApplication.server().store().find(LoginEndpoints.ACCOUNTS, "phone", oldPhone));
        String[] state = new String[1];
        SignetCoreApi.useCoreFunc(new CheckStateCallBack(info, msspId) {
            @Override
            public void onCheckKeyStateResult(UserStateResult result) {
                state[0] = result.getUserStateCode();
            }
        });
        idle();
        assertEquals("0x14300001", state[0]);
        await(() -> !SessionManager.getInstance().isLoggedIn());
    }

    /** The way to login is kept from repeating for 2 s; a new app process starts without that mark. */
    @After
    public void forgetTheLoginRedirect() throws ReflectiveOperationException {
        java.lang.reflect.Field last = com.taltalio.fjhospital2.doctor.core.util.Router.class.getDeclaredField("lastNavigateTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    private static <T extends android.app.Activity> T awaitStarted(Class<T> type) {
        await(() -> org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .peekNextStartedActivity() != null);
        return started(type);
    }
}
