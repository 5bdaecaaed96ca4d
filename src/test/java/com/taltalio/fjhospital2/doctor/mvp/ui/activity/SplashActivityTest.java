package com.taltalio.fjhospital2.doctor.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.taltalio.fjhospital2.doctor.R;
import com.taltalio.fjhospital2.doctor.core.entity.LoginInfo;
import com.taltalio.fjhospital2.doctor.core.session.SessionManager;
import com.taltalio.fjhospital2.doctor.core.util.AppInfo;
import com.taltalio.fjhospital2.doctor.util.GsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void freshInstallShowsPrivacyDialogAndAgreeingStoresConsent() {
        Robolectric.buildActivity(SplashActivity.class).setup();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals("用户服务协议和隐私政策", ((TextView) dialog.findViewById(R.id.title_text)).getText().toString());
        String content = ((TextView) dialog.findViewById(R.id.content_text)).getText().toString();
        assertTrue(content.contains("《用户服务协议》") && content.contains("《隐私政策》"));
        assertFalse(AppInfo.isPrivacyAgreed());

        dialog.findViewById(R.id.confirm_button).performClick();

        assertTrue(AppInfo.isPrivacyAgreed());
    }

    @Test
    public void loggedInDoctorGoesStraightToMain() {
        AppInfo.setPrivacyAgreed(true);
        LoginInfo loginInfo = GsonUtils.fromJson("{\"sessionId\":\"s-1\",\"medicalStaffType\":\"1\",\"user\":{\"id\":\"d-1\"}}", LoginInfo.class);
        SessionManager.getInstance().saveLoginInfo(loginInfo);

        Robolectric.buildActivity(SplashActivity.class).setup();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
