package com.taltalio.fjhospital2.doctor.renewal;

import android.app.Activity;
import android.os.Looper;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.taltalio.fjhospital2.doctor.app.TestBaseApplication;
import com.taltalio.fjhospital2.doctor.core.entity.LoginInfo;
import com.taltalio.fjhospital2.doctor.core.session.SessionManager;
import com.taltalio.fjhospital2.doctor.util.GsonUtils;

import java.util.function.BooleanSupplier;

import backend.Json;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The renewal tests' login (doctor D1001, staff number 0001) and waiting for async results. */
final class RenewalTestSupport {
    /** Stands in for the CA password check /ca/caCheck, which the CA area brings in. */
    public static class CaCheckScreen extends Activity {
    }

    private RenewalTestSupport() {
    }

    static void login() {
        String sessionId = TestBaseApplication.server().store().createSession(Json.obj("userId", "D1001", "doctorId", "D1001"));
        SessionManager.getInstance().saveLoginInfo(GsonUtils.fromJson("{\"sessionId\":\"" + sessionId
                + "\",\"medicalStaffType\":\"1\",\"user\":{\"id\":\"D1001\",\"name\":\"张明\",\"staffNo\":\"0001\",\"hospId\":\"H001\"}}", LoginInfo.class));
        try {
            LogisticsCenter.completion(ARouter.getInstance().build("/ca/caCheck"));
        } catch (NoRouteFoundException e) {
            ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/ca/caCheck",
                    RouteMeta.build(RouteType.ACTIVITY, CaCheckScreen.class, "/ca/caCheck", "ca", null, -1, Integer.MIN_VALUE)));
        }
    }

    /** Idles the main looper until the condition holds (network calls run on Rx io threads). */
    static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(30);
        }
    }
}
