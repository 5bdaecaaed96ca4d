package com.taltalio.fjhospital2.doctor.prescription;

import android.app.Activity;
import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.taltalio.fjhospital2.doctor.core.entity.PatientDetailEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.PrescriptionHistoryResponseEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.ui.prescription.activity.PrescriptionHistoryActivity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.ui.prescription.activity.PrescriptionHistoryDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Json;

import static com.taltalio.fjhospital2.doctor.prescription.AddPrescriptionActivityTest.drug;
import static com.taltalio.fjhospital2.doctor.prescription.PrescriptionTestSupport.click;
import static com.taltalio.fjhospital2.doctor.prescription.PrescriptionTestSupport.clickText;
import static com.taltalio.fjhospital2.doctor.prescription.PrescriptionTestSupport.route;
import static com.taltalio.fjhospital2.doctor.prescription.PrescriptionTestSupport.row;
import static com.taltalio.fjhospital2.doctor.prescription.PrescriptionTestSupport.shows;
import static com.taltalio.fjhospital2.doctor.prescription.PrescriptionTestSupport.started;
import static com.taltalio.fjhospital2.doctor.prescription.PrescriptionTestSupport.submitted;
import static com.taltalio.fjhospital2.doctor.prescription.PrescriptionTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the special prescription history (filtered to the last week) into one prescription's
 * detail; "引用处方" hands the prescription back through the history to the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionHistoryDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        PrescriptionTestSupport.signInWithCertificate();
    }

    @Test
    public void referencedPrescriptionIsReturned() throws Exception {
        JsonObject stored = submitted("O-7301", "Y", "[" + drug("9002", "二甲双胍缓释片", null) + "]", true);
        PatientDetailEntity patient = new PatientDetailEntity();
        patient.setUserLoginId("13800000001");
        Intent intent = started(route("/prescription/history").withSerializable("mPatientDetailEntity", patient).withString("mSpeicalFlag", "Y"));
        PrescriptionHistoryActivity history = Robolectric.buildActivity(PrescriptionHistoryActivity.class, intent).setup().get();
        RecyclerView rows = history.findViewById(R.id.rvRenewal);
        waitFor("history rows", () -> rows.getAdapter().getItemCount() >= 2);

        // the filter popup: last week
        ((ToggleButton) history.findViewById(R.id.tl_funnel_prescription)).setChecked(true);
        PopupWindow filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        clickText(filter.getContentView(), "近一周");
        filter.dismiss();
        waitFor("filtered", () -> "一周内历史处方".equals(((TextView) history.findViewById(R.id.tv_renewal_title)).getText().toString()));
        waitFor("history rows", () -> rows.getAdapter().getItemCount() >= 2);
        assertTrue(shows(row(rows, 1), "二甲双胍缓释片"));

        click(row(rows, 1));
        Intent toDetail = shadowOf(history).getNextStartedActivity();
        assertEquals(PrescriptionHistoryDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        assertEquals(Json.str(stored, "id"), toDetail.getStringExtra("prescriptionId"));
        PrescriptionHistoryDetailActivity detail = Robolectric.buildActivity(PrescriptionHistoryDetailActivity.class, toDetail).setup().get();
        TextView doctor = detail.findViewById(R.id.tvDoctorName);
        waitFor("detail", () -> doctor.getText().length() > 0);
        assertEquals("张明", doctor.getText().toString());
        assertEquals("高血压", ((TextView) detail.findViewById(R.id.tvDisease)).getText().toString());
        assertTrue(shows(row(detail.findViewById(R.id.rvDrugs), 0), "二甲双胍缓释片"));

        TextView quote = detail.findViewById(R.id.tvConfirm);
        assertEquals("引用处方", quote.getText().toString());
        click(quote);
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        Intent picked = shadowOf(detail).getResultIntent();
        shadowOf(history).receiveResult(toDetail, Activity.RESULT_OK, picked);
        assertTrue(history.isFinishing());
        PrescriptionHistoryResponseEntity.PrescriptionHistoryEntity returned = (PrescriptionHistoryResponseEntity.PrescriptionHistoryEntity)
                shadowOf(history).getResultIntent().getSerializableExtra("pres_detail");
        assertEquals("二甲双胍缓释片", returned.getBizChrDrugVOList().get(0).getDrugName());
    }
}
