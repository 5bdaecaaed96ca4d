package com.taltalio.inquiry.uikit.business.session.activity;

import com.taltalio.inquiry.InquiryTestSupport;

import android.content.Intent;
import android.view.Menu;
import android.view.View;

import com.netease.nimlib.sdk.InAppCloud;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.taltalio.fjhospital2.doctor.core.util.Router;
import com.taltalio.fjhospital2.doctor.core.web.WebActivity;
import com.taltalio.fjhospital2.doctor.mvp.ui.activity.MainActivity;
import com.taltalio.inquiry.ImMessage.CustomAttachment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import backend.InquiryEndpoints;
import backend.Json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DoctorMessageActivityTest {

    private MainActivity main;

    @Before
    public void setUp() {
        InquiryTestSupport.resetConsultations();
        main = InquiryTestSupport.mainScreen();
    }

    /** The chat the host opens (ConsultService.startTeamChat, as the H5 pages and renewals do), its order read. */
    private ActivityController<DoctorMessageActivity> open(String account, String orderNo, String title) {
        Router.getConsultService().startTeamChat(main, account, orderNo);
        ActivityController<DoctorMessageActivity> controller = Robolectric.buildActivity(DoctorMessageActivity.class,
                InquiryTestSupport.startedIntent(DoctorMessageActivity.class)).setup();
        InquiryTestSupport.waitUntil(() -> controller.get().getTitle().toString().startsWith(title));
        return controller;
    }

    private static boolean endItemVisible(DoctorMessageActivity activity) {
        Menu menu = activity.getMenu();
        return menu != null && menu.getItem(1).isVisible();
    }

    @Test
    public void doctorSeesTheOrderTypingAndEndsTheConsultation() {
        // the patient's IM account, new for this run's chat (the cloud keeps each session's messages)
        String im = "P003-" + System.nanoTime();
        ActivityController<DoctorMessageActivity> controller = open(im, "C1001", "李四");
        DoctorMessageActivity activity = controller.get();
        assertEquals("李四  心内科 已签约", activity.getTitle().toString());
        InquiryTestSupport.waitUntil(() -> endItemVisible(activity));

        CustomNotification typing = new CustomNotification();
        typing.setSessionId(im);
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
        ActivityController<DoctorMessageActivity> waiting = open("P003-" + System.nanoTime(), "C1002", "李四");
        shadowOf(waiting.get()).clickMenuItem(com.taltalio.inquiry.R.id.action_end_inquiry);
        InquiryTestSupport.waitUntil(() -> waiting.get().isFinishing());
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertEquals("05", Json.str(InquiryTestSupport.order("C1002"), "status"));

        // the server refuses to end an order another device already ended: the chat stays open
        ActivityController<DoctorMessageActivity> ended = open("P003-" + System.nanoTime(), "C1001", "李四");
        InquiryTestSupport.waitUntil(() -> endItemVisible(ended.get()));
        InquiryTestSupport.store().update(InquiryEndpoints.CONSULTATIONS, row -> row.addProperty("status", "04"), "id", "C1001");
        int messages = ended.get().fragment().getImMessages().size();
        shadowOf(ended.get()).clickMenuItem(com.taltalio.inquiry.R.id.action_end_inquiry);
        InquiryTestSupport.waitUntil(() -> "未找到待接诊的问诊".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(endItemVisible(ended.get()));
        assertEquals(messages, ended.get().fragment().getImMessages().size());
        assertFalse(ended.get().isFinishing());
    }

    @Test
    public void theHealthRecordOfTheConsultationsPatientOpensFromTheChat() {
        DoctorMessageActivity chat = open("U3003", "CO202401100003", "刘洋").get();
        InquiryTestSupport.waitUntil(() -> chat.getMenu() != null && chat.getMenu().getItem(0).isVisible());
        shadowOf(chat).clickMenuItem(com.taltalio.inquiry.R.id.action_health_record);
        Intent record = InquiryTestSupport.startedIntent(WebActivity.class);
        assertEquals("健康档案", record.getStringExtra("title"));
        assertTrue(record.getStringExtra("url"), record.getStringExtra("url").contains("userId=U3003&orderNo=CO202401100003"));
    }

    @Test
    public void aTeamChatShowsItsTeamFromTheImCloudAndClosesWhenTheTeamIsUnknown() {
        String orderNo = "T" + System.nanoTime();
        InquiryTestSupport.store().insert(InquiryEndpoints.CONSULTATIONS, Json.obj("id", orderNo, "status", "03", "doctorId", "D1001",
                "userId", "P003", "userName", "李四", "deptName", "心内科", "consultType", "06", "createTime", "2024-01-01 08:00", "teamChat", true));
        try {
            // the chat's callers pass the team as the IM id; the server set it up with the doctor and the patient
            InAppCloud.setUpTeam("team-" + orderNo, TeamTypeEnum.Advanced, "doc_d1001", "P003");
            ActivityController<DoctorMessageActivity> known = open("team-" + orderNo, orderNo, "李四");
            known.pause().resume();
            InquiryTestSupport.waitUntil(() -> "陪诊-doc_d1001、P003".equals(known.get().getTitle().toString()));
            assertEquals(View.GONE, known.get().findViewById(com.taltalio.inquiry.R.id.invalid_team_tip).getVisibility());

            ActivityController<DoctorMessageActivity> unknown = open("team-none-" + orderNo, orderNo, "李四");
            unknown.pause().resume();
            InquiryTestSupport.waitUntil(() -> unknown.get().isFinishing());
            assertEquals("获取群组信息失败!", ShadowToast.getTextOfLatestToast());
        } finally {
            InquiryTestSupport.store().delete(InquiryEndpoints.CONSULTATIONS, "id", orderNo);
        }
    }

    @Test
    public void anOfflineNotificationWithoutAnOrderClosesTheChatWithAToast() {
        // a plain text message from the patient, sent without a remote extension (the SDK then answers null)
        IMMessage message = MessageBuilder.createTextMessage("P003", SessionTypeEnum.P2P, "医生您好");
        message.setFromAccount("P003");
        message.setRemoteExtension(null);
        ArrayList<IMMessage> messages = new ArrayList<>();
        messages.add(message);
        Intent intent = new Intent(main, DoctorMessageActivity.class).putExtra("account", "P003")
                .putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", messages);
        DoctorMessageActivity chat = Robolectric.buildActivity(DoctorMessageActivity.class, intent).setup().get();
        assertTrue(chat.isFinishing());
        assertEquals("未找到订单", ShadowToast.getTextOfLatestToast());
    }
}
