package com.taltalio.fjhospital2.doctor.login;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.taltalio.fjhospital2.doctor.app.TestBaseApplication;
import com.taltalio.fjhospital2.doctor.core.util.AppInfo;
import com.taltalio.fjhospital2.doctor.login.dialog.DebugInfoDialog;
import com.taltalio.fjhospital2.doctor.login.mvp.ui.login.activity.LoginActivity;
import com.taltalio.fjhospital2.doctor.mvp.ui.activity.MainActivity;
import com.taltalio.fjhospital2.doctor.mvp.ui.activity.SplashActivity;
import com.taltalio.fjhospital2.doctor.ui.edittext.DropEditText;
import com.taltalio.inquiry.InquiryTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import backend.Json;
import backend.LoginEndpoints;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the login screen offers besides logging in: the debug panel behind five taps on the title,
 * and the organisation list a phone with several platforms chooses from.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginPanelsTest {
    private LoginActivity activity;

    @Before
    public void setUp() {
        AppInfo.setPrivacyAgreed(true);
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void debugPanelShowsAddressesSwitchesThemTogglesSignModeAndRestarts() {
        assertNull(openDebugPanel(4));
        Fragment panel = openDebugPanel(1);
        assertEquals("versionName：1.0.0", text(panel, R.id.tv_debug_version_name));
        assertEquals("address：" + TestBaseApplication.server().baseUrl(), text(panel, R.id.tv_debug_version_address));
        assertEquals("CA appId：RELEASE_CA_APP_ID", text(panel, R.id.tv_debug_ca_appid));

        // a double tap on the address row shows the switch; the debug set is stored for the next start
        panel.requireView().findViewById(R.id.controlAddress).performClick();
        idle();
        panel.requireView().findViewById(R.id.controlAddress).performClick();
        assertEquals(View.VISIBLE, panel.requireView().findViewById(R.id.rg_address_setting).getVisibility());
        panel.requireView().findViewById(R.id.rb_debug_address).performClick();
        assertEquals("已切换，重启生效", ShadowToast.getTextOfLatestToast());
        assertEquals("https://ihp-test.example/", AppInfo.getInstance().getAddress());
        assertEquals("https://ca-test.example/", AppInfo.getInstance().getCaAddress());
        assertEquals("DEBUG_CA_APP_ID", AppInfo.getInstance().getCaAppId());

        ((CheckBox) panel.requireView().findViewById(R.id.doctorSign)).performClick();
        idle();
        assertTrue(AppInfo.getInstance().get("doctorSign", false));
        assertEquals("已生效", ShadowToast.getTextOfLatestToast());
        assertFalse(panel.isAdded());

        panel = openDebugPanel(5);
        assertTrue(((CheckBox) panel.requireView().findViewById(R.id.doctorSign)).isChecked());
        panel.requireView().findViewById(R.id.bt_restart_app).performClick();
        Intent launch = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    /** 21 platforms: page 1 fills the popup, pulling up loads page 2, picking one stores it and logs in. */
    @Test
    public void organisationListLoadsTheNextPageAndThePickLogsIn() {
        insertAccountWithPlatforms("13800000071", "ORG", "机构", 21);

        PopupWindow popup = submitLogin("13800000071");
        RecyclerView list = popup.getContentView().findViewById(R.id.rvOrganization);
        assertEquals(20, list.getAdapter().getItemCount());

        // The popup sets its load-more listener and then calls L(false), which the SmartRefreshLayout
        // stand-in reads as setEnableLoadMore (an uncertain name mapping): switched back on here so
        // the pull reaches the listener
        com.scwang.smartrefresh.layout.SmartRefreshLayout refresh = popup.getContentView().findViewById(R.id.smartRefresh);
        refresh.L(true);
        pullUp(refresh);
        InquiryTestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 21);
        assertEquals("机构21", ((TextView) row(list, 20).findViewById(R.id.tvOrganizationName)).getText().toString());

        row(list, 20).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("ORG21", AppInfo.getInstance().get("yszx_app_plat_id", ""));
        assertEquals("orgsecret21", AppInfo.getInstance().get("yszx_app_sign_sec", ""));
    }

    /** 20 platforms fill page 1 exactly: the pull finds no page 2, and the popup stays to pick from. */
    @Test
    public void organisationListStaysOpenWhenTheNextPageIsEmpty() {
        insertAccountWithPlatforms("13800000073", "PLAT", "平台", 20);
        try {
            PopupWindow popup = submitLogin("13800000073");
            RecyclerView list = popup.getContentView().findViewById(R.id.rvOrganization);
            assertEquals(20, list.getAdapter().getItemCount());

            com.scwang.smartrefresh.layout.SmartRefreshLayout refresh = popup.getContentView().findViewById(R.id.smartRefresh);
            refresh.L(true);
            pullUp(refresh);
            InquiryTestSupport.waitUntil(() -> !popup.isShowing()
                    || refresh.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.None);
            assertTrue(popup.isShowing());
            assertEquals(20, list.getAdapter().getItemCount());

            row(list, 19).performClick();
            assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
            assertEquals("PLAT20", AppInfo.getInstance().get("yszx_app_plat_id", ""));
        } finally {
            TestBaseApplication.server().store().delete(LoginEndpoints.ACCOUNTS, "phone", "13800000073");
        }
    }

    /** The seeded doctor again under another phone, belonging to new platforms prefix1..prefixN. */
    private static void insertAccountWithPlatforms(String phone, String prefix, String name, int count) {
        Store store = TestBaseApplication.server().store();
        StringBuilder ids = new StringBuilder();
        for (int i = 1; i <= count; i++) {
            store.insert(LoginEndpoints.PLATFORMS, Json.obj("id", prefix + i, "name", name + i,
                    "secret", prefix.toLowerCase() + "secret" + i, "sortNo", String.valueOf(100 + i)));
            ids.append(i == 1 ? "" : ",").append(prefix).append(i);
        }
        JsonObject account = store.find(LoginEndpoints.ACCOUNTS, "phone", "13800000001");
        account.addProperty("phone", phone);
        account.addProperty("platIds", ids.toString());
        store.insert(LoginEndpoints.ACCOUNTS, account);
    }

    /** Logs the phone in with the seeded password: the organisation popup it opens. */
    private PopupWindow submitLogin(String phone) {
        ((DropEditText) activity.findViewById(R.id.editPhone)).getEditText().setText(phone);
        ((EditText) activity.findViewById(R.id.et_login_password_or_verify)).setText("Abc12345");
        ((CheckBox) activity.findViewById(R.id.cb_protocol)).setChecked(true);
        activity.findViewById(R.id.tvLogin).performClick();
        InquiryTestSupport.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The organisation row, with the whole list laid out. */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Intent nextStarted() {
        Intent[] next = new Intent[1];
        InquiryTestSupport.waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    private Fragment openDebugPanel(int taps) {
        for (int i = 0; i < taps; i++) {
            // (ButterKnife's click listener takes one tap per frame)
            activity.findViewById(R.id.tvSwitch).performClick();
            idle();
        }
        idle();
        return activity.getSupportFragmentManager().findFragmentByTag(DebugInfoDialog.class.getName());
    }

    /** Drags the list up past its end: laid out tall enough that the 20 rows show whole. */
    private static void pullUp(View refresh) {
        refresh.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        refresh.layout(0, 0, 1080, 8000);
        long t = android.os.SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 1500, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 500, 1000, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 500, 900, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 500, 900, 0));
        idle();
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
