package com.taltalio.medicare;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.taltalio.medicare.activity.ApplyPrescribeActivity;
import com.taltalio.medicare.activity.ChoiceHospActivity;
import com.taltalio.medicare.activity.ContinueRecordActivity;
import com.taltalio.medicare.activity.ContinueRecordDetailActivity;
import com.taltalio.medicare.activity.DoctorChoiceActivity;
import com.taltalio.medicare.activity.OnlineContinueActivity;
import com.taltalio.medicare.activity.PrescribeDetailActivity;
import com.taltalio.medicare.activity.SearchHospActivity;
import com.taltalio.medicare.adapter.recycler.BaseQuickAdapter;
import com.taltalio.medicare.service.PrescribeService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.MedicareEndpoints;

import static com.taltalio.medicare.MedicareTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class RenewalFlowTest {

    @Before
    public void setUp() {
        signIn();
    }

    /**
     * Hospital -> renewal records -> a record's detail; renewable prescriptions -> detail -> apply
     * with a chosen doctor; the host then opens the new application by its id and cancels it.
     */
    @Test
    public void renewalIsAppliedWithAChosenDoctorThenCancelledFromItsDetail() {
        PrescribeService.getInstance().openChoiceHospActivity(app());
        Activity hospitals = start(ChoiceHospActivity.class, shadowOf(app()).getNextStartedActivity());
        RecyclerView hospRows = list(hospitals, R.id.lv_choice_hosp, 3);
        assertTrue(texts(row(hospRows, 0)).contains("福建省立医院"));
        row(hospRows, 0).performClick();

        Activity records = next(hospitals, ContinueRecordActivity.class);
        RecyclerView recordRows = list(records, R.id.rv_continue_record, 1);
        String passed = texts(row(recordRows, 0));
        assertTrue(passed, passed.contains("冠心病") && passed.contains("已通过"));
        row(recordRows, 0).performClick();

        Activity passedDetail = next(records, ContinueRecordDetailActivity.class);
        assertEquals("已通过", text(passedDetail, R.id.tv_continue_detail_status));
        assertEquals("处方已到期", text(passedDetail, R.id.tv_continue_reason));
        assertEquals("查看订单", text(passedDetail, R.id.bt_continue_detail_submit));

        records.findViewById(R.id.iv_online_continue).performClick();
        Activity renewable = next(records, OnlineContinueActivity.class);
        assertEquals("福建省立医院", text(renewable, R.id.tv_online_continue_hosp_name));
        RecyclerView prescriptions = list(renewable, R.id.rv_online_continue_content, 2);
        // R002 has expired and is not offered
        assertEquals(2, ((BaseQuickAdapter) prescriptions.getAdapter()).getData().size());
        int diabetes = texts(row(prescriptions, 0)).contains("2型糖尿病") ? 0 : 1;
        row(prescriptions, diabetes).performClick();

        Activity prescription = next(renewable, PrescribeDetailActivity.class);
        assertEquals("No.R003", text(prescription, R.id.tv_prescribe_no));
        assertTrue(texts(list(prescription, R.id.rv_prescribe_detail, 1)).contains("二甲双胍缓释片"));
        prescription.findViewById(R.id.bt_prescribe_detail_submit).performClick();

        ApplyPrescribeActivity apply = next(prescription, ApplyPrescribeActivity.class);
        assertFalse(apply.findViewById(R.id.bt_apply_prescribe_submit).isEnabled());
        apply.findViewById(R.id.tv_apply_prescribe_doctor_name).performClick();
        Intent toDoctors = shadowOf(apply).getNextStartedActivity();
        Activity doctors = start(DoctorChoiceActivity.class, toDoctors);
        RecyclerView doctorRows = list(doctors, R.id.rv_choice_doctor, 2);
        assertTrue(texts(row(doctorRows, 1)).contains("王芳"));
        row(doctorRows, 1).performClick();
        assertTrue(doctors.isFinishing());
        shadowOf(apply).receiveResult(toDoctors, shadowOf(doctors).getResultCode(), shadowOf(doctors).getResultIntent());
        assertEquals("王芳", text(apply, R.id.tv_apply_prescribe_doctor_name));
        apply.findViewById(R.id.rb_alternate_reason_time_up).performClick();
        assertTrue(apply.findViewById(R.id.bt_apply_prescribe_submit).isEnabled());
        apply.findViewById(R.id.bt_apply_prescribe_submit).performClick();

        waitUntil("records reopened", () -> shadowOf(apply).peekNextStartedActivity() != null);
        JsonObject flow = server().store().find(MedicareEndpoints.FLOWS, "infoId", "R003", "state", "ing");
        assertNotNull(flow);
        assertEquals("d2", flow.get("operDoctorId").getAsString());
        assertEquals(text(apply, R.id.et_apply_prescribe_reason), flow.get("reason").getAsString());
        String flowId = flow.get("flowId").getAsString();
        Activity recordsAgain = next(apply, ContinueRecordActivity.class);
        assertTrue(texts(row(list(recordsAgain, R.id.rv_continue_record, 2), 0)).contains("申请中"));

        PrescribeService.getInstance().openContinueDetailActivity(app(), flowId);
        Activity pending = start(ContinueRecordDetailActivity.class, shadowOf(app()).getNextStartedActivity());
        waitUntil("detail by id", () -> text(pending, R.id.tv_continue_detail_status).equals("申请中"));
        assertEquals("2型糖尿病", text(pending, R.id.tv_record_detail_title));
        assertEquals("取消申请", text(pending, R.id.bt_continue_detail_submit));
        pending.findViewById(R.id.bt_continue_detail_submit).performClick();

        waitUntil("records reloaded", () -> shadowOf(pending).peekNextStartedActivity() != null);
        assertTrue(shadowOf(pending).getNextStartedActivity().getBooleanExtra("update", false));
        assertEquals("off", server().store().find(MedicareEndpoints.FLOWS, "flowId", flowId).get("state").getAsString());
    }

    /** The module's provider, declared in the manifest, sets up its store: a hospital search keeps its key. */
    @Test
    public void hospitalSearchKeepsItsKeyForTheNextSearch() {
        PrescribeService.getInstance().openChoiceHospActivity(app());
        Activity hospitals = start(ChoiceHospActivity.class, shadowOf(app()).getNextStartedActivity());
        hospitals.findViewById(R.id.common_title_right).performClick();
        Activity search = next(hospitals, SearchHospActivity.class);
        EditText input = search.findViewById(R.id.et_search_hosp_input);
        input.setText("第一");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(texts(row(list(search, R.id.rv_choice_hosp, 1), 0)).contains("福州市第一医院"));

        hospitals.findViewById(R.id.common_title_right).performClick();
        Activity again = next(hospitals, SearchHospActivity.class);
        assertEquals("第一", texts(list(again, R.id.rv_search_hosp_history_keys, 1)));
    }
}
