package com.taltalio.inquiry.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.InAppCloud;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.taltalio.fjhospital2.doctor.R;
import com.taltalio.fjhospital2.doctor.core.session.SessionManager;
import com.taltalio.fjhospital2.doctor.mvp.ui.activity.MainActivity;
import com.taltalio.inquiry.DbFlow.DBFlowUtil;
import com.taltalio.inquiry.DbFlow.SessionModel;
import com.taltalio.inquiry.InquiryTestSupport;
import com.taltalio.inquiry.uikit.business.session.activity.DoctorMessageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.InquiryEndpoints;

import static com.taltalio.inquiry.InquiryTestSupport.row;
import static com.taltalio.inquiry.InquiryTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

/** The consultation tab (在线问诊) of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SessionFragmentTest {

    @Before
    public void setUp() {
        InquiryTestSupport.resetConsultations();
    }

    /** A message from patient 李四 (P003), whose consultation C1001 is in progress. */
    private static void patientWrites(String text) {
        IMMessage message = MessageBuilder.createTextMessage("P003", SessionTypeEnum.P2P, text);
        message.setFromAccount("P003");
        InAppCloud.deliver(message);
    }

    private static TextView rowText(View row, int line, int column) {
        View child = ((android.view.ViewGroup) row).getChildAt(line);
        return (TextView) (column < 0 ? child : ((android.view.ViewGroup) child).getChildAt(column));
    }

    @Test
    public void sessionsAreStoredWithTheirDialogueCountsAndShownAgainWhenTheServerRefuses() {
        MainActivity main = InquiryTestSupport.mainScreen();
        RecyclerView list = InquiryTestSupport.tabList(main, 0);
        int inProgress = InquiryTestSupport.store().findAll(InquiryEndpoints.CONSULTATIONS, "doctorId", "D1001", "status", "03").size();
        waitUntil(() -> list.getAdapter().getItemCount() == inProgress);
        List<SessionModel> stored = DBFlowUtil.queryModelBySwithIdAndUserId("DEPT01", "D1001");
        assertEquals(inProgress, stored.size());
        assertEquals("李四", rowText(row(list, 0), 0, 0).getText().toString());

        int dialogue = NIMClient.getService(MsgService.class).queryMessageList("P003").size() + 1;
        patientWrites("医生您好，咳嗽还是没有好转");
        waitUntil(() -> ("对话" + dialogue + "次  ").equals(rowText(row(list, 0), 0, 1).getText().toString()));
        assertEquals(dialogue, DBFlowUtil.queryModelBySwithIdAndUserId("DEPT01", "D1001").stream()
                .filter(s -> "C1001".equals(s.getId())).findFirst().get().getItemCnt());

        // the server no longer answers this login: the tab opened again shows the stored sessions
        InquiryTestSupport.store().endSession(SessionManager.getInstance().getLoginInfo().getSessionId());
        MainActivity again = Robolectric.buildActivity(MainActivity.class, main.getIntent()).setup().get();
        RecyclerView shown = InquiryTestSupport.tabList(again, 0);
        waitUntil(() -> shown.getAdapter().getItemCount() == inProgress);
        assertEquals("李四", rowText(row(shown, 0), 0, 0).getText().toString());
        assertEquals("反复咳嗽一周，夜间加重", rowText(row(shown, 0), 1, -1).getText().toString());

        // reading the chat leaves no unread message for the next test
        row(shown, 0).performClick();
        InquiryTestSupport.started(DoctorMessageActivity.class);
    }

    @Test
    public void theTabBadgeCountsADeliveredMessageAndClearsWhenTheChatIsRead() {
        MainActivity main = InquiryTestSupport.mainScreen();
        TextView badge = ((SmartTabLayout) main.findViewById(R.id.tabLayout)).getTabAt(0).findViewById(R.id.tvTabUnRead);
        RecyclerView list = InquiryTestSupport.tabList(main, 0);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(View.GONE, badge.getVisibility());

        patientWrites("医生，我又发烧了");
        waitUntil(() -> "1".equals(badge.getText().toString()));
        assertEquals(View.VISIBLE, badge.getVisibility());

        row(list, 0).performClick();
        DoctorMessageActivity chat = InquiryTestSupport.started(DoctorMessageActivity.class);
        waitUntil(() -> badge.getVisibility() == View.GONE);
        RecyclerView messages = chat.findViewById(com.taltalio.inquiry.R.id.messageListView);
        assertEquals("医生，我又发烧了", ((TextView) row(messages, messages.getAdapter().getItemCount() - 1)).getText().toString());
    }
}
