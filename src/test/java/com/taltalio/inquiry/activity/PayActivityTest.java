package com.taltalio.inquiry.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.taltalio.inquiry.InquiryTestSupport;
import com.taltalio.inquiry.R;
import com.taltalio.inquiry.uikit.business.session.activity.DoctorMessageActivity;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.InquiryEndpoints;
import backend.Json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {

    @Before
    public void setUp() {
        InquiryTestSupport.resetConsultations();
        InquiryTestSupport.loginPatient("P001");
    }

    private static String unpaidOrder(String price) {
        String orderNo = "C-pay-" + price;
        InquiryTestSupport.store().insert(InquiryEndpoints.CONSULTATIONS, Json.obj("id", orderNo, "status", "00", "userId", "P001",
                "userName", "张三", "doctorId", "D1001", "hospitalId", "H001", "consultType", "01", "consultPrice", price,
                "createdAt", System.currentTimeMillis()));
        return orderNo;
    }

    private static ActivityController<PayActivity> open(String orderNo) {
        ActivityController<PayActivity> controller = Robolectric.buildActivity(PayActivity.class,
                PayActivity.getIntent(RuntimeEnvironment.getApplication(), orderNo, "H001")).setup();
        InquiryTestSupport.waitUntil(() -> "图文问诊".equals(((TextView) controller.get().findViewById(R.id.tv_consult_type)).getText().toString()));
        return controller;
    }

    @After
    public void tearDown() {
        InquiryTestSupport.logoutPatient();
    }

    @Test
    public void payingThroughTheUnpaidPaySdkLeavesTheOrderOpenAndAsksOnReturn() {
        String orderNo = unpaidOrder("20.00");
        ActivityController<PayActivity> controller = open(orderNo);
        PayActivity activity = controller.get();
        ListView channels = activity.findViewById(R.id.lv_channel);
        InquiryTestSupport.waitUntil(() -> channels.getCount() == 2);
        assertEquals("20.00元", ((TextView) activity.findViewById(R.id.tv_self_pay_amount)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fl_time_layout).getVisibility());
        assertTrue(((TextView) activity.findViewById(R.id.tv_time_count)).getText().toString().endsWith("内完成支付，超时订单自动取消"));

        activity.findViewById(R.id.btn_submit).performClick();
        InquiryTestSupport.waitUntil(() -> "未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("00", Json.str(InquiryTestSupport.order(orderNo), "status"));

        controller.pause().resume();
        InquiryTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("当前支付状态未知，您是否已完成支付？", ((TextView) dialog.findViewById(R.id.tv_dialog_msg)).getText().toString());
    }

    @Test
    public void aFreeOrderIsSettledWithoutAChannelAndOpensTheChat() {
        String orderNo = unpaidOrder("0");
        PayActivity activity = open(orderNo).get();
        InquiryTestSupport.waitUntil(() -> activity.findViewById(R.id.lv_channel).getVisibility() == View.GONE);

        activity.findViewById(R.id.btn_submit).performClick();

        InquiryTestSupport.waitUntil(activity::isFinishing);
        assertEquals("01", Json.str(InquiryTestSupport.order(orderNo), "status"));
        assertEquals(DoctorMessageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
