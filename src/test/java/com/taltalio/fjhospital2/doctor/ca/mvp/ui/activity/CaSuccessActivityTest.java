package com.taltalio.fjhospital2.doctor.ca.mvp.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.taltalio.fjhospital2.doctor.R;
import com.taltalio.fjhospital2.doctor.app.LoginSteps;
import com.taltalio.fjhospital2.doctor.app.TestBaseApplication;
import com.taltalio.fjhospital2.doctor.core.dialog.PayPwdInputDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.CaEndpoints;
import backend.Json;

import static com.taltalio.fjhospital2.doctor.ca.CaTestSupport.cells;
import static com.taltalio.fjhospital2.doctor.mvp.MvpTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 修改审方密码 on the CA success page: the current audit password is checked (/ca/caCheck), then
 * the new one is saved (/ca/caPassword with oldPassword).
 */
@RunWith(RobolectricTestRunner.class)
public class CaSuccessActivityTest {

    @Test
    public void auditPasswordIsCheckedThenChanged() {
        LoginSteps.loginDoctor();
        ARouter.getInstance().build("/ca/caSuccess").navigation();
        CaSuccessActivity success = Robolectric.buildActivity(CaSuccessActivity.class, nextStarted()).setup().get();

        success.findViewById(R.id.tvModifyPassword).performClick();
        Intent checkIntent = nextStarted();
        CaCheckActivity check = Robolectric.buildActivity(CaCheckActivity.class, checkIntent).setup().get();
        PayPwdInputDialog dialog = (PayPwdInputDialog) check.getSupportFragmentManager()
                .findFragmentByTag(PayPwdInputDialog.class.getName());
        cells(dialog.getDialog().findViewById(R.id.editPayPwd)).setText("135790");
        LoginSteps.waitUntil(check::isFinishing);
        shadowOf(success).receiveResult(checkIntent, shadowOf(check).getResultCode(), shadowOf(check).getResultIntent());

        Intent changeIntent = nextStarted();
        assertEquals(CaPasswordActivity.class.getName(), changeIntent.getComponent().getClassName());
        CaPasswordActivity change = Robolectric.buildActivity(CaPasswordActivity.class, changeIntent).setup().get();
        assertEquals("修改审方密码", ((TextView) change.findViewById(R.id.tvTitle)).getText().toString());
        cells(change.findViewById(R.id.editPayPwd)).setText("246800");
        change.findViewById(R.id.tvConfirm).performClick();
        LoginSteps.waitUntil(change::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("246800", Json.str(TestBaseApplication.server().store().find(CaEndpoints.DOCTORS, "id", "D1001"), "caPassword"));
    }

    /** The seeded doctor's audit password back, for the tests that enter it. */
    @After
    public void restorePassword() {
        TestBaseApplication.server().store().update(CaEndpoints.DOCTORS, d -> d.addProperty("caPassword", "135790"), "id", "D1001");
    }
}
