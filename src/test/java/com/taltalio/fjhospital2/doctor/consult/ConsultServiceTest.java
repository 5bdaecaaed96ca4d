package com.taltalio.fjhospital2.doctor.consult;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.taltalio.fjhospital2.doctor.app.TestBaseApplication;
import com.taltalio.fjhospital2.doctor.core.constant.AppState;
import com.taltalio.fjhospital2.doctor.core.service.ConsultService;
import com.taltalio.fjhospital2.doctor.core.util.Router;
import com.taltalio.fjhospital2.doctor.core.web.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The consultation provider's calls that stay inside the app: H5 pages and the password change
 * request. (The health record and the unread count are the chat's and the tab's tests.)
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultServiceTest {
    /** Stands in for the password screen of the login area, not in the build yet. */
    public static class PasswordScreen extends Activity {
    }

    @Test
    public void pagesAndPasswordRequest() {
        String base = TestBaseApplication.server().baseUrl();
        ConsultService consult = Router.getConsultService();

        consult.openH5("ihp/user/index.html#/docBilling", "我的账单");
        Intent page = nextStarted();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(base + "ihp/user/index.html#/docBilling", page.getStringExtra("url"));
        assertEquals("我的账单", page.getStringExtra("title"));
        consult.openH5("https://example.org/notice.html", "公告", true);
        page = nextStarted();
        assertEquals("https://example.org/notice.html", page.getStringExtra("url"));
        assertTrue(page.getBooleanExtra("async_title", false));

        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/user/password",
                RouteMeta.build(RouteType.ACTIVITY, PasswordScreen.class, "/user/password", "user", null, -1, Integer.MIN_VALUE)));
        AppState.passwordUpdateRequested = false;
        consult.toUpdatePassword();
        assertTrue(AppState.passwordUpdateRequested);
        assertEquals(PasswordScreen.class.getName(), nextStarted().getComponent().getClassName());
    }

    private static Intent nextStarted() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
