package com.taltalio.fjhospital2.doctor.ca.mvp.ui.activity;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.taltalio.fjhospital2.doctor.R;
import com.taltalio.fjhospital2.doctor.core.dialog.CommonAlertDialog;
import com.taltalio.fjhospital2.doctor.core.dialog.PayPwdInputDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.taltalio.fjhospital2.doctor.ca.CaTestSupport.await;
import static com.taltalio.fjhospital2.doctor.ca.CaTestSupport.cells;
import static com.taltalio.fjhospital2.doctor.ca.CaTestSupport.idle;
import static com.taltalio.fjhospital2.doctor.ca.CaTestSupport.open;
import static com.taltalio.fjhospital2.doctor.ca.CaTestSupport.signIn;
import static com.taltalio.fjhospital2.doctor.ca.CaTestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The audit password check (/ca/caCheck) the renewal audit opens: a wrong password shows the
 * error in the dialog, the right one returns RESULT_OK with it; an uncertified doctor is sent to
 * certify instead.
 */
@RunWith(RobolectricTestRunner.class)
public class CaCheckActivityTest {

    @Test
    public void wrongPasswordShowsTheErrorRightOneReturnsIt() {
        signIn("06", "246810");
        CaCheckActivity check = open("/ca/caCheck", CaCheckActivity.class);
        PayPwdInputDialog dialog = (PayPwdInputDialog) check.getSupportFragmentManager()
                .findFragmentByTag(PayPwdInputDialog.class.getName());
        View root = dialog.getDialog().getWindow().getDecorView();
        assertEquals("请输入审方密码", ((TextView) root.findViewById(R.id.tvTitle1)).getText().toString());
        EditText input = cells(root.findViewById(R.id.editPayPwd));

        input.setText("111111");
        TextView error = root.findViewById(R.id.tvError);
        await(() -> "密码错误，请重新输入".equals(error.getText().toString()));
        assertFalse(check.isFinishing());

        input.setText("246810");
        await(check::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(check).getResultCode());
        assertEquals("246810", shadowOf(check).getResultIntent().getStringExtra("oldPassword"));
    }

    @Test
    public void uncertifiedDoctorIsOfferedTheCertification() {
        signIn("05", null);
        CaCheckActivity check = open("/ca/caCheck", CaCheckActivity.class);
        CommonAlertDialog prompt = (CommonAlertDialog) check.getSupportFragmentManager()
                .findFragmentByTag(CommonAlertDialog.class.getName());
        View root = prompt.getDialog().getWindow().getDecorView();
        assertEquals("未完成实名认证，去认证?", ((TextView) root.findViewById(R.id.tvMessage)).getText().toString());

        root.findViewById(R.id.tvConfirm).performClick();
        idle();
        started(CAActivity.class);
    }
}
