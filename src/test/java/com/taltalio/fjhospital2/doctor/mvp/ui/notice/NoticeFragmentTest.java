package com.taltalio.fjhospital2.doctor.mvp.ui.notice;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltalio.fjhospital2.doctor.app.LoginSteps;
import com.taltalio.fjhospital2.doctor.R;
import com.taltalio.fjhospital2.doctor.core.constant.NoticeType;
import com.taltalio.fjhospital2.doctor.core.web.WebActivity;
import com.taltalio.fjhospital2.doctor.mvp.MvpTestSupport;
import com.taltalio.fjhospital2.doctor.mvp.ui.activity.ErrorNoteActivity;
import com.taltalio.fjhospital2.doctor.mvp.ui.activity.SystemNoteActivity;
import com.taltalio.fjhospital2.doctor.mvp.ui.notice.fragment.NoticeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Json;
import backend.MainEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NoticeFragmentTest {

    @Before
    public void setUp() {
        LoginSteps.loginDoctor();
    }

    @Test
    public void noticesShowTheirUnreadCountsAndEachTypeOpensItsScreen() {
        NoticeFragment fragment = MvpTestSupport.host(new NoticeFragment());
        // the messages tab loads when the pager makes it visible
        fragment.setUserVisibleHint(true);
        RecyclerView list = fragment.getView().findViewById(R.id.rvNotices);
        MvpTestSupport.waitUntil(() -> list.getAdapter().getItemCount() >= 4);
        MvpTestSupport.layout(list);

        int unreadErrors = 0;
        for (com.google.gson.JsonObject m : MvpTestSupport.store().findAll(MainEndpoints.MESSAGES, "userId", "D1001", "msgSubType", "0206")) {
            unreadErrors += "02".equals(Json.str(m, "status")) ? 0 : 1;
        }
        View errorRow = row(list, "异常通知");
        assertEquals(String.valueOf(unreadErrors), ((TextView) errorRow.findViewById(R.id.tvUnread)).getText().toString());

        errorRow.performClick();
        assertEquals(ErrorNoteActivity.class.getName(), MvpTestSupport.nextStarted().getComponent().getClassName());

        row(list, "系统通知").performClick();
        Intent sysNote = MvpTestSupport.nextStarted();
        assertEquals(SystemNoteActivity.class.getName(), sysNote.getComponent().getClassName());
        assertEquals("0101", sysNote.getStringExtra("msgType"));
        assertEquals("系统通知", sysNote.getStringExtra("msgName"));

        row(list, "签约服务通知").performClick();
        Intent web = MvpTestSupport.nextStarted();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").contains("TEAM01"));
    }

    @Test
    public void noticeCodesMapToTheirTypesAndUnknownCodesToSystemNotices() {
        assertEquals(NoticeType.APPLY, NoticeType.getNoticeTypeByCode("0201"));
        assertEquals(NoticeType.PRES_NEWS, NoticeType.getNoticeTypeByCode("0202"));
        assertEquals(NoticeType.SIGN_SERVICE, NoticeType.getNoticeTypeByCode("0203"));
        assertEquals(NoticeType.CONSULTATION_NOTICE, NoticeType.getNoticeTypeByCode("0204"));
        assertEquals(NoticeType.ERROR_NOTE, NoticeType.getNoticeTypeByCode("0206"));
        // the system notice screen takes every other code, including none
        assertEquals(NoticeType.SYSTEM, NoticeType.getNoticeTypeByCode("0101"));
        assertEquals(NoticeType.SYSTEM, NoticeType.getNoticeTypeByCode(""));
        assertEquals(NoticeType.SYSTEM, NoticeType.getNoticeTypeByCode(null));
    }

    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tvNoticeName);
            if (title != null && name.equals(title.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        assertNotNull("no row " + name, null);
        return null;
    }
}
