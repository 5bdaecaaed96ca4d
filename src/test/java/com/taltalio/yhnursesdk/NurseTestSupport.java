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
import com.taltalio.fjhospital2.doctor.app.TestBaseApplication;
import com.taltalio.fjhospital2.doctor.core.entity.LoginInfo;
import com.taltalio.fjhospital2.doctor.core.session.SessionManager;
import com.taltalio.fjhospital2.doctor.core.util.AppInfo;
import com.taltalio.fjhospital2.doctor.util.GsonUtils;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the nurse tests: a nurse signed in on the stand-in (session of user n-1 from the
 * seed), and the web page route the nurse pages open.
 */
final class NurseTestSupport {
    private NurseTestSupport() {
    }

    /** Stores a nurse login (medicalStaffType "2") with a stand-in session, as the login screen does. */
    static String signInNurse() {
        String sessionId = TestBaseApplication.server().store().createSession(backend.Json.obj("userId", "n-1"));
        AppInfo.setPrivacyAgreed(true);
        LoginInfo loginInfo = GsonUtils.fromJson("{\"sessionId\":\"" + sessionId + "\",\"medicalStaffType\":\"2\",\"user\":{\"id\":\"n-1\"},"
                + "\"nurseVO\":{\"sessionId\":\"" + sessionId + "\",\"userId\":\"n-1\",\"tenantId\":\"t-1\",\"realname\":\"林护士\"}}", LoginInfo.class);
        SessionManager.getInstance().saveLoginInfo(loginInfo);
        return sessionId;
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
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            idle();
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

    static boolean visible(View v) {
        return v.getVisibility() == View.VISIBLE;
    }

    static JsonObject order(String id) {
        return TestBaseApplication.server().store().find("nurseOrders", "id", id);
    }
}
