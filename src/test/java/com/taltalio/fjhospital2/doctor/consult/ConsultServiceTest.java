package com.taltalio.fjhospital2.doctor.consult;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.integration.EventBusManager;
import com.taltalio.fjhospital2.doctor.app.TestBaseApplication;
import com.taltalio.fjhospital2.doctor.core.constant.AppState;
import com.taltalio.fjhospital2.doctor.core.entity.LoginInfo;
import com.taltalio.fjhospital2.doctor.core.event.EventMessageWrap;
import com.taltalio.fjhospital2.doctor.core.service.ConsultService;
import com.taltalio.fjhospital2.doctor.core.session.SessionManager;
import com.taltalio.fjhospital2.doctor.core.util.Router;
import com.taltalio.fjhospital2.doctor.core.web.WebActivity;
import com.taltalio.fjhospital2.doctor.util.GsonUtils;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The consultation provider's calls that stay inside the app: H5 pages, the patient's health
 * record, the unread count event and the password change request.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultServiceTest {
    /** Stands in for the password screen of the login area, not in the build yet. */
    public static class PasswordScreen extends Activity {
    }

    public static class UnreadWatcher {
        final List<Object> counts = new ArrayList<>();

        @Subscribe
        public void onEvent(EventMessageWrap event) {
            if ("updateUnreadImMsgCount".equals(event.what())) {
                counts.add(event.getData1());
            }
        }
    }

    @Test
    public void pagesRecordUnreadCountAndPasswordRequest() throws Exception {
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

        // Health record: the doctor's own consultation; a patient with a record opens it, else "暂无数据".
        String sessionId = TestBaseApplication.server().store().createSession(Json.obj("doctorId", "D1001"));
        LoginInfo login = GsonUtils.fromJson("{\"sessionId\":\"" + sessionId + "\",\"user\":{\"id\":\"D1001\"}}", LoginInfo.class);
        SessionManager.getInstance().saveLoginInfo(login);
        consult.updateLoginInfo(login, null);
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        consult.onPatientDocument("U3001", "CO202401150001");
        Intent record = awaitStarted();
        assertEquals("健康档案", record.getStringExtra("title"));
        assertTrue(record.getStringExtra("url"), record.getStringExtra("url").startsWith(
                base + "ihp/user/index.html#/dochealthRecords?userId=U3001&orderNo=CO202401150001"));
        consult.onPatientDocument("P003", "C1001");
        for (int i = 0; i < 50 && !"暂无数据".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        UnreadWatcher watcher = new UnreadWatcher();
        EventBusManager.getInstance().register(watcher);
        consult.updateUnreadMsgCount(3);
        EventBusManager.getInstance().unregister(watcher);
        assertEquals("[3]", watcher.counts.toString());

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

    private static Intent awaitStarted() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            Intent started = nextStarted();
            if (started != null) {
                return started;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("nothing started");
    }
}
