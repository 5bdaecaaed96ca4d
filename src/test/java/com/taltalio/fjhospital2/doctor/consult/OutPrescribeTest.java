package com.taltalio.fjhospital2.doctor.consult;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.taltalio.fjhospital2.doctor.ca.mvp.ui.activity.CAActivity;
import com.taltalio.fjhospital2.doctor.mvp.ui.activity.MainActivity;
import com.taltalio.fjhospital2.doctor.prescription.R;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DiseaseEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.ui.activity.MedicalAdviceActivity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.ui.activity.PrescribeDetailActivity;
import com.taltalio.inquiry.InquiryTestSupport;
import com.taltalio.inquiry.uikit.business.session.activity.DoctorMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.InquiryEndpoints;
import backend.Json;
import backend.PrescriptionEndpoints;

import static com.taltalio.inquiry.InquiryTestSupport.row;
import static com.taltalio.inquiry.InquiryTestSupport.store;
import static com.taltalio.inquiry.InquiryTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Prescribing from a consultation's chat (开处方, the host's outPrescribe): the doctor's
 * certificate is checked in the signing SDK; without it the doctor gets it on this device through
 * the CA hub, then fills the order entry, which is signed, and the signed prescription shows in
 * the chat, where a tap opens it (outPrescribeDetail).
 */
@RunWith(RobolectricTestRunner.class)
public class OutPrescribeTest {

    @Test
    public void theDoctorPrescribesFromTheChatAndOpensTheSignedPrescription() {
        String orderNo = "C-RX" + System.nanoTime();
        store().insert(InquiryEndpoints.CONSULTATIONS, Json.obj("id", orderNo, "status", "03", "doctorId", "D1001",
                "userId", "p1001", "userName", "张三", "deptName", "心内科", "consultType", "01",
                "symptomDesc", "头晕一周", "createTime", "2099-01-01 08:00", "teamChat", false));
        try {
            MainActivity main = InquiryTestSupport.mainScreen();
            RecyclerView sessions = InquiryTestSupport.tabList(main, 0);
            waitUntil(() -> sessions.getAdapter().getItemCount() > 0 && "张三".equals(name(row(sessions, 0))));
            row(sessions, 0).performClick();
            ActivityController<DoctorMessageActivity> chat = Robolectric.buildActivity(DoctorMessageActivity.class,
                    InquiryTestSupport.startedIntent(DoctorMessageActivity.class)).setup();
            waitUntil(() -> chat.get().getMenu() != null && chat.get().getMenu().findItem(com.taltalio.inquiry.R.id.action_prescribe).isVisible());

            Intent next = prescribe(chat.get());
            if (CAActivity.class.getName().equals(next.getComponent().getClassName())) {
                // no certificate on this device yet: the CA hub certifies the doctor (or finds it back)
                CAActivity ca = Robolectric.buildActivity(CAActivity.class, next).setup().get();
                View confirm = ca.findViewById(com.taltalio.fjhospital2.doctor.certificate.R.id.tvConfirm);
                waitUntil(() -> confirm.getVisibility() == View.VISIBLE);
                click(confirm);
                waitUntil(() -> "已认证".equals(((TextView) ca.findViewById(com.taltalio.fjhospital2.doctor.certificate.R.id.tv_ca_state_tip)).getText().toString()));
                next = prescribe(chat.get());
            }
            assertEquals(MedicalAdviceActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(orderNo, next.getStringExtra("mOrderId"));
            assertEquals("p1001", next.getStringExtra("mUserId"));

            MedicalAdviceActivity advice = Robolectric.buildActivity(MedicalAdviceActivity.class, next).setup().get();
            TextView header = advice.findViewById(R.id.iv_medical_advice_user_name_sex);
            waitUntil(() -> header.getText().toString().startsWith("张三"));
            ((EditText) advice.findViewById(R.id.et_chief_complaint_input)).setText("头晕一周");
            click(advice.findViewById(R.id.tv_add_diagnose));
            DiseaseEntity disease = new DiseaseEntity();
            disease.setId("101");
            disease.setDiagnosisName("高血压");
            shadowOf(advice).receiveResult(shadowOf(advice).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("disease", disease));
            click(advice.findViewById(R.id.tv_add_prescription));
            shadowOf(advice).receiveResult(shadowOf(advice).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("drugs",
                    "[{\"drugs\":[{\"drugId\":\"9001\",\"ypmc00\":\"硝苯地平控释片\",\"drugName\":\"硝苯地平控释片\","
                            + "\"dose\":\"30\",\"doseUnit\":\"mg\",\"medMethod\":\"口服\",\"medFreq\":\"每日一次\","
                            + "\"drugCnt\":1,\"medDays\":7}]}]"));
            click(advice.findViewById(R.id.bt_emr_confirm));
            waitUntil(advice::isFinishing);
            assertEquals("开单成功", ShadowToast.getTextOfLatestToast());
            JsonObject stored = store().find(PrescriptionEndpoints.PRESCRIPTIONS, "orderNo", orderNo);
            assertEquals("true", Json.str(stored, "signed"));

            // back in the chat, the consultation's signed prescription; a tap opens it
            chat.pause().resume();
            LinearLayout prescriptions = chat.get().findViewById(com.taltalio.inquiry.R.id.ll_prescriptions);
            waitUntil(() -> prescriptions.getChildCount() == 1);
            prescriptions.getChildAt(0).performClick();
            PrescribeDetailActivity detail = InquiryTestSupport.started(PrescribeDetailActivity.class);
            TextView number = detail.findViewById(R.id.tv_online_prescribe_no);
            waitUntil(() -> ("编号：" + Json.str(stored, "id")).equals(number.getText().toString()));
        } finally {
            store().delete(InquiryEndpoints.CONSULTATIONS, "id", orderNo);
        }
    }

    /** 开处方 in the chat's menu; answers the screen the host opened (the CA hub or the order entry). */
    private static Intent prescribe(DoctorMessageActivity chat) {
        shadowOf(chat).clickMenuItem(com.taltalio.inquiry.R.id.action_prescribe);
        Intent[] next = new Intent[1];
        waitUntil(() -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                String name = i.getComponent() == null ? "" : i.getComponent().getClassName();
                if (name.equals(CAActivity.class.getName()) || name.equals(MedicalAdviceActivity.class.getName())) {
                    next[0] = i;
                }
            }
            return next[0] != null;
        });
        return next[0];
    }

    private static String name(View sessionRow) {
        return ((TextView) ((ViewGroup) ((ViewGroup) sessionRow).getChildAt(0)).getChildAt(0)).getText().toString();
    }

    /** A tap; ButterKnife's click debounce is reset by a posted runnable, so the looper runs around it. */
    private static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
