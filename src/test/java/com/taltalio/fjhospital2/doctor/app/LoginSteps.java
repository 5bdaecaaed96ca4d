package com.taltalio.fjhospital2.doctor.app;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.taltalio.fjhospital2.doctor.login.R;
import com.taltalio.fjhospital2.doctor.login.mvp.ui.login.activity.LoginActivity;
import com.taltalio.fjhospital2.doctor.mvp.ui.activity.SplashActivity;
import com.taltalio.fjhospital2.doctor.ui.edittext.DropEditText;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A seeded user's login as the user makes it: the launcher (SplashActivity), the privacy consent
 * of a first start, the login screen it opens, and the first organisation when the login offers
 * several. Seeded accounts: doctors 13800000001 (张明, certified) and 13800000003 (陈医生), nurse
 * 13800000002.
 */
public final class LoginSteps {
    public static final String DOCTOR = "13800000001";
    public static final String NURSE = "13800000002";
    public static final String DOCTOR_UNCERTIFIED = "13800000003";

    private LoginSteps() {
    }

    /** Logs a seeded doctor in with the seeded password; answers the screen the login opened. */
    public static Intent loginDoctor() {
        return login(DOCTOR, "Abc12345");
    }

    /** Logs in from the launcher; answers the Intent of the screen the login opened. */
    public static Intent login(String phone, String password) {
        submit(openLoginScreen(), phone, password);
        return nextScreen();
    }

    /** Types the account and password, agrees to the terms and taps 登录. */
    public static void submit(LoginActivity login, String phone, String password) {
        ((DropEditText) login.findViewById(R.id.editPhone)).getEditText().setText(phone);
        ((EditText) login.findViewById(R.id.et_login_password_or_verify)).setText(password);
        ((CheckBox) login.findViewById(R.id.cb_protocol)).setChecked(true);
        login.findViewById(R.id.tvLogin).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the screen the login opens, picking the first organisation (once) where several are offered. */
    public static Intent nextScreen() {
        Intent[] next = new Intent[1];
        boolean[] picked = new boolean[1];
        waitUntil(() -> {
            RecyclerView organisations = picked[0] ? null : organisations();
            if (organisations != null) {
                organisations.findViewHolderForAdapterPosition(0).itemView.performClick();
                picked[0] = true;
            }
            return (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null;
        });
        return next[0];
    }

    /** The organisation popup's list, laid out, while the popup shows its rows; else null. */
    public static RecyclerView organisations() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup == null || !popup.isShowing()) {
            return null;
        }
        RecyclerView list = popup.getContentView().findViewById(R.id.rvOrganization);
        if (list == null || list.getAdapter().getItemCount() == 0) {
            return null;
        }
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The launcher, with the privacy consent agreed where it is asked, up to the login screen. */
    public static LoginActivity openLoginScreen() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog consent = ShadowDialog.getLatestDialog();
        if (consent != null && consent.isShowing()) {
            consent.findViewById(com.taltalio.fjhospital2.doctor.R.id.confirm_button).performClick();
        }
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, next[0]).setup().get();
    }

    /** Idles the main looper until the condition holds (answers come on io threads), at most 5 s. */
    public static void waitUntil(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("condition not met in 5 s", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
