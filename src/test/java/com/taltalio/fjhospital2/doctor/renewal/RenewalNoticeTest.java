package com.taltalio.fjhospital2.doctor.renewal;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taltalio.fjhospital2.doctor.app.LoginSteps;
import com.taltalio.fjhospital2.doctor.R;
import com.taltalio.fjhospital2.doctor.app.TestBaseApplication;
import com.taltalio.fjhospital2.doctor.core.constant.NoticeType;
import com.taltalio.fjhospital2.doctor.renewal.mvp.model.entity.NoticeRenewalTypeEntity;
import com.taltalio.fjhospital2.doctor.renewal.mvp.ui.renewal.activity.RenewalDetailActivity;
import com.taltalio.fjhospital2.doctor.renewal.mvp.ui.renewal.activity.RenewalNoticeActivity;
import com.taltalio.fjhospital2.doctor.renewal.mvp.ui.renewal.activity.RenewalToBeAuditedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import backend.Json;
import backend.MainEndpoints;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The renewal notices the messages tab opens: the list with unread marks, a click marks the notice
 * read on the stand-in and opens the audit screen for a pending renewal, the detail otherwise.
 */
@RunWith(RobolectricTestRunner.class)
public class RenewalNoticeTest {

    @Test
    public void noticesOpenByRenewalState() throws Exception {
        LoginSteps.loginDoctor();
        ARouter.getInstance().build("/renewal/renewalNotice").withSerializable("noticeType", NoticeType.APPLY).navigation();
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(RenewalNoticeActivity.class, open).setup().get();
        assertEquals("续方通知", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = screen.findViewById(R.id.rvRenewalNotice);
        BaseQuickAdapter<NoticeRenewalTypeEntity, ?> adapter = (BaseQuickAdapter<NoticeRenewalTypeEntity, ?>) list.getAdapter();
        RenewalTestSupport.until(() -> adapter.getData().size() > 0);

        int pending = position(adapter.getData(), "RA1004");
        View row = row(list, pending);
        assertEquals(View.VISIBLE, row.findViewById(R.id.tvStatue).getVisibility());
        assertEquals("外地出差，申请续方", ((TextView) row.findViewById(R.id.tvReason)).getText().toString());
        row.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RenewalTestSupport.until(() -> MainEndpoints.READ.equals(Json.str(TestBaseApplication.server().store()
                .find(MainEndpoints.MESSAGES, "id", "M007"), "status")));
        assertEquals(View.INVISIBLE, row(list, pending).findViewById(R.id.tvStatue).getVisibility());
        Intent audit = shadowOf(screen).getNextStartedActivity();
        assertEquals(RenewalToBeAuditedActivity.class.getName(), audit.getComponent().getClassName());
        assertEquals("RA1004", audit.getStringExtra("flowId"));

        row(list, position(adapter.getData(), "RA1003")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(RenewalDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("RA1003", detail.getStringExtra("flowId"));
    }

    /** The row as laid out now (a changed item is bound again on the next layout). */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int position(List<NoticeRenewalTypeEntity> notices, String flowId) {
        for (int i = 0; i < notices.size(); i++) {
            if (flowId.equals(notices.get(i).getLinkId())) {
                return i;
            }
        }
        throw new AssertionError("no notice for " + flowId);
    }
}
