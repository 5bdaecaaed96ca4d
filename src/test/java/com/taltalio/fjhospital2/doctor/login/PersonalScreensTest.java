package com.taltalio.fjhospital2.doctor.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.taltalio.fjhospital2.doctor.app.LoginSteps;
import com.taltalio.fjhospital2.doctor.app.TestBaseApplication;
import com.taltalio.fjhospital2.doctor.core.session.SessionManager;
import com.taltalio.fjhospital2.doctor.core.util.Router;
import com.taltalio.fjhospital2.doctor.login.mvp.ui.login.activity.LoginActivity;
import com.taltalio.fjhospital2.doctor.login.mvp.ui.personal.activity.AboutActivity;
import com.taltalio.fjhospital2.doctor.login.mvp.ui.personal.activity.LogOffActivity;
import com.taltalio.fjhospital2.doctor.login.mvp.ui.personal.activity.PersonalDesActivity;
import com.taltalio.fjhospital2.doctor.login.mvp.ui.personal.activity.PersonalInfoActivity;
import com.taltalio.fjhospital2.doctor.login.mvp.ui.personal.activity.UpdateAvatarActivity;
import com.taltalio.fjhospital2.doctor.login.mvp.ui.personal.activity.UpdateDoctorSkillActivity;
import com.taltalio.fjhospital2.doctor.login.mvp.ui.personal.fragment.PersonalFragment;
import com.taltalio.fjhospital2.doctor.mvp.MvpTestSupport;
import com.taltalio.fjhospital2.doctor.mvp.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.CaEndpoints;
import backend.Json;
import backend.LoginEndpoints;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The "me" tab and the pages it leads to: personal info with its edits, about with the update
 * check, the log-off notice. Each test logs in a doctor of its own (a copy of the seeded one) through
 * the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalScreensTest {
    private static int next = 80;
    private String phone;
    private String doctorId;
    private Intent mainScreen;

    @Before
    public void setUp() {
        Store store = TestBaseApplication.server().store();
        int n = next++;
        phone = "138000000" + n;
        doctorId = "D90" + n;
        JsonObject account = store.find(LoginEndpoints.ACCOUNTS, "phone", "13800000001");
        account.addProperty("phone", phone);
        account.getAsJsonObject("user").addProperty("id", doctorId);
        store.insert(LoginEndpoints.ACCOUNTS, account);
        store.insert(CaEndpoints.DOCTORS, Json.obj("id", doctorId, "phone", phone, "realNameStatus", "05", "caAuthCode", "12345678"));
        mainScreen = LoginSteps.login(phone, "Abc12345");
    }

    /** The "me" tab of the main screen; 退出登录 ends the session on the server too. */
    @Test
    public void meTabShowsTheDoctorOpensItsPagesSendsTheNoticeAndLogsOut() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, mainScreen).setup().get();
        PersonalFragment me = (PersonalFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PersonalFragment).findFirst().get();
        assertEquals("张明", text(me.getView().findViewById(R.id.tvName)));
        assertEquals("示范医院  |  心内科", text(me.getView().findViewById(R.id.tvHospitalDept)));

        // (the main screen's permission request comes first)
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", MvpTestSupport.nextStarted().getAction());
        me.getView().findViewById(R.id.rlAbout).performClick();
        assertEquals(AboutActivity.class.getName(), MvpTestSupport.nextStarted().getComponent().getClassName());
        me.getView().findViewById(R.id.rlInfo).performClick();
        assertEquals(PersonalInfoActivity.class.getName(), MvpTestSupport.nextStarted().getComponent().getClassName());

        // the activation notice: the server takes the issued code and the doctor is certified
        me.getView().findViewById(R.id.rlNotify).performClick();
        MvpTestSupport.waitUntil(() -> "通知成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject doctor = TestBaseApplication.server().store().find(CaEndpoints.DOCTORS, "id", doctorId);
        assertEquals("06", Json.str(doctor, "realNameStatus"));
        assertNull(Json.str(doctor, "caAuthCode"));

        String sessionId = SessionManager.getInstance().getSessionId2();
        me.getView().findViewById(R.id.tvLogout).performClick();
        assertEquals(LoginActivity.class.getName(), MvpTestSupport.nextStarted().getComponent().getClassName());
        assertFalse(SessionManager.getInstance().isLoggedIn());
        assertNull(TestBaseApplication.server().store().session(sessionId));
    }

    @Test
    public void infoShowsTheDoctorAndItsDescriptionAndSkillEditsAreStoredAndShown() {
        PersonalInfoActivity info = open("/user/info", PersonalInfoActivity.class);
        assertEquals("张明", text(info.findViewById(R.id.tvName)));
        assertEquals("示范医院", text(info.findViewById(R.id.tvHospital)));
        RecyclerView depts = MvpTestSupport.layout(info.findViewById(R.id.skill_rv));
        assertEquals(2, depts.getAdapter().getItemCount());

        depts.getChildAt(1).findViewById(R.id.rlDesc).performClick();
        PersonalDesActivity desc = open(null, PersonalDesActivity.class);
        assertEquals("全科门诊坐诊。", text(desc.findViewById(R.id.editDesc)));
        ((EditText) desc.findViewById(R.id.editDesc)).setText("每周二全科门诊。");
        desc.findViewById(R.id.tvConfirm).performClick();
        MvpTestSupport.waitUntil(desc::isFinishing);

        depts.getChildAt(1).findViewById(R.id.rlBeGoodAt).performClick();
        UpdateDoctorSkillActivity skill = open(null, UpdateDoctorSkillActivity.class);
        ((EditText) skill.findViewById(R.id.editDesc)).setText("糖尿病管理");
        skill.findViewById(R.id.tvConfirm).performClick();
        MvpTestSupport.waitUntil(skill::isFinishing);

        JsonObject dept = TestBaseApplication.server().store().find(LoginEndpoints.ACCOUNTS, "phone", phone)
                .getAsJsonArray("switchs").get(1).getAsJsonObject();
        assertEquals("每周二全科门诊。", Json.str(dept, "introduce"));
        assertEquals("糖尿病管理", Json.str(dept, "doctorSkill"));
        MvpTestSupport.layout(depts);
        assertEquals("每周二全科门诊。", text(depts.getChildAt(1).findViewById(R.id.tvDescription)));
        assertEquals("糖尿病管理", text(depts.getChildAt(1).findViewById(R.id.tvBeGoodAt)));
        assertEquals("糖尿病管理", SessionManager.getInstance().getLoginInfo().getUser().getSwitchs().get(1).getDoctorSkill());
    }

    /** The album's picture is uploaded (part "url") and its address saved as the avatar. */
    @Test
    public void avatarPickedFromTheAlbumIsUploadedAndSaved() {
        String[] permissions = {android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA};
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        UpdateAvatarActivity avatar = open("/user/avatar", UpdateAvatarActivity.class);
        avatar.findViewById(R.id.ivAvatar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(com.taltalio.fjhospital2.doctor.R.id.menu_ablum).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent gallery = shadowOf(avatar).getNextStartedActivityForResult().intent;
        android.net.Uri photo = android.net.Uri.parse("content://media/external/images/media/8");
        shadowOf(avatar.getContentResolver()).registerInputStream(photo, new java.io.ByteArrayInputStream(new byte[]{4, 5, 6}));
        shadowOf(avatar).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(photo));
        assertTrue(avatar.findViewById(R.id.tvConfirm).isEnabled());

        avatar.findViewById(R.id.tvConfirm).performClick();
        MvpTestSupport.waitUntil(avatar::isFinishing);
        String url = SessionManager.getInstance().getLoginInfo().getUser().getImgUrl();
        assertEquals(url, Json.str(TestBaseApplication.server().store().find(LoginEndpoints.ACCOUNTS, "phone", phone)
                .getAsJsonObject("user"), "imgUrl"));
        assertTrue(url.startsWith(TestBaseApplication.server().baseUrl()));
        assertTrue(TestBaseApplication.server().store().find(backend.CoreEndpoints.UPLOADS, "url", url) != null);
    }

    /** Installed 1.0.0 (code 1); the server's newer version row makes the prompt show. */
    @Test
    public void aboutShowsTheVersionAndOffersTheNewerOne() {
        AboutActivity about = open("/user/about", AboutActivity.class);
        assertEquals("版本号 V1.0", text(about.findViewById(R.id.tvAboutAcVersion)));
        about.findViewById(R.id.tv_about_update).performClick();
        // (the latest dialog before the answer is the launcher's privacy consent)
        MvpTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_title) != null);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("v2.0.0", text(update.findViewById(R.id.tv_title)));
        assertEquals("修复已知问题", text(update.findViewById(R.id.tv_msg)));
        // the update opens the download the server offers: its address and the version row's path
        update.findViewById(R.id.versionchecklib_version_dialog_commit).performClick();
        assertEquals(TestBaseApplication.server().baseUrl() + "download/doctor-2.0.0.apk",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void logOffShowsTheNotice() {
        LogOffActivity logOff = open("/user/logOff", LogOffActivity.class);
        assertTrue(text(logOff.findViewById(R.id.tv_content)).startsWith("注销账号须知：如需注销账号，请联系所在医院"));
    }

    /** The way to login is kept from repeating for 2 s; a new app process starts without that mark. */
    @After
    public void forgetTheLoginRedirect() throws ReflectiveOperationException {
        java.lang.reflect.Field last = Router.class.getDeclaredField("lastNavigateTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    /** Opens a page by its route (or the one the app just started), as ARouter starts it. */
    private static <T extends Activity> T open(String path, Class<T> type) {
        if (path != null) {
            ARouter.getInstance().build(path).navigation();
        }
        Intent intent = MvpTestSupport.nextStarted();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(android.view.View view) {
        return ((TextView) view).getText().toString();
    }
}
