package com.taltalio.fjhospital2.doctor.mvp.ui.patient;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltalio.fjhospital2.doctor.R;
import com.taltalio.fjhospital2.doctor.core.web.WebActivity;
import com.taltalio.fjhospital2.doctor.mvp.MvpTestSupport;
import com.taltalio.inquiry.InquiryTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PatientActivityTest {

    @Test
    public void patientsFilterByVisitDateAndATapOpensTheHealthRecord() {
        InquiryTestSupport.loginDoctor();
        int all = MvpTestSupport.store().findAll(backend.MainEndpoints.PATIENTS, "doctorId", "D1001").size();
        PatientActivity activity = Robolectric.buildActivity(PatientActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvPatients);
        MvpTestSupport.waitUntil(() -> list.getAdapter().getItemCount() == all);
        MvpTestSupport.layout(list);
        assertEquals("王芳", ((TextView) list.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.tvSexAge)).getText().toString().contains("心内科"));

        // the seeded visits are all before today
        activity.findViewById(R.id.rbToday).performClick();
        MvpTestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 1 && ((com.chad.library.adapter.base.BaseQuickAdapter) list.getAdapter()).getData().isEmpty());

        activity.findViewById(R.id.rbAll).performClick();
        MvpTestSupport.waitUntil(() -> list.getAdapter().getItemCount() == all);
        MvpTestSupport.layout(list);
        list.getChildAt(0).performClick();
        Intent record = MvpTestSupport.nextStarted();
        assertEquals(WebActivity.class.getName(), record.getComponent().getClassName());
        assertEquals("健康档案", record.getStringExtra("title"));
        assertTrue(record.getStringExtra("url"), record.getStringExtra("url").contains("userId=U3001"));
    }
}
