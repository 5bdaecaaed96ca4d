package com.taltalio.fjhospital2.doctor.renewal;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.taltalio.fjhospital2.doctor.app.LoginSteps;
import com.taltalio.fjhospital2.doctor.R;
import com.taltalio.fjhospital2.doctor.app.TestBaseApplication;
import com.taltalio.fjhospital2.doctor.core.event.EventMessageWrap;
import com.taltalio.fjhospital2.doctor.renewal.mvp.model.entity.RenewalDetailEntity;
import com.taltalio.fjhospital2.doctor.renewal.mvp.ui.renewal.activity.RejectRenewalActivity;
import com.taltalio.fjhospital2.doctor.renewal.mvp.ui.renewal.activity.RenewalDetailActivity;
import com.taltalio.fjhospital2.doctor.renewal.mvp.ui.renewal.activity.RenewalToBeAuditedActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Json;
import backend.RecipeEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Auditing a pending renewal through the encrypted recipe API: the audit password check, then the
 * audit the stand-in stores; the detail opens and the audited event tells the lists.
 */
@RunWith(RobolectricTestRunner.class)
public class RenewalAuditTest {
    private final List<EventMessageWrap> events = new ArrayList<>();

    @Subscribe
    public void onEvent(EventMessageWrap event) {
        events.add(event);
    }

    @Before
    public void setUp() {
        LoginSteps.loginDoctor();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void approvePendingRenewal() throws Exception {
        Activity screen = Robolectric.buildActivity(RenewalToBeAuditedActivity.class,
                RenewalToBeAuditedActivity.newIntent(RuntimeEnvironment.getApplication(), "RA1001")).setup().get();
        View bottom = screen.findViewById(R.id.llBottom);
        RenewalTestSupport.until(() -> bottom.getVisibility() == View.VISIBLE);
        assertEquals("王芳", text(screen, R.id.tvPatientName));
        assertEquals("高血压", text(screen, R.id.tvDisease));
        assertEquals("2024-01-15", text(screen, R.id.tvApplyTime));

        screen.findViewById(R.id.tvPass).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult check = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(580, check.requestCode);
        shadowOf(screen).receiveResult(check.intent, Activity.RESULT_OK, new Intent().putExtra("oldPassword", "123456"));

        RenewalTestSupport.until(() -> "pass".equals(flowState("RA1001")));
        RenewalTestSupport.until(screen::isFinishing);
        assertEquals("审核通过", ShadowToast.getTextOfLatestToast());
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(RenewalDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("RA1001", detail.getStringExtra("flowId"));
        assertEquals("RA1001", events.get(events.size() - 1).getData1());
        assertEquals("pass", events.get(events.size() - 1).getData2());
    }

    @Test
    public void rejectWithReason() throws Exception {
        RenewalDetailEntity detail = Json.GSON.fromJson(TestBaseApplication.server().store()
                .find(RecipeEndpoints.FLOWS, "flowId", "RA1002"), RenewalDetailEntity.class);
        Activity screen = Robolectric.buildActivity(RejectRenewalActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RejectRenewalActivity.class).putExtra("renewalDetail", detail))
                .setup().get();
        TextView confirm = screen.findViewById(R.id.tvConfirm);
        EditText reason = screen.findViewById(R.id.editRejectReason);
        reason.setText("  ");
        assertFalse(confirm.isEnabled());
        reason.setText("血糖控制不佳，请先复诊");
        assertTrue(confirm.isEnabled());
        assertEquals("11", text(screen, R.id.tvCount));

        confirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult check = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(0x233, check.requestCode);
        shadowOf(screen).receiveResult(check.intent, Activity.RESULT_OK, new Intent());

        RenewalTestSupport.until(screen::isFinishing);
        assertEquals("审核不通过", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("reject", flowState("RA1002"));
        assertEquals("血糖控制不佳，请先复诊", Json.str(TestBaseApplication.server().store()
                .find(RecipeEndpoints.FLOWS, "flowId", "RA1002"), "notes"));
        assertEquals("reject", events.get(events.size() - 1).getData2());
    }

    private static String flowState(String flowId) {
        return Json.str(TestBaseApplication.server().store().find(RecipeEndpoints.FLOWS, "flowId", flowId), "state");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
