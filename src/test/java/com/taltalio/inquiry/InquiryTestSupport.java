package com.taltalio.inquiry;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.taltalio.fjhospital2.doctor.app.LoginSteps;
import com.taltalio.fjhospital2.doctor.app.TestBaseApplication;
import com.taltalio.fjhospital2.doctor.mvp.ui.activity.MainActivity;
import com.taltalio.inquiry.utils.UserHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import backend.InquiryEndpoints;
import backend.Json;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the inquiry tests: the doctor's login and main screen as the app opens them, the
 * patient-side session, consultations in the backend stand-in and waiting for async answers.
 */
public final class InquiryTestSupport {

    private InquiryTestSupport() {
    }

    public static Store store() {
        return TestBaseApplication.server().store();
    }

    /** Logs doctor 13800000001 (D1001) in through the login screen; answers the screen it opened. */
    public static Intent loginDoctor() {
        return LoginSteps.loginDoctor();
    }

    /** The main screen the doctor's login opens, its tabs created. */
    public static MainActivity mainScreen() {
        Intent main = loginDoctor();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    /** The list of a main tab's fragment (0 = consultations). */
    public static RecyclerView tabList(MainActivity main, int tab) {
        ViewPager pager = main.findViewById(com.taltalio.fjhospital2.doctor.R.id.viewpager);
        return findRecycler(((FragmentPagerItemAdapter) pager.getAdapter()).getPage(tab).getView());
    }

    /**
     * A patient-side session (account A001, current patient given). This app has no patient login:
     * the patient pages run in a patient app, whose login leaves its session in the SDK as this does.
     */
    public static String loginPatient(String patientId) {
        String sessionId = store().createSession(Json.obj("accountId", "A001", "patientId", patientId));
        UserHelper.getInstance().setSessionId(sessionId);
        return sessionId;
    }

    /** The patient app's logout: its session leaves the SDK (the SDK's state outlives the test). */
    public static void logoutPatient() {
        UserHelper.getInstance().setSessionId(null);
    }

    /** Puts the seeded consultations back and drops the ones tests created. */
    public static void resetConsultations() {
        store().delete(InquiryEndpoints.CONSULTATIONS, "userId", "P001");
        store().update(InquiryEndpoints.CONSULTATIONS, row -> row.addProperty("status", "03"), "id", "C1001");
        store().update(InquiryEndpoints.CONSULTATIONS, row -> row.addProperty("status", "02"), "id", "C1002");
        store().update(backend.MainEndpoints.MESSAGES, row -> row.addProperty("status", "01"), "linkId", "C1001");
    }

    public static JsonObject order(String orderNo) {
        return store().find(InquiryEndpoints.CONSULTATIONS, "id", orderNo);
    }

    /** The activity of this type the app started, created. */
    public static <T extends Activity> T started(Class<T> type) {
        return Robolectric.buildActivity(type, startedIntent(type)).setup().get();
    }

    /** The Intent the app started for an activity of this type (others started meanwhile are passed over). */
    public static Intent startedIntent(Class<? extends Activity> type) {
        Intent[] next = new Intent[1];
        waitUntil(() -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) {
                    next[0] = i;
                }
            }
            return next[0] != null;
        });
        return next[0];
    }

    /** The row at this adapter position, the list laid out on a phone-sized screen. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static RecyclerView findRecycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findRecycler(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Idles the main looper until the condition holds (at most 5 s). */
    public static void waitUntil(BooleanSupplier condition) {
        LoginSteps.waitUntil(condition);
    }
}
