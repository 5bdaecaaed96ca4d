package com.taltalio.inquiry.activity;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.taltalio.inquiry.InquiryTestSupport;
import com.taltalio.inquiry.R;
import com.taltalio.inquiry.bean.Doctor;
import com.taltalio.inquiry.uikit.business.session.activity.DoctorMessageActivity;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.InquiryEndpoints;
import backend.Json;

import com.google.gson.JsonObject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PatientDescActivityTest {

    @Before
    public void setUp() {
        InquiryTestSupport.resetConsultations();
        InquiryTestSupport.loginPatient("P001");
    }

    private static PatientDescActivity open(String consultType) {
        Doctor doctor = new Gson().fromJson(InquiryTestSupport.store().find("inquiryDoctors", "staffId", "D1001"), Doctor.class);
        Intent intent = PatientDescActivity.getIntent(RuntimeEnvironment.getApplication(), doctor, consultType);
        PatientDescActivity activity = Robolectric.buildActivity(PatientDescActivity.class, intent).setup().get();
        InquiryTestSupport.waitUntil(() -> "张三 男".equals(((TextView) activity.findViewById(R.id.tv_name)).getText().toString()));
        return activity;
    }

    private static void submit(PatientDescActivity activity, String desc) {
        ((EditText) activity.findViewById(R.id.et_desc)).setText(desc);
        ((CheckBox) activity.findViewById(R.id.cb_protocol)).setChecked(true);
        activity.findViewById(R.id.btn_submit).performClick();
    }

    @After
    public void tearDown() {
        InquiryTestSupport.logoutPatient();
    }

    @Test
    public void patientDescribesSymptomsAndSubmitsToPayment() {
        PatientDescActivity activity = open("01");
        InquiryTestSupport.waitUntil(() -> activity.zzTagAdapter.getItemCount() == 3);

        submit(activity, "反复咳嗽一周，夜间加重明显");

        InquiryTestSupport.waitUntil(activity::isFinishing);
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        JsonObject order = InquiryTestSupport.order(pay.getStringExtra("orderNo"));
        assertEquals("00", Json.str(order, "status"));
        assertEquals("20.00", Json.str(order, "consultPrice"));
        assertEquals("反复咳嗽一周，夜间加重明显", Json.str(order, "symptomDesc"));
    }

    @Test
    public void submitAnswersEachStatusBranch() {
        // too short
        PatientDescActivity activity = open("01");
        submit(activity, "咳嗽");
        InquiryTestSupport.waitUntil(() -> "症状描述至少输入10字".equals(ShadowToast.getTextOfLatestToast()));

        // free consultation (phone, no fee): straight into the chat
        PatientDescActivity free = open("05");
        submit(free, "想咨询一下复查的时间安排");
        InquiryTestSupport.waitUntil(free::isFinishing);
        assertEquals(DoctorMessageActivity.class.getName(), shadowOf(free).getNextStartedActivity().getComponent().getClassName());

        // that consultation is now waiting: a second one to the same doctor is refused
        PatientDescActivity again = open("01");
        submit(again, "想咨询一下复查的时间安排");
        InquiryTestSupport.waitUntil(() -> "存在一条待接诊的咨询记录".equals(ShadowToast.getTextOfLatestToast()));
        List<JsonObject> orders = InquiryTestSupport.store().findAll(InquiryEndpoints.CONSULTATIONS, "userId", "P001");
        assertEquals(1, orders.size());
        assertTrue(!again.isFinishing());
    }

    @Test
    public void anImageConsultationCanBeSubmittedOnlyWithTheProtocolAgreed() {
        PatientDescActivity activity = open("03");
        assertFalse(activity.findViewById(R.id.btn_submit).isEnabled());
        ((CheckBox) activity.findViewById(R.id.cb_protocol)).setChecked(true);
        assertTrue(activity.findViewById(R.id.btn_submit).isEnabled());
    }
}
