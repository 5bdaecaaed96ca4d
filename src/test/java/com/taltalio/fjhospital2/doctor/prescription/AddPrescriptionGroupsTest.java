package com.taltalio.fjhospital2.doctor.prescription;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.taltalio.fjhospital2.doctor.app.TestBaseApplication;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DiseaseEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DrugEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.ui.activity.AddPrescriptionActivity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.ui.template.AddDrugActivity;
import com.taltalio.fjhospital2.doctor.util.GsonUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Json;
import backend.PrescriptionEndpoints;

import static com.taltalio.fjhospital2.doctor.prescription.AddPrescriptionActivityTest.drug;
import static com.taltalio.fjhospital2.doctor.prescription.AddPrescriptionActivityTest.swipeDelete;
import static com.taltalio.fjhospital2.doctor.prescription.PrescriptionTestSupport.click;
import static com.taltalio.fjhospital2.doctor.prescription.PrescriptionTestSupport.dialog;
import static com.taltalio.fjhospital2.doctor.prescription.PrescriptionTestSupport.route;
import static com.taltalio.fjhospital2.doctor.prescription.PrescriptionTestSupport.row;
import static com.taltalio.fjhospital2.doctor.prescription.PrescriptionTestSupport.shows;
import static com.taltalio.fjhospital2.doctor.prescription.PrescriptionTestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The add-prescription screen keeps each prescription's drug groups under its row position: the
 * groups must follow their prescription when rows are inserted on top or deleted, a drug joining
 * a group is recounted from its catalogue cycle, and an edited drug must replace the old one
 * inside its group (swipe delete and regrouping rebuild the list from the groups).
 */
@RunWith(RobolectricTestRunner.class)
public class AddPrescriptionGroupsTest {
    private AddPrescriptionActivity screen;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        PrescriptionTestSupport.signInWithCertificate();
    }

    private void open(String drugsStr) {
        Intent intent = started(route("/prescription/AddPrescriptionActivity").withString("mDrugsStr", drugsStr));
        screen = Robolectric.buildActivity(AddPrescriptionActivity.class, intent).setup().get();
        list = screen.findViewById(R.id.rv_prescription_content);
    }

    /** A drug of the stand-in's catalogue as the drug search answers it, with the dose and usage the drug screen adds. */
    private static String catalogued(String id) {
        JsonObject drug = TestBaseApplication.server().store().find(PrescriptionEndpoints.DRUGS, "id", id);
        Json.parse(drug(id, Json.str(drug, "ypmc00"), null)).getAsJsonObject().entrySet().forEach(e -> drug.add(e.getKey(), e.getValue()));
        return drug.toString();
    }

    private RecyclerView drugs(int prescription) {
        return row(list, prescription).findViewById(R.id.rv_no_special_summary);
    }

    @Test
    public void groupsFollowTheirPrescriptionWhenRowsAreInsertedAndDeleted() {
        open("[{\"drugs\":[" + drug("9001", "药X1", null) + "," + drug("9002", "药X2", null) + "]},"
                + "{\"drugs\":[" + drug("9003", "药Y1", null) + "," + drug("9004", "药Y2", null) + "]}]");
        // special prescription on top, then a normal one: rows N, S, X, Y
        click(screen.findViewById(R.id.bt_add_special_prescription));
        Intent toDisease = shadowOf(screen).getNextStartedActivity();
        DiseaseEntity disease = new DiseaseEntity();
        disease.setId("102");
        disease.setDiagnosisName("2型糖尿病");
        shadowOf(screen).receiveResult(toDisease, Activity.RESULT_OK, new Intent().putExtra("disease", disease));
        click(screen.findViewById(R.id.bt_add_no_special_prescription));
        assertEquals("共4个处方", ((TextView) screen.findViewById(R.id.tv_prescription_count)).getText().toString());
        // delete the special one (it has no groups): rows N, X, Y
        click(row(list, 1).findViewById(R.id.iv_special_delete));
        assertEquals("共3个处方", ((TextView) screen.findViewById(R.id.tv_prescription_count)).getText().toString());

        swipeDelete(row(list, 1), 0);
        swipeDelete(row(list, 2), 0);
        View x = row(list, 1);
        View y = row(list, 2);
        assertTrue(shows(x, "共1个药品") && shows(x, "药X2") && !shows(x, "药Y"));
        assertTrue(shows(y, "共1个药品") && shows(y, "药Y2") && !shows(y, "药X"));
    }

    @Test
    public void regroupedAndEditedDrugKeepsItsEditInTheGroup() {
        open("[{\"drugs\":[" + catalogued("9001") + "," + catalogued("9002") + "," + catalogued("9003") + "]}]");
        // 阿莫西林胶囊 (group 3) joins group 1 through the group dialog: 硝苯地平控释片, 阿莫西林胶囊 | 二甲双胍缓释片
        click(row(drugs(0), 2).findViewById(R.id.tv_group_no));
        RecyclerView groups = dialog().findViewById(R.id.rv_group_content);
        assertTrue(shows(row(groups, 2), "组3") && ((RadioButton) row(groups, 2)).isChecked());
        click(row(groups, 0));
        View c = row(drugs(0), 1);
        assertTrue(shows(c, "阿莫西林胶囊"));
        assertEquals("1", ((TextView) c.findViewById(R.id.tv_group_no)).getText().toString());

        // editing 阿莫西林胶囊 (not first in its group) opens the drug screen for request 21
        click(c);
        Intent toDrug = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddDrugActivity.class.getName(), toDrug.getComponent().getClassName());
        // a copy, as the extra would arrive on a device (parcelled)
        DrugEntity edited = GsonUtils.fromJson(GsonUtils.toJson(toDrug.getSerializableExtra("bizPresDrug")), DrugEntity.class);
        assertFalse(edited.isCaptain());
        // joining the group took its 7 days and recounted the boxes: 10 a dose, 3 a day (the drug's
        // cycle), 7 days over 0.25 x 24 a box
        assertEquals(35, edited.getDrugCnt());
        assertEquals(1, toDrug.getIntExtra("childAdapterPosition", -1));
        edited.setDose("99");
        shadowOf(screen).receiveResult(toDrug, Activity.RESULT_OK, new Intent().putExtra("drug", edited)
                .putExtra("childAdapterPosition", 1).putExtra("parentAdapterPosition", 0));
        assertTrue(shows(row(drugs(0), 1), "每次99mg"));

        // a swipe delete rebuilds the list from the groups: the edit must survive
        swipeDelete(row(list, 0), 2);
        assertTrue(shows(row(list, 0), "共2个药品"));
        assertFalse(shows(row(list, 0), "二甲双胍缓释片"));
        assertTrue(shows(row(drugs(0), 1), "每次99mg"));
    }
}
