package com.taltalio.fjhospital2.doctor.mvp.ui.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltalio.fjhospital2.doctor.app.LoginSteps;
import com.taltalio.fjhospital2.doctor.R;
import com.taltalio.fjhospital2.doctor.core.web.WebActivity;
import com.taltalio.fjhospital2.doctor.mvp.MvpTestSupport;
import com.taltalio.medicare.activity.OnlinePrescribeDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import backend.Json;
import backend.MainEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The error notices (/main/errorNote) and the system notices of one type (/main/SysNote).
 */
@RunWith(RobolectricTestRunner.class)
public class NoteListsTest {

    @Before
    public void setUp() {
        LoginSteps.loginDoctor();
        MvpTestSupport.store().update(MainEndpoints.MESSAGES, m -> m.addProperty("status", "01"), "id", "M005");
        if (MvpTestSupport.store().find(MainEndpoints.EMR, "orderNo", "CO202401150001") == null) {
            MvpTestSupport.store().insert(MainEndpoints.EMR, Json.obj("orderNo", "CO202401150001", "doctorId", "D1001",
                    "userId", "U3001", "chiefComplaint", "胸闷", "diagnosis", "高血压", "createTime", "2024-01-15 10:00:00"));
        }
    }

    @Test
    public void errorNotesOpenThePrescriptionOrTheRecordAndATapMarksTheNoteRead() {
        ErrorNoteActivity activity = Robolectric.buildActivity(ErrorNoteActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_error_content);
        MvpTestSupport.waitUntil(() -> list.getAdapter().getItemCount() >= 2);
        MvpTestSupport.layout(list);

        row(list, "处方审核未通过").performClick();
        Intent detail = MvpTestSupport.nextStarted();
        assertEquals(OnlinePrescribeDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("RX1001", detail.getStringExtra("prescribeId"));

        View unread = row(list, "病历未填写");
        assertEquals(View.VISIBLE, unread.findViewById(R.id.tvErrorStatue).getVisibility());
        unread.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        MvpTestSupport.waitUntil(() -> "02".equals(Json.str(MvpTestSupport.store().find(MainEndpoints.MESSAGES, "id", "M005"), "status")));
        Intent record = MvpTestSupport.nextStarted();
        assertEquals(WebActivity.class.getName(), record.getComponent().getClassName());
        assertTrue(record.getStringExtra("url"), record.getStringExtra("url").contains("orderNo=CO202401150001"));
    }

    @Test
    public void systemNotesOpenTheirPageAndAnEmptyNextPageEndsTheList() {
        // one full page of 20 notices of their own type; the newest has a page and no status yet
        MvpTestSupport.store().delete(MainEndpoints.MESSAGES, "msgSubType", "0199");
        for (int i = 0; i < 20; i++) {
            MvpTestSupport.store().insert(MainEndpoints.MESSAGES, Json.obj("id", "T" + i, "userId", "D1001", "msgType", "01",
                    "msgSubType", "0199", "msgSpecificType", "019901", "title", "测试" + i, "subContent", "内容" + i,
                    "pushTime", String.format("2024-02-01 10:%02d:00", i), "status", "02"));
        }
        MvpTestSupport.store().update(MainEndpoints.MESSAGES, m -> {
            m.remove("status");
            m.addProperty("redirectUrl", "https://portal.example/ehc-portal-web/notice");
        }, "id", "T19");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SystemNoteActivity.class)
                .putExtra("msgType", "0199").putExtra("msgName", "测试通知");
        SystemNoteActivity activity = Robolectric.buildActivity(SystemNoteActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_error_content);
        MvpTestSupport.waitUntil(() -> list.getAdapter().getItemCount() >= 20);
        MvpTestSupport.layout(list);

        row(list, "测试19").performClick();
        Intent page = MvpTestSupport.nextStarted();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").contains("/ehc-portal-web/notice"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        MvpTestSupport.waitUntil(() -> "02".equals(Json.str(MvpTestSupport.store().find(MainEndpoints.MESSAGES, "id", "T19"), "status")));

        // scrolling to the end asks for page 2, which is empty: the list ends instead of asking again
        list.scrollToPosition(20);
        MvpTestSupport.waitUntil(() -> {
            MvpTestSupport.layout(list);
            RecyclerView.ViewHolder footer = list.findViewHolderForAdapterPosition(20);
            return footer != null && "没有更多数据".equals(((TextView) footer.itemView).getText().toString());
        });
        assertEquals(21, list.getAdapter().getItemCount());
        MvpTestSupport.store().delete(MainEndpoints.MESSAGES, "msgSubType", "0199");
    }

    private static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(R.id.tv_error_note_title);
            if (view != null && title.equals(view.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        assertNotNull("no row " + title, null);
        return null;
    }
}
