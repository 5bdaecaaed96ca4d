package com.taltalio.fjhospital2.doctor.login;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltalio.fjhospital2.doctor.core.session.SessionManager;
import com.taltalio.fjhospital2.doctor.core.util.AppInfo;
import com.taltalio.fjhospital2.doctor.app.LoginSteps;
import com.taltalio.fjhospital2.doctor.app.TestBaseApplication;
import com.taltalio.fjhospital2.doctor.core.web.WebActivity;
import com.taltalio.fjhospital2.doctor.login.mvp.ui.login.activity.LoginActivity;
import com.taltalio.fjhospital2.doctor.mvp.ui.activity.MainActivity;
import com.taltalio.fjhospital2.doctor.ui.edittext.DropEditText;
import com.taltalio.inquiry.InquiryTestSupport;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The login screen (/user/login, where a not-logged-in start goes): password and SMS-code login
 * against the backend stand-in, and where a login leads (doctor, nurse, signing page).
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private LoginActivity activity;

    @Before
    public void setUp() {
        activity = LoginSteps.openLoginScreen();
    }

    /** The doctor's account has two organisations: the popup offers both, the pick is stored and logs in. */
    @Test
    public void doctorPasswordLoginPicksAnOrganisationSavesSessionAndOpensMain() {
        login("13800000001", "Abc12345");

        InquiryTestSupport.waitUntil(() -> LoginSteps.organisations() != null);
        RecyclerView organisations = LoginSteps.organisations();
        assertEquals(2, organisations.getAdapter().getItemCount());
        assertEquals("示范医联体", ((TextView) organisations.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.tvOrganizationName)).getText().toString());
        organisations.findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent next = waitForNextActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("P002", AppInfo.getInstance().get("yszx_app_plat_id", ""));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals("张明", SessionManager.getInstance().getLoginInfo().getUser().getName());
        String sessionId = SessionManager.getInstance().getSessionId2();
        assertEquals("13800000001", Json.str(TestBaseApplication.server().store().session(sessionId), "phone"));
        assertEquals("13800000001", com.jess.arms.utils.DataHelper.getStringSF(activity, "last_users_by_psw"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        login("13800000002", "Wrong999");

        InquiryTestSupport.waitUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(SessionManager.getInstance().isLoggedIn());
    }

    @Test
    public void codeLoginSendsCodeCountsDownAndLogsIn() {
        ((RadioButton) activity.findViewById(R.id.rb_login_type_verify)).performClick();
        TextView codeButton = activity.findViewById(R.id.valid_code_identify);
        assertTrue(codeButton.isShown());
        phone().setText("13800000003");
        codeButton.performClick();

        InquiryTestSupport.waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(codeButton.isEnabled());
        String code = Json.str(TestBaseApplication.server().store()
                .find(LoginEndpoints.CODES, "phone", "13800000003", "codeType", "LOGIN"), "code");
        ((EditText) activity.findViewById(R.id.et_login_password_or_verify)).setText(code);
        ((CheckBox) activity.findViewById(R.id.cb_protocol)).setChecked(true);
        activity.findViewById(R.id.tvLogin).performClick();

        assertEquals(MainActivity.class.getName(), LoginSteps.nextScreen().getComponent().getClassName());
        assertEquals("陈医生", SessionManager.getInstance().getLoginInfo().getUser().getName());
        assertEquals("13800000003", com.jess.arms.utils.DataHelper.getStringSF(activity, "last_users_by_code"));
    }

    /** The checks run in the code's order, each stopping the login with its own message. */
    @Test
    public void inputChecksRunInOrder() {
        login("", "Abc12345");
        assertEquals("手机号码不能为空", ShadowToast.getTextOfLatestToast());
        login("13800000002", "");
        InquiryTestSupport.waitUntil(() -> "请输入密码".equals(ShadowToast.getTextOfLatestToast()));
        phone().setText("13800000002");
        ((EditText) activity.findViewById(R.id.et_login_password_or_verify)).setText("Abc12345");
        ((CheckBox) activity.findViewById(R.id.cb_protocol)).setChecked(false);
        activity.findViewById(R.id.tvLogin).performClick();
        InquiryTestSupport.waitUntil(() -> "请先阅读并同意《用户协议》和《隐私协议》".equals(ShadowToast.getTextOfLatestToast()));
        ((RadioButton) activity.findViewById(R.id.rb_login_type_verify)).performClick();
        login("13800000002", "");
        InquiryTestSupport.waitUntil(() -> "请输入验证码".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * Staff type "2" goes to the nurse home (her account has one organisation: no popup); the
     * doctorSign switch sends a doctor to the signing page.
     */
    @Test
    public void nurseAndSignModeBranches() {
        login("13800000002", "Nurse123");
        assertNull(LoginSteps.organisations());
        Intent next = waitForNextActivity();
        assertEquals("com.taltalio.yhnursesdk.mvp.ui.activity.HomeNurseActivity", next.getComponent().getClassName());
        assertEquals("李护士", com.taltalio.yhnursesdk.session.NurseSessionManager.getInstance().getLoginInfo().getUser().getName());

        AppInfo.getInstance().put("doctorSign", true);
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login("13800000001", "Abc12345");
        next = LoginSteps.nextScreen();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url").contains(SessionManager.getInstance().getSessionId2()));
    }

    private EditText phone() {
        return ((DropEditText) activity.findViewById(R.id.editPhone)).getEditText();
    }

    private void login(String phone, String password) {
        phone().setText(phone);
        ((EditText) activity.findViewById(R.id.et_login_password_or_verify)).setText(password);
        ((CheckBox) activity.findViewById(R.id.cb_protocol)).setChecked(true);
        activity.findViewById(R.id.tvLogin).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent waitForNextActivity() {
        Intent[] next = new Intent[1];
        InquiryTestSupport.waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }
}
