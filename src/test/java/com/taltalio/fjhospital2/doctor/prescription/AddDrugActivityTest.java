package com.taltalio.fjhospital2.doctor.prescription;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DrugEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.ui.template.AddDrugActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.taltalio.fjhospital2.doctor.prescription.PrescriptionTestSupport.click;
import static com.taltalio.fjhospital2.doctor.prescription.PrescriptionTestSupport.route;
import static com.taltalio.fjhospital2.doctor.prescription.PrescriptionTestSupport.row;
import static com.taltalio.fjhospital2.doctor.prescription.PrescriptionTestSupport.shows;
import static com.taltalio.fjhospital2.doctor.prescription.PrescriptionTestSupport.started;
import static com.taltalio.fjhospital2.doctor.prescription.PrescriptionTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Adding a drug: search by name, usage and frequency from their popups, dose/days/count, returned to the caller. */
@RunWith(RobolectricTestRunner.class)
public class AddDrugActivityTest {

    @Before
    public void setUp() throws Exception {
        PrescriptionTestSupport.signInWithCertificate();
    }

    /** Types into the field and picks the first row of the popup its search opens. */
    private static void pickFromPopup(EditText field, String typed, String expected) throws Exception {
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        field.setText(typed);
        waitFor(typed + " popup", () -> {
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return popup != null && popup != before && popup.isShowing()
                    && ((RecyclerView) popup.getContentView().findViewById(R.id.rvDrugs)).getAdapter().getItemCount() > 0;
        });
        RecyclerView rows = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rvDrugs);
        assertTrue(shows(row(rows, 0), expected));
        click(row(rows, 0));
    }

    @Test
    public void addedDrugIsReturned() throws Exception {
        Intent intent = started(route("/prescription/addDrug"));
        AddDrugActivity screen = Robolectric.buildActivity(AddDrugActivity.class, intent).setup().get();
        assertTrue(shows(screen.getWindow().getDecorView(), "添加药品"));

        EditText name = screen.findViewById(R.id.editDrugName);
        pickFromPopup(name, "二甲", "二甲双胍缓释片");
        assertEquals("二甲双胍缓释片(0.5g*30片)", name.getText().toString());
        assertEquals("g", ((TextView) screen.findViewById(R.id.tvDoseUnit)).getText().toString());
        pickFromPopup(screen.findViewById(R.id.tvDrugMethod), "口", "口服");
        pickFromPopup(screen.findViewById(R.id.tvFrequency), "两次", "每日两次");
        ((EditText) screen.findViewById(R.id.editDose)).setText("0.5");
        ((EditText) screen.findViewById(R.id.editDay)).setText("30");
        ((EditText) screen.findViewById(R.id.editDrugNum)).setText("2");
        click(row(screen.findViewById(R.id.rvAttention), 0).findViewById(R.id.tvAttentionItem));
        ((EditText) screen.findViewById(R.id.editOtherAttention)).setText("睡前");

        click(screen.findViewById(R.id.btnBottom));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        DrugEntity drug = (DrugEntity) shadowOf(screen).getResultIntent().getSerializableExtra("drug");
        assertEquals("9002", drug.getDrugId());
        assertEquals("二甲双胍缓释片", drug.getDrugName());
        assertEquals("口服", drug.getMedMethod());
        assertEquals("每日两次", drug.getMedFreq());
        assertEquals("0.5", drug.getDose());
        assertEquals(30, drug.getMedDays());
        assertEquals(2, drug.getDrugCnt());
        String firstChip = screen.getResources().getStringArray(R.array.pres_drug_attention)[0];
        assertEquals(firstChip + ",睡前", drug.getAttentions());
    }

    @Test
    public void aDecimalPointAloneInTheDoseDoesNotCrash() throws Exception {
        Intent intent = started(route("/prescription/addDrug"));
        AddDrugActivity screen = Robolectric.buildActivity(AddDrugActivity.class, intent).setup().get();
        pickFromPopup(screen.findViewById(R.id.editDrugName), "二甲", "二甲双胍缓释片");
        pickFromPopup(screen.findViewById(R.id.tvDrugMethod), "口", "口服");
        pickFromPopup(screen.findViewById(R.id.tvFrequency), "两次", "每日两次");
        EditText dose = screen.findViewById(R.id.editDose);
        dose.setText(".");
        dose.setText(".5");
        ((EditText) screen.findViewById(R.id.editDay)).setText("30");
        ((EditText) screen.findViewById(R.id.editDrugNum)).setText("1");

        click(screen.findViewById(R.id.btnBottom));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(".5", ((DrugEntity) shadowOf(screen).getResultIntent().getSerializableExtra("drug")).getDose());
    }

    @Test
    public void aRetypedDrugNameIsNotSavedAsThePickedDrug() throws Exception {
        Intent intent = started(route("/prescription/addDrug"));
        AddDrugActivity screen = Robolectric.buildActivity(AddDrugActivity.class, intent).setup().get();
        EditText name = screen.findViewById(R.id.editDrugName);
        pickFromPopup(name, "二甲", "二甲双胍缓释片");
        pickFromPopup(screen.findViewById(R.id.tvDrugMethod), "口", "口服");
        pickFromPopup(screen.findViewById(R.id.tvFrequency), "两次", "每日两次");
        ((EditText) screen.findViewById(R.id.editDose)).setText("0.5");
        ((EditText) screen.findViewById(R.id.editDay)).setText("30");
        ((EditText) screen.findViewById(R.id.editDrugNum)).setText("2");
        name.setText("阿莫西林胶囊");
        // the new name's search answers with its list, which the user leaves unpicked
        waitFor("阿莫西林胶囊 popup", () -> {
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            RecyclerView rows = popup.getContentView().findViewById(R.id.rvDrugs);
            return popup.isShowing() && rows.getAdapter().getItemCount() > 0 && shows(row(rows, 0), "阿莫西林胶囊");
        });

        click(screen.findViewById(R.id.btnBottom));
        assertFalse(screen.isFinishing());
        assertEquals("请输入药品名称", ShadowToast.getTextOfLatestToast());
    }
}
