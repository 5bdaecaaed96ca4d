package com.taltalio.yhnursesdk;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltalio.fjhospital2.doctor.app.TestBaseApplication;
import com.taltalio.yhnursesdk.mvp.ui.activity.HomeNurseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.taltalio.yhnursesdk.NurseTestSupport.await;
import static com.taltalio.yhnursesdk.NurseTestSupport.nextStarted;
import static com.taltalio.yhnursesdk.NurseTestSupport.visible;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeNurseActivityTest {
    private ActivityController<HomeNurseActivity> controller;
    private HomeNurseActivity home;

    @Before
    public void openHomeFromLogin() {
        NurseTestSupport.routeWebView();
        Intent next = NurseTestSupport.signInNurse();
        assertEquals(HomeNurseActivity.class.getName(), next.getComponent().getClassName());
        controller = Robolectric.buildActivity(HomeNurseActivity.class, next).setup();
        home = controller.get();
        await(() -> "李护士".equals(text(R.id.tv_home_nurse_name)));
    }

    @Test
    public void homeShowsProfileCountersCardsAndEndedOrders() {
        assertEquals("居家护理部", text(R.id.tv_home_nurse_dept));
        assertEquals("2", text(R.id.tv_home_nurse_no_check_num));
        assertEquals("1", text(R.id.tv_home_nurse_wait_num));
        assertEquals("3", text(R.id.tv_home_nurse_service_num));
        assertEquals("1", text(R.id.tv_home_nurse_cancel_num));
        assertEquals("2", text(R.id.tv_home_nurse_evaluate_num));
        assertTrue(visible(home.findViewById(R.id.tv_home_nurse_no_check_num_read)));
        assertTrue(visible(home.findViewById(R.id.tv_home_nurse_evaluate_num_read)));
        assertEquals("2", text(R.id.tv_home_nurse_order_counts));
        assertEquals(2, ((RecyclerView) home.findViewById(R.id.rv_home_nurse)).getAdapter().getItemCount());
        await(() -> visible(home.findViewById(R.id.lin_home_nurse_order_notice)));

        // cold start with the first order in service: its service page opened by itself
        Intent web = nextStarted();
        assertEquals("服务中", web.getStringExtra("title"));
        assertTrue(web.getStringExtra("url").contains("/#/nursePrepare?"));
        assertTrue(web.getStringExtra("url").contains("orderId=o-101"));
        // the version check ran (its flag is on)
        await(() -> !TestBaseApplication.server().requests("ihp-gateway/api/base/version/update").isEmpty());
        assertTrue(TestBaseApplication.server().requests("ihp-gateway/api/base/version/update").get(0).bodyText().contains("\"appType\":\"DOCTOR\""));
    }

    @Test
    public void tilesAndNewOrderBarOpenTheOrderPages() {
        nextStarted();
        home.findViewById(R.id.lin_home_nurse_wait).performClick();
        NurseTestSupport.idle();
        Intent web = nextStarted();
        assertEquals("我的订单", web.getStringExtra("title"));
        assertTrue(web.getStringExtra("url").contains("/#/nurseOrder?"));
        assertTrue(web.getStringExtra("url").contains("status=3"));

        await(() -> visible(home.findViewById(R.id.lin_home_nurse_order_notice)));
        home.findViewById(R.id.lin_home_nurse_order_notice).performClick();
        NurseTestSupport.idle();
        web = nextStarted();
        assertEquals("确认出诊", web.getStringExtra("title"));
        assertTrue(web.getStringExtra("url").contains("orderId=o-103"));
    }

    @Test
    public void refreshEventReloadsTheCounters() {
        TestBaseApplication.server().store().update("nurseOrders", o -> o.addProperty("status", "6"), "id", "o-102");
        try {
            com.jess.arms.integration.EventBusManager.getInstance()
                    .post(com.taltalio.yhnursesdk.event.EventMessage.create("nurseRefresh"));
            await(() -> "0".equals(text(R.id.tv_home_nurse_wait_num)));
            assertEquals("2", text(R.id.tv_home_nurse_cancel_num));
        } finally {
            TestBaseApplication.server().store().update("nurseOrders", o -> o.addProperty("status", "3"), "id", "o-102");
        }
    }

    @Test
    public void logoutAsksThenGoesBackToLogin() {
        home.findViewById(R.id.iv_home_nurse_out).performClick();
        NurseTestSupport.idle();
        View root = logoutQuestion();
        assertEquals("确定要退出账号吗？", ((TextView) root.findViewById(R.id.tv_common_dialog_msg)).getText().toString());
        assertTrue(com.taltalio.fjhospital2.doctor.core.session.SessionManager.getInstance().isLoggedIn());

        root.findViewById(R.id.bt_common_dialog_left_view).performClick();
        NurseTestSupport.idle();

        assertFalse(com.taltalio.fjhospital2.doctor.core.session.SessionManager.getInstance().isLoggedIn());
    }

    @Test
    public void logoutCanBeAskedAgainAfterTheScreenIsRestoredWithItsQuestionOpen() {
        home.findViewById(R.id.iv_home_nurse_out).performClick();
        NurseTestSupport.idle();

        // the system ends the process while the question is open; the screen comes back from its saved state
        Bundle state = new Bundle();
        controller.pause().saveInstanceState(state).stop();
        home = Robolectric.buildActivity(HomeNurseActivity.class, home.getIntent()).setup(state).get();
        NurseTestSupport.idle();
        home.findViewById(R.id.iv_home_nurse_out).performClick();
        NurseTestSupport.idle();
        View root = logoutQuestion();
        assertEquals("确定要退出账号吗？", ((TextView) root.findViewById(R.id.tv_common_dialog_msg)).getText().toString());
    }

    /** The shown logout question's view. */
    private View logoutQuestion() {
        com.taltalio.yhnursesdk.dialog.CommonTwoBtnDialog dialog = (com.taltalio.yhnursesdk.dialog.CommonTwoBtnDialog)
                home.getSupportFragmentManager().findFragmentByTag(com.taltalio.yhnursesdk.dialog.CommonTwoBtnDialog.class.getName());
        return dialog.getDialog().findViewById(R.id.tv_common_dialog_msg).getRootView();
    }

    @Test
    public void passwordIconOpensChangePassword() {
        com.taltalio.fjhospital2.doctor.core.constant.AppState.passwordUpdateRequested = false;
        home.findViewById(R.id.iv_home_nurse_pwd_edit).performClick();
        NurseTestSupport.idle();
        assertTrue(com.taltalio.fjhospital2.doctor.core.constant.AppState.passwordUpdateRequested);
    }

    @Test
    public void orderCardsShowStatusAndOpenRecordAndServicePage() {
        nextStarted();
        View inService = card("PICC维护");
        View waiting = card("压疮护理");
        assertEquals("服务中", cardText(inService, R.id.tv_home_nurse_inner_begin_time));
        assertEquals("查看详情", cardText(inService, R.id.tv_home_nurse_inner_imme_chuzhen));
        assertEquals("立即出诊", cardText(waiting, R.id.tv_home_nurse_inner_imme_chuzhen));
        assertTrue(cardText(waiting, R.id.tv_home_nurse_inner_begin_time).endsWith("后开始"));
        assertEquals("台江区八一七路2号 陈伯", cardText(waiting, R.id.tv_home_nurse_inner_address));

        inService.findViewById(R.id.tv_home_nurse_inner_disease_files).performClick();
        Intent[] web = new Intent[1];
        await(() -> (web[0] = nextStarted()) != null);
        assertEquals("病情档案", web[0].getStringExtra("title"));
        assertEquals(TestBaseApplication.server().baseUrl() + "mobile-nursing/healthRecords?patientId=p-1", web[0].getStringExtra("url"));

        inService.findViewById(R.id.tv_home_nurse_inner_medical_order).performClick();
        assertEquals("暂未开放", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        waiting.findViewById(R.id.tv_home_nurse_inner_imme_chuzhen).performClick();
        NurseTestSupport.idle();
        Intent page = nextStarted();
        assertEquals("待出诊", page.getStringExtra("title"));
        assertTrue(page.getStringExtra("url").contains("orderId=o-102"));
    }

    private View card(String serviceName) {
        for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.taltalio.yhnursesdk.fragment.HomeNurseInnerFragment && f.getView() != null
                    && serviceName.equals(cardText(f.getView(), R.id.tv_home_nurse_inner_name))) {
                return f.getView();
            }
        }
        throw new AssertionError("no card " + serviceName);
    }

    private static String cardText(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }
}
