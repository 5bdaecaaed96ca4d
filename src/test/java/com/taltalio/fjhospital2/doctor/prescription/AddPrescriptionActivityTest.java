package com.taltalio.fjhospital2.doctor.prescription;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.taltalio.fjhospital2.doctor.app.TestBaseApplication;
import com.taltalio.fjhospital2.doctor.core.entity.PatientDetailEntity;
import com.taltalio.fjhospital2.doctor.prescription.adapter.AddPrescriptionAdapter;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.AddPrescriptionBaseEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DiseaseEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DrugEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DrugTemplateEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.ui.activity.AddPrescriptionActivity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.ui.prescription.activity.AddDiseaseActivity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.ui.template.AddDrugActivity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.ui.template.DrugTemplateActivity;
import com.taltalio.fjhospital2.doctor.util.GsonUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import backend.Json;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Editing an order's prescriptions: a special prescription for a special disease, drugs from the
 * add-drug screen and a template, a swipe delete, voiding a submitted prescription, and confirm
 * returning the prescriptions as JSON.
 */
@RunWith(RobolectricTestRunner.class)
public class AddPrescriptionActivityTest {

    @Before
    public void setUp() throws Exception {
        PrescriptionTestSupport.signInWithCertificate();
    }

    static String drug(String id, String name, String groupType) {
        return "{\"drugId\":\"" + id + "\",\"ypmc00\":\"" + name + "\",\"drugName\":\"" + name + "\",\"dose\":\"10\","
                + "\"doseUnit\":\"mg\",\"medMethod\":\"口服\",\"medFreq\":\"每日一次\",\"drugCnt\":1,\"medDays\":7"
                + (groupType == null ? "" : ",\"groupType\":\"" + groupType + "\"") + "}";
    }

    static DrugEntity drugEntity(String id, String name) {
        return GsonUtils.fromJson(drug(id, name, null), DrugEntity.class);
    }

    /** Swipes the drug row open and taps its delete item (menu index 0). */
    static void swipeDelete(View prescriptionRow, int drugIndex) {
        RecyclerView drugs = prescriptionRow.findViewById(R.id.rv_no_special_summary);
        View drugRow = row(drugs, drugIndex);
        ViewGroup menu = drugRow.findViewById(com.yanzhenjie.recyclerview.x.R.id.swipe_right);
        click(menu.getChildAt(0));
    }

    @Test
    public void editsPrescriptionsAndReturnsThem() throws Exception {
        JsonObject stored = submitted("O-7101", "N", "[" + drug("9003", "阿莫西林胶囊", null) + "]", false);
        PatientDetailEntity patient = new PatientDetailEntity();
        patient.setUserLoginId("13800000001");
        Intent intent = started(route("/prescription/AddPrescriptionActivity").withSerializable("mPatientDetailEntity", patient)
                .withString("mDrugsStr", "[{\"drugs\":[" + drug("9001", "硝苯地平控释片", null) + "]},{\"drugs\":["
                        + drug("9003", "阿莫西林胶囊", null) + "]}]"));
        AddPrescriptionActivity screen = Robolectric.buildActivity(AddPrescriptionActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        RecyclerView list = screen.findViewById(R.id.rv_prescription_content);
        Button confirm = screen.findViewById(R.id.bt_emr_confirm);
        assertTrue(shows(root, "编辑处方"));
        assertEquals("共2个处方", ((TextView) screen.findViewById(R.id.tv_prescription_count)).getText().toString());

        // 新增特殊处方: the special disease comes from the diagnosis search, the prescription goes on top
        click(screen.findViewById(R.id.bt_add_special_prescription));
        Intent toDisease = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddDiseaseActivity.class.getName(), toDisease.getComponent().getClassName());
        assertEquals("Y", toDisease.getStringExtra("mSpeicalDiagnosisFlag"));
        DiseaseEntity disease = new DiseaseEntity();
        disease.setId("101");
        disease.setDiagnosisName("高血压");
        shadowOf(screen).receiveResult(toDisease, Activity.RESULT_OK, new Intent().putExtra("disease", disease));
        assertEquals("共3个处方", ((TextView) screen.findViewById(R.id.tv_prescription_count)).getText().toString());
        assertTrue(shows(row(list, 0), "高血压"));
        assertFalse("an empty prescription blocks confirm", confirm.isEnabled());

        click(row(list, 0).findViewById(R.id.bt_special_add_drug));
        Intent toDrug = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddDrugActivity.class.getName(), toDrug.getComponent().getClassName());
        shadowOf(screen).receiveResult(toDrug, Activity.RESULT_OK, new Intent().putExtra("drug", drugEntity("9002", "二甲双胍缓释片")));
        assertTrue(shows(row(list, 0), "二甲双胍缓释片"));
        assertTrue(confirm.isEnabled());

