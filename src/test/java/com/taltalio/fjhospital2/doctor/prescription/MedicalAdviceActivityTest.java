package com.taltalio.fjhospital2.doctor.prescription;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.taltalio.fjhospital2.doctor.app.TestBaseApplication;
import com.taltalio.fjhospital2.doctor.core.entity.PatientDetailEntity;
import com.taltalio.fjhospital2.doctor.core.service.ConsultService;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DiseaseEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.ui.activity.AddPrescriptionActivity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.ui.activity.MedicalAdviceActivity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.ui.prescription.activity.AddDiseaseActivity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.ui.prescription.activity.PrescriptionHistoryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Json;
import backend.PrescriptionEndpoints;

import static com.taltalio.fjhospital2.doctor.prescription.AddPrescriptionActivityTest.drug;
import static com.taltalio.fjhospital2.doctor.prescription.PrescriptionTestSupport.click;
import static com.taltalio.fjhospital2.doctor.prescription.PrescriptionTestSupport.diagnoseAndPrescribe;
import static com.taltalio.fjhospital2.doctor.prescription.PrescriptionTestSupport.openOrder;
import static com.taltalio.fjhospital2.doctor.prescription.PrescriptionTestSupport.route;
import static com.taltalio.fjhospital2.doctor.prescription.PrescriptionTestSupport.row;
import static com.taltalio.fjhospital2.doctor.prescription.PrescriptionTestSupport.shows;
import static com.taltalio.fjhospital2.doctor.prescription.PrescriptionTestSupport.started;
import static com.taltalio.fjhospital2.doctor.prescription.PrescriptionTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Order entry from a consultation (ConsultService.outPrescribe, after the seeded doctor's login and
 * certification on the CA hub): the patient header, the record, a diagnosis and a prescription
 * from their screens, then submit = CA key check, batch prescription, CA data signing, sign finish.
 * The signed prescription then shows in the patient's prescription history.
 */
@RunWith(RobolectricTestRunner.class)
public class MedicalAdviceActivityTest {

    @Before
    public void setUp() throws Exception {
        PrescriptionTestSupport.signInWithCertificate();
    }

    @Test
    public void submittedOrderIsSignedAndShowsInTheHistory() throws Exception {
        // prescribing from a consultation: the certified doctor is sent to order entry, not to the CA hub
        ((ConsultService) route("/consult/provider").navigation()).outPrescribe("p1001", "O-7001");
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MedicalAdviceActivity.class.getName(), intent.getComponent().getClassName());
        MedicalAdviceActivity screen = Robolectric.buildActivity(MedicalAdviceActivity.class, intent).setup().get();
        TextView header = screen.findViewById(R.id.iv_medical_advice_user_name_sex);
        waitFor("patient header", () -> header.getText().toString().startsWith("张三"));

        ((EditText) screen.findViewById(R.id.et_chief_complaint_input)).setText("头晕一周");
        click(screen.findViewById(R.id.tv_add_diagnose));
        Intent toDisease = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddDiseaseActivity.class.getName(), toDisease.getComponent().getClassName());
        DiseaseEntity disease = new DiseaseEntity();
        disease.setId("101");
        disease.setDiagnosisName("高血压");
        shadowOf(screen).receiveResult(toDisease, Activity.RESULT_OK, new Intent().putExtra("disease", disease));

        click(screen.findViewById(R.id.tv_add_prescription));
        Intent toEditor = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddPrescriptionActivity.class.getName(), toEditor.getComponent().getClassName());
        shadowOf(screen).receiveResult(toEditor, Activity.RESULT_OK, new Intent().putExtra("drugs",
                "[{\"drugs\":[{\"drugId\":\"9001\",\"ypmc00\":\"硝苯地平控释片\",\"drugName\":\"硝苯地平控释片\","
                        + "\"dose\":\"30\",\"doseUnit\":\"mg\",\"medMethod\":\"口服\",\"medFreq\":\"每日一次\","
                        + "\"drugCnt\":1,\"medDays\":7}]}]"));

        click(screen.findViewById(R.id.bt_emr_confirm));
        waitFor("the order is signed", screen::isFinishing);
        assertEquals("开单成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        JsonObject stored = TestBaseApplication.server().store().find(PrescriptionEndpoints.PRESCRIPTIONS, "orderNo", "O-7001");
        assertEquals("true", Json.str(stored, "signed"));
        assertEquals("头晕一周", Json.str(stored.getAsJsonObject("batchMedicalRecordBO"), "chiefComplaint"));

        PatientDetailEntity patient = new PatientDetailEntity();
        patient.setUserLoginId("13800000001");
        Intent toHistory = started(route("/prescription/history")
                .withSerializable("mPatientDetailEntity", patient).withString("mSpeicalFlag", "N"));
        PrescriptionHistoryActivity history = Robolectric.buildActivity(PrescriptionHistoryActivity.class, toHistory).setup().get();
        RecyclerView rows = history.findViewById(R.id.rvRenewal);
        waitFor("history rows", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() >= 2);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        TextView drugs = rows.getChildAt(1).findViewById(R.id.tvDrugName);
        assertEquals(true, drugs.getText().toString().contains("硝苯地平控释片"));
    }

    /** A saved draft keeps diagnosis ids; opened again it shows its diagnoses and its special prescription by name. */
    @Test
    public void savedDraftReopensWithItsDiagnosesAndSpecialPrescription() throws Exception {
        MedicalAdviceActivity screen = openOrder("O-7002");
        diagnoseAndPrescribe(screen, "103", "高血压性心脏病",
                "[{\"title\":\"2型糖尿病\",\"diagnosisId\":\"102\",\"drugs\":[" + drug("9002", "二甲双胍缓释片", null) + "]}]");
        click(screen.findViewById(R.id.bt_temp_save));
        waitFor("draft saved", () -> TestBaseApplication.server().store().find(PrescriptionEndpoints.DRAFTS, "orderNo", "O-7002") != null);

        MedicalAdviceActivity reopened = openOrder("O-7002");
        RecyclerView diagnoses = reopened.findViewById(R.id.rv_diagnose);
        waitFor("the draft's diagnosis", () -> diagnoses.getAdapter().getItemCount() == 1);
        assertTrue(shows(row(diagnoses, 0), "高血压性心脏病"));
        assertTrue(shows(row(reopened.findViewById(R.id.rv_prescription), 0), "2型糖尿病"));
    }
}
