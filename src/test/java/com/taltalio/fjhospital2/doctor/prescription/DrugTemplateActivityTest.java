package com.taltalio.fjhospital2.doctor.prescription;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.taltalio.fjhospital2.doctor.app.TestBaseApplication;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DrugTemplateEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.ui.template.AddDrugActivity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.ui.template.AddDrugTemplateActivity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.ui.template.DrugTemplateActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Json;
import backend.PrescriptionEndpoints;

import static com.taltalio.fjhospital2.doctor.prescription.AddPrescriptionActivityTest.drugEntity;
import static com.taltalio.fjhospital2.doctor.prescription.PrescriptionTestSupport.click;
import static com.taltalio.fjhospital2.doctor.prescription.PrescriptionTestSupport.route;
import static com.taltalio.fjhospital2.doctor.prescription.PrescriptionTestSupport.row;
import static com.taltalio.fjhospital2.doctor.prescription.PrescriptionTestSupport.shows;
import static com.taltalio.fjhospital2.doctor.prescription.PrescriptionTestSupport.started;
import static com.taltalio.fjhospital2.doctor.prescription.PrescriptionTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The doctor's prescription templates: picking one for a prescription, and saving, updating, deleting one. */
@RunWith(RobolectricTestRunner.class)
public class DrugTemplateActivityTest {
    private static final String NAME = "测试模板7401";

    @Before
    public void setUp() throws Exception {
        PrescriptionTestSupport.signInWithCertificate();
    }

    private static DrugTemplateActivity list(boolean select) throws Exception {
        Intent intent = started(route("/prescription/template").withBoolean("selectItem", select));
        DrugTemplateActivity screen = Robolectric.buildActivity(DrugTemplateActivity.class, intent).setup().get();
        RecyclerView rows = screen.findViewById(R.id.rvTemplate);
        waitFor("templates", () -> rows.getAdapter().getItemCount() > 0 && shows(row(rows, 0), "高血压常用"));
        return screen;
    }

    @Test
    public void pickedTemplateIsReturned() throws Exception {
        DrugTemplateActivity screen = list(true);
        RecyclerView rows = screen.findViewById(R.id.rvTemplate);
        assertTrue(shows(row(rows, 0), "硝苯地平控释片"));
        click(row(rows, 0).findViewById(R.id.iv_drug_template_check));
        Button confirm = screen.findViewById(R.id.btnBottom);
        assertEquals("确定", confirm.getText().toString());
        click(confirm);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        DrugTemplateEntity template = (DrugTemplateEntity) shadowOf(screen).getResultIntent().getSerializableExtra("template");
        assertEquals("高血压常用", template.getName());
        assertEquals("硝苯地平控释片", template.getBizPresDrugVOS().get(0).getDrugName());
    }

    @Test
    public void templateIsSavedUpdatedAndDeleted() throws Exception {
        DrugTemplateActivity screen = list(false);
        RecyclerView rows = screen.findViewById(R.id.rvTemplate);
        Button add = screen.findViewById(R.id.btnBottom);
        assertEquals("添加模版", add.getText().toString());
        click(add);
        Intent toEditor = shadowOf(screen).getNextStartedActivity();
        AddDrugTemplateActivity editor = Robolectric.buildActivity(AddDrugTemplateActivity.class, toEditor).setup().get();
        assertTrue(shows(editor.getWindow().getDecorView(), "添加处方模板"));
        ((EditText) editor.findViewById(R.id.editTemplate)).setText(NAME);
        ((EditText) editor.findViewById(R.id.editAdvice)).setText("多饮水");
        click(editor.findViewById(R.id.llAddDrug));
        Intent toDrug = shadowOf(editor).getNextStartedActivity();
        assertEquals(AddDrugActivity.class.getName(), toDrug.getComponent().getClassName());
        shadowOf(editor).receiveResult(toDrug, Activity.RESULT_OK, new Intent().putExtra("drug", drugEntity("9003", "阿莫西林胶囊")));
        assertTrue(shows(row(editor.findViewById(R.id.rvDrugs), 0), "阿莫西林胶囊"));
        click(editor.findViewById(R.id.btnBottom));
        waitFor("saved", editor::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        JsonObject stored = TestBaseApplication.server().store().find(PrescriptionEndpoints.TEMPLATES, "name", NAME);
        assertEquals("多饮水", Json.str(stored, "advice"));
        assertEquals("9003", Json.str(stored.getAsJsonArray("bizPresDrugVOS").get(0).getAsJsonObject(), "drugId"));

        // the list reloads and opens the new template in the editor
        shadowOf(screen).receiveResult(toEditor, Activity.RESULT_OK, null);
        waitFor("new row", () -> shows(row(rows, rows.getAdapter().getItemCount() - 1), NAME));
        click(row(rows, rows.getAdapter().getItemCount() - 1));
        Intent toDetail = shadowOf(screen).getNextStartedActivity();
        AddDrugTemplateActivity detail = Robolectric.buildActivity(AddDrugTemplateActivity.class, toDetail).setup().get();
        assertTrue(shows(detail.getWindow().getDecorView(), "处方模板详情"));
        assertEquals(NAME, ((EditText) detail.findViewById(R.id.editTemplate)).getText().toString());
        ((EditText) detail.findViewById(R.id.editAdvice)).setText("多饮水，少盐");
        click(detail.findViewById(R.id.tvSaveUpdate));
        waitFor("updated", detail::isFinishing);
        assertEquals("多饮水，少盐", Json.str(TestBaseApplication.server().store().find(PrescriptionEndpoints.TEMPLATES, "name", NAME), "advice"));

        AddDrugTemplateActivity again = Robolectric.buildActivity(AddDrugTemplateActivity.class, toDetail).setup().get();
        click(again.findViewById(R.id.tvDelete));
        waitFor("deleted", again::isFinishing);
        assertNull(TestBaseApplication.server().store().find(PrescriptionEndpoints.TEMPLATES, "name", NAME));
    }
}
