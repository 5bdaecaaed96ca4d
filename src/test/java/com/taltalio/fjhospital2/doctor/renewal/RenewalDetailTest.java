package com.taltalio.fjhospital2.doctor.renewal;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.taltalio.fjhospital2.doctor.app.LoginSteps;
import com.taltalio.fjhospital2.doctor.R;
import com.taltalio.fjhospital2.doctor.renewal.mvp.ui.renewal.activity.RenewalDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The renewal detail by its route: status, patient, drugs, and the consult button opening the chat. */
@RunWith(RobolectricTestRunner.class)
public class RenewalDetailTest {

    @Test
    public void detailShowsTheAuditedRenewal() throws Exception {
        LoginSteps.loginDoctor();
        ARouter.getInstance().build("/renewal/detail").withString("flowId", "RA1003").navigation();
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(RenewalDetailActivity.class, open).setup().get();
        View consult = screen.findViewById(R.id.fbConsult);
        RenewalTestSupport.until(() -> consult.getVisibility() == View.VISIBLE);

        assertEquals("已通过", text(screen, R.id.tvRenewalStatus));
        assertEquals("刘洋", text(screen, R.id.tvPatientName));
        assertEquals("高血压", text(screen, R.id.tvDisease));
        assertEquals("示范医院", text(screen, R.id.tvHospitalName));
        assertEquals("2024-01-10 08:20:00", text(screen, R.id.tvApplyTime));
        RecyclerView drugs = screen.findViewById(R.id.rvDrugs);
        drugs.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        drugs.layout(0, 0, 1080, 1920);
        View drug = drugs.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("硝苯地平控释片", ((TextView) drug.findViewById(R.id.tvDrugName)).getText().toString());
        assertEquals("30mg*7片/盒", ((TextView) drug.findViewById(R.id.tvDrugNum)).getText().toString());
        assertEquals("口服 | 每日一次 | 30mg", ((TextView) drug.findViewById(R.id.tvUsage)).getText().toString());
        assertEquals("x2", ((TextView) drug.findViewById(R.id.tvDrugCount)).getText().toString());

        consult.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent chat = shadowOf(screen).getNextStartedActivity();
        assertTrue(chat.getComponent().getClassName().endsWith("DoctorMessageActivity"));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
