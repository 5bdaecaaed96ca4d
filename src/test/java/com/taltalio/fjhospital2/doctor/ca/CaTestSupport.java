package com.taltalio.fjhospital2.doctor.ca;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.taltalio.fjhospital2.doctor.app.LoginSteps;
import com.taltalio.fjhospital2.doctor.app.TestBaseApplication;
import com.taltalio.fjhospital2.doctor.ca.mvp.ui.activity.CAActivity;
import com.taltalio.fjhospital2.doctor.certificate.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import backend.CaEndpoints;
import backend.Json;
import backend.LoginEndpoints;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the CA tests. The stand-in server and the signing SDK stand-in live for the
 * whole run, so every test has a doctor of its own (row in "doctors", an account with the phone)
 * with its own MSSP id, logged in through the login screen.
 */
public final class CaTestSupport {
    private static final AtomicInteger NEXT = new AtomicInteger(1);

    private CaTestSupport() {
    }

    /** A doctor with the given CA status on the server, logged in through the login screen; returns the doctor's id. */
    public static String signIn(String realNameStatus, String caPassword) {
        int n = NEXT.getAndIncrement();
        String id = "CA" + n + "-" + System.nanoTime();
        String phone = String.format("1390000%04d", n);
        Store store = TestBaseApplication.server().store();
        JsonObject doctor = Json.obj("id", id, "name", "林医生" + n, "phone", phone, "idNo", "350102198001011233",
                "idNoS", "s-" + id, "extKeyId", "mssp-" + id, "realNameStatus", realNameStatus);
        if (caPassword != null) {
            doctor.addProperty("caPassword", caPassword);
        }
        store.insert(CaEndpoints.DOCTORS, doctor);
        JsonObject user = doctor.deepCopy();
        user.remove("idNo");
        user.remove("caPassword");
        user.addProperty("hospId", "H001");
        user.addProperty("deptId", "DEPT01");
        String password = "Pw" + n + "abcde";
        store.insert(LoginEndpoints.ACCOUNTS, Json.obj("phone", phone, "password", password, "medicalStaffType", "1",
                "platIds", "P001", "user", user, "userLogin", Json.obj("id", "L-" + id, "account", phone, "userType", "03"),
                "userIm", Json.obj("ihUserId", id, "imUserId", "doc_" + id, "imUserExtra", "im-" + id)));
        LoginSteps.login(phone, password);
        return id;
    }

    /**
     * The logged-in doctor's certificate put on the device by the CA hub's own button (certify, or
     * find back a cleared one) unless it is there; answers the hub showing "已认证".
     */
    public static CAActivity certify() {
        CAActivity ca = open("/ca/caStart", CAActivity.class);
        await(() -> !text(ca, R.id.tv_ca_state_tip).isEmpty());
        if (!"已认证".equals(text(ca, R.id.tv_ca_state_tip))) {
            click(ca, R.id.tvConfirm);
            await(() -> "已认证".equals(text(ca, R.id.tv_ca_state_tip)));
        }
        return ca;
    }

    public static JsonObject doctor(String id) {
        return TestBaseApplication.server().store().find(CaEndpoints.DOCTORS, "id", id);
    }

    /** Opens a screen by its route, as ARouter starts it. */
    public static <T extends Activity> T open(String path, Class<T> type) {
        ARouter.getInstance().build(path).navigation();
        return started(type);
    }

    /** Creates the activity the app started last; it must be of this type. */
    public static <T extends Activity> T started(Class<T> type) {
        idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        idle();
    }

    /** The input inside a PayPwdEditText (6 cells over one EditText). */
    public static EditText cells(View payPwdEditText) {
        if (payPwdEditText instanceof EditText) {
            return (EditText) payPwdEditText;
        }
        if (payPwdEditText instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) payPwdEditText).getChildCount(); i++) {
                EditText found = cells(((ViewGroup) payPwdEditText).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The code the stand-in "sent" by SMS to this phone. */
    public static String smsCode(String phone, String codeType) {
        JsonObject row = TestBaseApplication.server().store().find(LoginEndpoints.CODES, "phone", phone, "codeType", codeType);
        return row == null ? null : Json.str(row, "code");
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (answers come on io threads), at most 5 s. */
    public static void await(BooleanSupplier condition) {
        LoginSteps.waitUntil(condition);
    }
}
