package com.taltalio.yhnursesdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.taltalio.fjhospital2.doctor.app.LoginSteps;
import com.taltalio.fjhospital2.doctor.app.TestBaseApplication;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the nurse tests: the seeded nurse logged in through the login screen, and the web page route the nurse pages open.
 */
final class NurseTestSupport {
    private NurseTestSupport() {
    }

    /** The seeded nurse (13800000002) logs in through the login screen; answers the nurse home's Intent it started. */
    static Intent signInNurse() {
        return LoginSteps.login(LoginSteps.NURSE, "Nurse123");
    }

    /**
     * The web page (/common/webView) belongs to the core screens; while it is not in the build the
     * route is given a plain Activity so the intent the nurse pages start can be read.
     */
    static void routeWebView() {
        // ARouter initialises once per JVM and keeps the first test's Application for navigation()
        // without a context; give it this test's one.
        try {
            java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        try {
            LogisticsCenter.completion(ARouter.getInstance().build("/common/webView"));
        } catch (NoRouteFoundException e) {
            ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/common/webView",
                    RouteMeta.build(RouteType.ACTIVITY, Activity.class, "/common/webView", "common", null, -1, Integer.MIN_VALUE)));
        }
    }

    /** The next started activity's intent, skipping none. */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (network answers come on io threads), at most 5 s. */
    static void await(BooleanSupplier condition) {
        LoginSteps.waitUntil(condition);
    }

    static boolean visible(View v) {
        return v.getVisibility() == View.VISIBLE;
    }

    static JsonObject order(String id) {
        return TestBaseApplication.server().store().find("nurseOrders", "id", id);
    }
}
