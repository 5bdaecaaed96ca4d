package com.taltalio.inquiry.uikit.business.session.activity;

import com.taltalio.inquiry.InquiryTestSupport;

import android.content.Intent;
import android.view.Menu;

import com.netease.nimlib.sdk.InAppCloud;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.taltalio.inquiry.ImMessage.CustomAttachment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.InquiryEndpoints;
import backend.Json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DoctorMessageActivityTest {

    @Before
    public void setUp() {
        InquiryTestSupport.resetConsultations();
        InquiryTestSupport.loginDoctor();
    }

    private static ActivityController<DoctorMessageActivity> open(String account, String orderNo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoctorMessageActivity.class)
                .putExtra("account", account).putExtra("inquiry_order", orderNo);
        ActivityController<DoctorMessageActivity> controller = Robolectric.buildActivity(DoctorMessageActivity.class, intent).setup();
        InquiryTestSupport.waitUntil(() -> controller.get().getTitle().toString().startsWith("李四"));
        return controller;
    }

    private static boolean endItemVisible(DoctorMessageActivity activity) {
        Menu menu = activity.getMenu();
        return menu != null && menu.getItem(1).isVisible();
    }

    @Test
    public void doctorSeesTheOrderTypingAndEndsTheConsultation() {
        ActivityController<DoctorMessageActivity> controller = open("p003", "C1001");
        DoctorMessageActivity activity = controller.get();
        assertEquals("李四  心内科 已签约", activity.getTitle().toString());
        InquiryTestSupport.waitUntil(() -> endItemVisible(activity));

        CustomNotification typing = new CustomNotification();
        typing.setSessionId("p003");
        typing.setSessionType(SessionTypeEnum.Team);
        typing.setContent("{\"id\":1}");
        InAppCloud.deliver(typing);
        InquiryTestSupport.waitUntil(() -> "对方正在输入...".equals(ShadowToast.getTextOfLatestToast()));

        shadowOf(activity).clickMenuItem(com.taltalio.inquiry.R.id.action_end_inquiry);
        InquiryTestSupport.waitUntil(() -> !endItemVisible(activity));
        assertEquals("04", Json.str(InquiryTestSupport.order("C1001"), "status"));
        assertTrue(activity.fragment().getImMessages().get(activity.fragment().getImMessages().size() - 1).getAttachment() instanceof CustomAttachment);

        controller.pause().stop().destroy();
        InquiryTestSupport.waitUntil(() -> "02".equals(Json.str(InquiryTestSupport.store().find(backend.MainEndpoints.MESSAGES, "linkId", "C1001"), "status")));
    }

    @Test
    public void endAndCancelActOnlyOnTheServersAnswer() {
        // a waiting order (02) is cancelled: 302002, then the screen closes
        ActivityController<DoctorMessageActivity> waiting = open("p003-cancel", "C1002");
        shadowOf(waiting.get()).clickMenuItem(com.taltalio.inquiry.R.id.action_end_inquiry);
        InquiryTestSupport.waitUntil(() -> waiting.get().isFinishing());
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertEquals("05", Json.str(InquiryTestSupport.order("C1002"), "status"));

        // the server refuses to end an order another device already ended: the chat stays open
        ActivityController<DoctorMessageActivity> ended = open("p003-refused", "C1001");
        InquiryTestSupport.waitUntil(() -> endItemVisible(ended.get()));
        InquiryTestSupport.store().update(InquiryEndpoints.CONSULTATIONS, row -> row.addProperty("status", "04"), "id", "C1001");
        int messages = ended.get().fragment().getImMessages().size();
        shadowOf(ended.get()).clickMenuItem(com.taltalio.inquiry.R.id.action_end_inquiry);
        InquiryTestSupport.waitUntil(() -> "未找到待接诊的问诊".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(endItemVisible(ended.get()));
        assertEquals(messages, ended.get().fragment().getImMessages().size());
        assertFalse(ended.get().isFinishing());
    }
}
