package com.taltalio.fjhospital2.doctor.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.taltalio.fjhospital2.doctor.R;
import com.taltalio.fjhospital2.doctor.core.entity.LoginInfo;
import com.taltalio.fjhospital2.doctor.core.session.SessionManager;
import com.taltalio.fjhospital2.doctor.core.util.AppInfo;
import com.taltalio.fjhospital2.doctor.core.web.WebActivity;
import com.taltalio.fjhospital2.doctor.util.GsonUtils;

import com.taltalio.yhnursesdk.mvp.ui.activity.HomeNurseActivity;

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
    public void protocolLinkOpensItsPageAndDecliningStillGoesOnWithoutConsent() {
        SessionManager.getInstance().saveLoginInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView content = dialog.findViewById(R.id.content_text);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(content);
        Intent page = com.taltalio.fjhospital2.doctor.mvp.MvpTestSupport.nextStarted();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").endsWith("/serviceAgreement"));

        dialog.findViewById(R.id.cancel_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppInfo.isPrivacyAgreed());
        // not logged in: the login route, which comes with the login screens; until then ARouter
        // finds no route and the splash stays
        assertFalse(splash.isFinishing());
    }

    @Test
    public void loggedInNurseGoesToTheNurseHome() {
        AppInfo.setPrivacyAgreed(true);
        SessionManager.getInstance().saveLoginInfo(GsonUtils.fromJson("{\"sessionId\":\"s-2\",\"medicalStaffType\":\"2\",\"user\":{\"id\":\"n-1\"}}", LoginInfo.class));

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeNurseActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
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
