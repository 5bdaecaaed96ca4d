package com.taltalio.fjhospital2.doctor.ca.mvp.ui.activity;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.taltalio.fjhospital2.doctor.certificate.R;
import com.taltalio.fjhospital2.doctor.core.dialog.VerifyCodeDialog2;
import com.taltalio.fjhospital2.doctor.core.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Json;

import static com.taltalio.fjhospital2.doctor.ca.CaTestSupport.certify;
import static com.taltalio.fjhospital2.doctor.ca.CaTestSupport.await;
import static com.taltalio.fjhospital2.doctor.ca.CaTestSupport.cells;
import static com.taltalio.fjhospital2.doctor.ca.CaTestSupport.click;
import static com.taltalio.fjhospital2.doctor.ca.CaTestSupport.doctor;
import static com.taltalio.fjhospital2.doctor.ca.CaTestSupport.signIn;
import static com.taltalio.fjhospital2.doctor.ca.CaTestSupport.smsCode;
import static com.taltalio.fjhospital2.doctor.ca.CaTestSupport.started;
import static com.taltalio.fjhospital2.doctor.ca.CaTestSupport.text;
import static com.taltalio.fjhospital2.doctor.ca.CaTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Resetting the CA password from the hub: the ID number is checked, the SMS code sent to the
 * doctor's phone is entered, the CA user is deleted and the certificate cleared; the hub then
 * offers certification again.
 */
@RunWith(RobolectricTestRunner.class)
public class CAResetPasswordActivityTest {

    @Test
    public void resetAfterIdAndSmsCodeClearsTheCertificate() {
        String id = signIn("06", "112233");
        CAActivity ca = certify();
        String phone = Json.str(doctor(id), "phone");

        click(ca, R.id.tvResetPassword);
        CAResetPasswordActivity reset = started(CAResetPasswordActivity.class);
        type(reset, R.id.et_id_no, "350102198001011233");
        click(reset, R.id.tvNextStep);

        // the code went out; the dialog shows where to, the screen is still open
        await(() -> smsCode(phone, "FORGOTCAPASS") != null);
        VerifyCodeDialog2 dialog = (VerifyCodeDialog2) reset.getSupportFragmentManager().findFragmentByTag("dialog");
        View root = dialog.getDialog().getWindow().getDecorView();
        TextView sentTo = root.findViewById(com.taltalio.fjhospital2.doctor.R.id.tv_phone);
        await(() -> phone.equals(sentTo.getText().toString()));
        assertFalse(reset.isFinishing());
        assertEquals("06", Json.str(doctor(id), "realNameStatus"));

        cells(root.findViewById(com.taltalio.fjhospital2.doctor.R.id.pay_pwd_edittext)).setText(smsCode(phone, "FORGOTCAPASS"));
        await(reset::isFinishing);
        assertEquals("重置成功，请重新认证", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(reset).getResultCode());
        assertEquals("05", Json.str(doctor(id), "realNameStatus"));
        assertNull(Json.str(doctor(id), "caPassword"));
        assertEquals("05", SessionManager.getInstance().getLoginInfo().getUser().getRealNameStatus());

        // back on the hub the state is read again: the certificate is gone, find back is offered
        shadowOf(ca).receiveResult(shadowOf(ca).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        await(() -> "重新进行CA认证".equals(text(ca, R.id.tv_ca_state_tip)));
        assertEquals(View.VISIBLE, ca.findViewById(R.id.tvConfirm).getVisibility());
    }
}
