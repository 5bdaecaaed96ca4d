package com.taltalio.fjhospital2.doctor.prescription;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DiseaseEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.ui.prescription.activity.AddDiseaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.taltalio.fjhospital2.doctor.prescription.PrescriptionTestSupport.click;
import static com.taltalio.fjhospital2.doctor.prescription.PrescriptionTestSupport.route;
import static com.taltalio.fjhospital2.doctor.prescription.PrescriptionTestSupport.row;
import static com.taltalio.fjhospital2.doctor.prescription.PrescriptionTestSupport.shows;
import static com.taltalio.fjhospital2.doctor.prescription.PrescriptionTestSupport.started;
import static com.taltalio.fjhospital2.doctor.prescription.PrescriptionTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Special-disease search: the pick is returned, the keyword kept in the search history, which can be cleared for good. */
@RunWith(RobolectricTestRunner.class)
public class AddDiseaseActivityTest {

    @Before
    public void setUp() throws Exception {
        PrescriptionTestSupport.signInWithCertificate();
    }

    @Test
    public void searchReturnsTheDiseaseAndKeepsTheKeyword() throws Exception {
        Intent intent = started(route("/prescription/addDisease").withString("mSpeicalDiagnosisFlag", "Y"));
        ActivityController<AddDiseaseActivity> controller = Robolectric.buildActivity(AddDiseaseActivity.class, intent).setup();
        AddDiseaseActivity screen = controller.get();
        assertTrue(shows(screen.getWindow().getDecorView(), "添加特病"));
        ((EditText) screen.findViewById(R.id.editSearchKey)).setText("高血压");
        RecyclerView results = screen.findViewById(R.id.rvSearchResult);
        waitFor("results", () -> results.getVisibility() == View.VISIBLE && results.getAdapter().getItemCount() > 0);
        // only special diseases: 高血压, not 高血压性心脏病
        assertEquals(1, results.getAdapter().getItemCount());
        click(row(results, 0));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        DiseaseEntity picked = (DiseaseEntity) shadowOf(screen).getResultIntent().getSerializableExtra("disease");
        assertEquals("101", picked.getId());
        controller.pause().stop().destroy();

        controller = Robolectric.buildActivity(AddDiseaseActivity.class, intent).setup();
        AddDiseaseActivity again = controller.get();
        RecyclerView history = again.findViewById(R.id.rvHistory);
        assertEquals(View.VISIBLE, history.getVisibility());
        assertTrue(shows(row(history, 0), "高血压"));
        click(again.findViewById(R.id.ivDelete));
        assertEquals(View.GONE, history.getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.llEmpty).getVisibility());
        controller.pause().stop().destroy();

        // the next search screen starts without the cleared history
        AddDiseaseActivity next = Robolectric.buildActivity(AddDiseaseActivity.class, intent).setup().get();
        assertEquals(View.GONE, next.findViewById(R.id.rvHistory).getVisibility());
        assertEquals(View.VISIBLE, next.findViewById(R.id.llEmpty).getVisibility());
    }
}
