package com.taltalio.fjhospital2.doctor.prescription;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.taltalio.fjhospital2.doctor.app.TestBaseApplication;
import com.taltalio.fjhospital2.doctor.prescription.mvp.ui.activity.CreateNewPrescribeActivity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.ui.activity.PrescribeDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Json;
import backend.PrescriptionEndpoints;

import static com.taltalio.fjhospital2.doctor.prescription.AddPrescriptionActivityTest.drug;
import static com.taltalio.fjhospital2.doctor.prescription.PrescriptionTestSupport.click;
import static com.taltalio.fjhospital2.doctor.prescription.PrescriptionTestSupport.clickText;
import static com.taltalio.fjhospital2.doctor.prescription.PrescriptionTestSupport.dialog;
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
 * A submitted prescription's detail; "编辑" voids it and opens the re-prescribe screen, whose
 * submit checks the CA state and sends the batch again.
 */
@RunWith(RobolectricTestRunner.class)
public class PrescribeDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        PrescriptionTestSupport.signInWithCertificate();
    }

    @Test
    public void editVoidsThePrescriptionAndRePrescribes() throws Exception {
        JsonObject stored = submitted("O-7201", "N", "[" + drug("9002", "二甲双胍缓释片", null) + "]", false);
        String id = Json.str(stored, "id");
        Intent intent = started(route("/prescription/PrescribeDetailActivity").withString("prescribeId", id));
        PrescribeDetailActivity detail = Robolectric.buildActivity(PrescribeDetailActivity.class, intent).setup().get();
        TextView status = detail.findViewById(R.id.tv_prescribe_status);
        waitFor("detail", () -> status.getText().length() > 0);
        assertEquals("待审核", status.getText().toString());
        assertEquals("编号：" + id, ((TextView) detail.findViewById(R.id.tv_online_prescribe_no)).getText().toString());
        assertEquals("张三", ((TextView) detail.findViewById(R.id.patient_name)).getText().toString());
        assertTrue(shows(row(detail.findViewById(R.id.rv_prescribe_content), 0), "二甲双胍缓释片"));

        Button edit = detail.findViewById(R.id.btnBottom);
        assertEquals("编辑", edit.getText().toString());
        click(edit);
        clickText(dialog(), "确定");
        waitFor("re-prescribe opens", detail::isFinishing);
        assertEquals("invalid", Json.str(TestBaseApplication.server().store()
                .find(PrescriptionEndpoints.PRESCRIPTIONS, "id", id), "presState"));

        Intent toCreate = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CreateNewPrescribeActivity.class.getName(), toCreate.getComponent().getClassName());
        CreateNewPrescribeActivity create = Robolectric.buildActivity(CreateNewPrescribeActivity.class, toCreate).setup().get();
        assertTrue(shows(create.getWindow().getDecorView(), "新增处方"));
        assertEquals("张三", ((TextView) create.findViewById(R.id.tv_patient_name)).getText().toString());
        RecyclerView prescriptions = create.findViewById(R.id.rv_diagnose_content);
        assertTrue(shows(row(prescriptions, 0), "二甲双胍缓释片"));

        click(create.findViewById(R.id.bt_submit));
        waitFor("submitted", create::isFinishing);
        assertEquals("开单成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
        List<JsonObject> rows = TestBaseApplication.server().store().findAll(PrescriptionEndpoints.PRESCRIPTIONS, "orderNo", "O-7201");
        assertEquals(2, rows.size());
        assertEquals("wait", Json.str(rows.get(1), "presState"));
        assertTrue(Json.str(rows.get(1).getAsJsonArray("bizPresDrugBOList").get(0).getAsJsonObject(), "drugName").contains("二甲双胍"));
    }
}
