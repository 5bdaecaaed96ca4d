package com.taltalio.inquiry.outer;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.taltalio.fjhospital2.doctor.R;
import com.taltalio.fjhospital2.doctor.app.LoginSteps;
import com.taltalio.fjhospital2.doctor.core.util.Router;
import com.taltalio.fjhospital2.doctor.login.mvp.ui.login.activity.LoginActivity;
import com.taltalio.fjhospital2.doctor.mvp.ui.activity.MainActivity;
import com.taltalio.fjhospital2.doctor.mvp.ui.activity.SystemNoteActivity;
import com.taltalio.fjhospital2.doctor.mvp.ui.visit.activity.ToBeVisitedActivity;
import com.taltalio.inquiry.InquiryTestSupport;
import com.taltalio.inquiry.activity.ConsultListActivity;
import com.taltalio.inquiry.uikit.business.session.activity.DoctorMessageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.InquiryEndpoints;
import backend.LoginEndpoints;
import backend.MainEndpoints;

import static com.taltalio.inquiry.InquiryTestSupport.findRecycler;
import static com.taltalio.inquiry.InquiryTestSupport.row;
import static com.taltalio.inquiry.InquiryTestSupport.started;
import static com.taltalio.inquiry.InquiryTestSupport.store;
import static com.taltalio.inquiry.InquiryTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The consultation SDK's entries the host calls: IM login, the order lists and the notices. */
@RunWith(RobolectricTestRunner.class)
public class DoctorTaskTest {

    @Before
    public void setUp() {
        InquiryTestSupport.resetConsultations();
    }

    @Test
    public void aDoctorWithoutAnImTokenIsRefusedAndStaysOnTheLoginScreen() {
        JsonObject account = store().find(LoginEndpoints.ACCOUNTS, "phone", "13800000001");
        account.addProperty("phone", "13800000072");
        account.addProperty("platIds", "P001");
        account.getAsJsonObject("userIm").remove("imUserExtra");
        store().insert(LoginEndpoints.ACCOUNTS, account);
        try {
            LoginActivity login = LoginSteps.openLoginScreen();
            LoginSteps.submit(login, "13800000072", "Abc12345");
            waitUntil(() -> "IM登录失败(302)".equals(ShadowToast.getTextOfLatestToast()));
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            assertFalse(login.isFinishing());
        } finally {
            store().delete(LoginEndpoints.ACCOUNTS, "phone", "13800000072");
        }
    }

    /** The consultation list the entry opened; a tap on the first row opens its chat. */
    private static void listOpensTheChat(int consultations, String firstName, String firstOrderNo) {
        ConsultListActivity screen = started(ConsultListActivity.class);
        RecyclerView list = findRecycler(screen.getWindow().getDecorView());
        waitUntil(() -> list.getAdapter().getItemCount() == consultations);
        View first = row(list, 0);
        assertEquals(firstName, ((TextView) ((android.view.ViewGroup) ((android.view.ViewGroup) first).getChildAt(0)).getChildAt(0)).getText().toString());
        first.performClick();
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DoctorMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(firstOrderNo, chat.getStringExtra("inquiry_order"));
    }

    @Test
    public void theWorkbenchsRemoteConsultationListsTheConsultationsAndOpensTheChat() {
        MainActivity main = InquiryTestSupport.mainScreen();
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(1);
        RecyclerView grid = InquiryTestSupport.tabList(main, 1);
        row(grid, 5).performClick();
        assertEquals("远程会诊", ((TextView) row(grid, 5).findViewById(R.id.tv_name)).getText().toString());
        listOpensTheChat(store().findAll(InquiryEndpoints.CONSULTATIONS, "doctorId", "D1001", "consultType", "05").size(), "王医生", "HZ1001");
    }

    @Test
    public void theOrderListShowsAllTheDoctorsConsultationsAndOpensTheChat() {
        MainActivity main = InquiryTestSupport.mainScreen();
        Router.getConsultService().openOrderList(main);
        listOpensTheChat(store().findAll(InquiryEndpoints.CONSULTATIONS, "doctorId", "D1001").size(), "李四", "C1002");
    }

    @Test
    public void theWaitingListIsThePendingVisitsList() {
        MainActivity main = InquiryTestSupport.mainScreen();
        Router.getConsultService().openWaitInquiry(main);
        ToBeVisitedActivity screen = started(ToBeVisitedActivity.class);
        int waiting = store().findAll(MainEndpoints.CONSULTS, "doctorId", "D1001", "status", "01").size()
                + store().findAll(MainEndpoints.CONSULTS, "doctorId", "D1001", "status", "02").size();
        RecyclerView list = findRecycler(((ViewPager) screen.findViewById(R.id.viewPager)).getChildAt(0));
        waitUntil(() -> list.getAdapter().getItemCount() == waiting);
    }

    @Test
    public void theMessagesTabsConsultationNoticesListTheConsultationNotices() {
        MainActivity main = InquiryTestSupport.mainScreen();
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(2);
        RecyclerView notices = InquiryTestSupport.tabList(main, 2);
        View[] row = new View[1];
        waitUntil(() -> (row[0] = noticeRow(notices, "会诊通知")) != null);
        row[0].performClick();
        SystemNoteActivity screen = started(SystemNoteActivity.class);
        RecyclerView list = screen.findViewById(R.id.rv_error_content);
        int count = store().findAll(MainEndpoints.MESSAGES, "userId", "D1001", "msgSubType", "0204").size();
        // the empty view is one row too, until the notices arrive
        waitUntil(() -> list.getAdapter().getItemCount() == count
                && row(list, 0).findViewById(R.id.tv_error_note_content) != null);
        assertEquals("王医生邀请您参加会诊。", ((TextView) row(list, 0).findViewById(R.id.tv_error_note_content)).getText().toString());
    }

    private static View noticeRow(RecyclerView list, String name) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            TextView title = row.findViewById(R.id.tvNoticeName);
            if (title != null && name.equals(title.getText().toString())) {
                return row;
            }
        }
        return null;
    }
}
