package com.taltalio.fjhospital2.doctor.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.taltalio.fjhospital2.doctor.R;
import com.taltalio.fjhospital2.doctor.app.LoginSteps;
import com.taltalio.fjhospital2.doctor.core.session.SessionManager;
import com.taltalio.fjhospital2.doctor.core.util.AppInfo;
import com.taltalio.fjhospital2.doctor.login.mvp.ui.login.activity.LoginActivity;
import com.taltalio.fjhospital2.doctor.core.web.WebActivity;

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
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void protocolLinkOpensItsPageAndDecliningStillGoesOnWithoutConsent() {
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
        // not logged in: on to the login route, and the splash closes
        assertEquals(LoginActivity.class.getName(), com.taltalio.fjhospital2.doctor.mvp.MvpTestSupport.nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /** The nurse's login is stored: a new start of the app goes from the launcher to the nurse home. */
    @Test
    public void nurseLoggedInBeforeARestartGoesToTheNurseHome() {
        LoginSteps.login(LoginSteps.NURSE, "Nurse123");

        assertEquals(HomeNurseActivity.class.getName(), restartedScreen().getComponent().getClassName());
    }

    @Test
    public void doctorLoggedInBeforeARestartGoesStraightToMain() {
        LoginSteps.loginDoctor();

        assertEquals(MainActivity.class.getName(), restartedScreen().getComponent().getClassName());
    }

    /**
     * A new process: the session is read back from storage as the app's start does
     * (GlobalConfiguration), then the launcher opens; answers the screen it started.
     */
    private static Intent restartedScreen() {
        SessionManager.getInstance().setContext(RuntimeEnvironment.getApplication());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.isFinishing());
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
