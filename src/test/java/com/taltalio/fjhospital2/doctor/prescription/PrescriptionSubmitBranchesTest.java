package com.taltalio.fjhospital2.doctor.prescription;

import android.content.Intent;

import com.taltalio.fjhospital2.doctor.app.TestBaseApplication;
import com.taltalio.fjhospital2.doctor.ca.mvp.ui.activity.CAActivity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.ui.activity.MedicalAdviceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Json;
import backend.PrescriptionEndpoints;
import cn.org.bjca.signet.component.core.activity.SignetToolApi;
import cn.org.bjca.signet.component.core.enums.CertType;

import static com.taltalio.fjhospital2.doctor.prescription.AddPrescriptionActivityTest.drug;
import static com.taltalio.fjhospital2.doctor.prescription.PrescriptionTestSupport.click;
import static com.taltalio.fjhospital2.doctor.prescription.PrescriptionTestSupport.clickText;
import static com.taltalio.fjhospital2.doctor.prescription.PrescriptionTestSupport.diagnoseAndPrescribe;
import static com.taltalio.fjhospital2.doctor.prescription.PrescriptionTestSupport.dialog;
import static com.taltalio.fjhospital2.doctor.prescription.PrescriptionTestSupport.openOrder;
import static com.taltalio.fjhospital2.doctor.prescription.PrescriptionTestSupport.shows;
import static com.taltalio.fjhospital2.doctor.prescription.PrescriptionTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Submitting an order: a doctor without a usable certificate is offered "去认证" and nothing is
 * sent; a failed data signing leaves the batch unsigned with the SDK's message. (Success: the
 * order-entry test.)
 */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionSubmitBranchesTest {

    @Before
    public void setUp() throws Exception {
        PrescriptionTestSupport.signInWithCertificate();
    }

    /** An order with a diagnosis and one prescription, ready to confirm. */
    private static MedicalAdviceActivity order(String orderNo) throws Exception {
        MedicalAdviceActivity screen = openOrder(orderNo);
        diagnoseAndPrescribe(screen, "104", "急性上呼吸道感染", "[{\"drugs\":[" + drug("9003", "阿莫西林胶囊", null) + "]}]");
        return screen;
    }

    @Test
    public void notCertifiedIsOfferedVerification() throws Exception {
        MedicalAdviceActivity screen = order("O-7501");
        SignetToolApi.clearCert(RuntimeEnvironment.getApplication(), "msspD1001", CertType.ALL_CERT);
        click(screen.findViewById(R.id.bt_emr_confirm));
        assertEquals(true, shows(dialog(), "未完成实名认证，去认证?"));
        clickText(dialog(), "去认证");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CAActivity.class.getName(), next.getComponent().getClassName());
        assertNull(TestBaseApplication.server().store().find(PrescriptionEndpoints.PRESCRIPTIONS, "orderNo", "O-7501"));
    }

    @Test
    public void failedSigningLeavesTheBatchUnsigned() throws Exception {
        MedicalAdviceActivity screen = order("O-7502");
        click(screen.findViewById(R.id.bt_emr_confirm));
        // the key state was checked on the tap; the certificate is gone before the batch answer arrives
        SignetToolApi.clearCert(RuntimeEnvironment.getApplication(), "msspD1001", CertType.ALL_CERT);
        waitFor("signing fails", () -> "本地证书不存在，请找回证书".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("false", Json.str(TestBaseApplication.server().store().find(PrescriptionEndpoints.PRESCRIPTIONS, "orderNo", "O-7502"), "signed"));
        assertFalse(screen.isFinishing());
    }
}
