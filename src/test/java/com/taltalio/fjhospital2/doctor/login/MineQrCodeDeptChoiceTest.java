package com.taltalio.fjhospital2.doctor.login;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.taltalio.fjhospital2.doctor.app.LoginSteps;
import com.taltalio.fjhospital2.doctor.app.TestBaseApplication;
import com.taltalio.fjhospital2.doctor.login.mvp.ui.personal.activity.MineQrCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import razerdp.basepopup.BasePopupInitializer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My QR code for a doctor of two departments: the department label opens the department popup
 * (made with the application context, shown over the page in front); a tap loads that
 * department's card.
 */
@RunWith(RobolectricTestRunner.class)
public class MineQrCodeDeptChoiceTest {

    @Test
    public void departmentPopupShowsAndTheChosenDepartmentsCardLoads() {
        // the process start's providers: Robolectric starts none
        Robolectric.setupContentProvider(BasePopupInitializer.class,
                RuntimeEnvironment.getApplication().getPackageName() + ".basepopup-init-provider");
        LoginSteps.loginDoctor();
        ARouter.getInstance().build("/user/qrCode").navigation();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MineQrCodeActivity qr = Robolectric.buildActivity(MineQrCodeActivity.class, next).setup().get();
        TextView dept = qr.findViewById(R.id.tv_dept_choice);
        assertEquals("心内科", dept.getText().toString());

        dept.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView depts = popup.getContentView().findViewById(R.id.rv_dept_summary);
        assertTrue("the department popup shows", depts != null && popup.isShowing());
        depts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        depts.layout(0, 0, 1080, depts.getMeasuredHeight());
        depts.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertFalse(popup.isShowing());
        assertEquals("全科门诊", dept.getText().toString());
        LoginSteps.waitUntil(() -> TestBaseApplication.server().requests("ihp-gateway/api/doctor/doctorBusinessCard").stream()
                .anyMatch(r -> r.bodyText().contains("\"deptId\":\"DEPT02\"")));
    }
}
