package com.taltalio.fjhospital2.doctor.ca.mvp.ui.activity;

import android.app.Activity;
import android.view.View;

import com.taltalio.fjhospital2.doctor.R;
import com.taltalio.fjhospital2.doctor.core.dialog.VerifyCodeDialog;
import com.taltalio.fjhospital2.doctor.core.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Json;

import static com.taltalio.fjhospital2.doctor.ca.CaTestSupport.await;
import static com.taltalio.fjhospital2.doctor.ca.CaTestSupport.cells;
import static com.taltalio.fjhospital2.doctor.ca.CaTestSupport.click;
import static com.taltalio.fjhospital2.doctor.ca.CaTestSupport.doctor;
import static com.taltalio.fjhospital2.doctor.ca.CaTestSupport.idle;
import static com.taltalio.fjhospital2.doctor.ca.CaTestSupport.open;
import static com.taltalio.fjhospital2.doctor.ca.CaTestSupport.signIn;
import static com.taltalio.fjhospital2.doctor.ca.CaTestSupport.smsCode;
import static com.taltalio.fjhospital2.doctor.ca.CaTestSupport.started;
import static com.taltalio.fjhospital2.doctor.ca.CaTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Setting the audit password (/ca/caPassword without an old one): six digits, then the SMS code
 * asked for in the code dialog; the password is stored and the success page follows.
 */
@RunWith(RobolectricTestRunner.class)
public class CaPasswordActivityTest {

    @Test
    public void passwordWithSmsCodeIsStoredAndTheSuccessPageFollows() {
        String id = signIn("05", null);
        CaPasswordActivity page = open("/ca/caPassword", CaPasswordActivity.class);
        assertEquals("审方密码", text(page, R.id.tvOptionType));
        cells(page.findViewById(R.id.editPayPwd)).setText("975310");
        idle();
        click(page, R.id.tvConfirm);

        VerifyCodeDialog dialog = (VerifyCodeDialog) page.getSupportFragmentManager()
                .findFragmentByTag(VerifyCodeDialog.class.getName());
        View root = dialog.getDialog().getWindow().getDecorView();
        root.findViewById(R.id.btn_get_verify_code).performClick();
        await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        String code = smsCode(Json.str(doctor(id), "phone"), "SETCAPWD");

        cells(root.findViewById(R.id.pay_pwd_edittext)).setText(code);
        await(page::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals("975310", Json.str(doctor(id), "caPassword"));
        assertEquals("06", Json.str(doctor(id), "realNameStatus"));
        assertEquals("06", SessionManager.getInstance().getLoginInfo().getUser().getRealNameStatus());
        started(CaSuccessActivity.class);
    }
}