        // a template's drugs join the first normal prescription
        click(row(list, 1).findViewById(R.id.bt_no_special_reference_temp));
        Intent toTemplate = shadowOf(screen).getNextStartedActivity();
        assertEquals(DrugTemplateActivity.class.getName(), toTemplate.getComponent().getClassName());
        assertTrue(toTemplate.getBooleanExtra("selectItem", false));
        DrugTemplateEntity template = new DrugTemplateEntity();
        template.setBizPresDrugVOS(new java.util.ArrayList<>(Collections.singletonList(drugEntity("9003", "阿莫西林胶囊"))));
        shadowOf(screen).receiveResult(toTemplate, Activity.RESULT_OK, new Intent().putExtra("template", template));
        assertTrue(shows(row(list, 1), "共2个药品"));

        // swipe delete of the first drug
        swipeDelete(row(list, 1), 0);
        assertTrue(shows(row(list, 1), "共1个药品"));
        assertFalse(shows(row(list, 1), "硝苯地平控释片"));

        // the second normal prescription was submitted: its status offers void-and-edit
        AddPrescriptionBaseEntity submittedOne = ((AddPrescriptionAdapter) list.getAdapter()).getData().get(2);
        submittedOne.setPresState("wait");
        submittedOne.setPrescribeId(Json.str(stored, "id"));
        submittedOne.setOrderNo("O-7101");
        list.getAdapter().notifyDataSetChanged();
        TextView status = row(list, 2).findViewById(R.id.tv_check_status);
        assertEquals("待审核", status.getText().toString());
        click(status);
        assertTrue(shows(dialog(), "编辑处方单需要先作废后再新增"));
        clickText(dialog(), "确定");
        waitFor("voided", () -> "已作废，可重新编辑".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("invalid", Json.str(TestBaseApplication.server().store()
                .find(backend.PrescriptionEndpoints.PRESCRIPTIONS, "id", Json.str(stored, "id")), "presState"));
        assertEquals("draft", submittedOne.getPresState());

        click(confirm);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        String drugs = shadowOf(screen).getResultIntent().getStringExtra("drugs");
        assertTrue(drugs, drugs.contains("\"title\":\"高血压\"") && drugs.contains("二甲双胍缓释片"));
        assertFalse(drugs, drugs.contains("硝苯地平控释片"));
    }

    @Test
    public void aReopenedSubmittedPrescriptionCanBeVoided() throws Exception {
        JsonObject stored = submitted("O-7102", "N", "[" + drug("9003", "阿莫西林胶囊", null) + "]", false);
        Intent intent = started(route("/prescription/AddPrescriptionActivity").withString("mDrugsStr",
                "[{\"prescribeId\":\"" + Json.str(stored, "id") + "\",\"orderNo\":\"O-7102\",\"presState\":\"wait\","
                        + "\"drugs\":[" + drug("9003", "阿莫西林胶囊", null) + "]}]"));
        AddPrescriptionActivity screen = Robolectric.buildActivity(AddPrescriptionActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_prescription_content);
        TextView status = row(list, 0).findViewById(R.id.tv_check_status);
        assertEquals("待审核", status.getText().toString());

        click(status);
        clickText(dialog(), "确定");
        waitFor("voided", () -> "已作废，可重新编辑".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("invalid", Json.str(TestBaseApplication.server().store()
                .find(backend.PrescriptionEndpoints.PRESCRIPTIONS, "id", Json.str(stored, "id")), "presState"));
    }
}
