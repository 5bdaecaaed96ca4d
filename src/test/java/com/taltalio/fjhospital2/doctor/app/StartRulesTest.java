package com.taltalio.fjhospital2.doctor.app;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Looper;

import com.jess.arms.utils.ArmsUtils;
import com.taltalio.fjhospital2.doctor.core.entity.LoginInfo;
import com.taltalio.fjhospital2.doctor.core.session.SessionManager;
import com.taltalio.fjhospital2.doctor.core.util.ActivityCounter;
import com.taltalio.fjhospital2.doctor.core.util.ChannelConfig;
import com.taltalio.fjhospital2.doctor.util.GsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Rules the start rests on: session expiry sends the user to login, and a missing channel
 * configuration stops start-up.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRulesTest {

    @Test
    public void sessionExpiryCodeClearsTheSessionAndTellsTheUser() throws Exception {
        TestBaseApplication.server().gateway("ihp-gateway/api/test/needsSession", call -> {
            call.requireSession();
            return "ok";
        });
        SessionManager.getInstance().saveLoginInfo(GsonUtils.fromJson("{\"sessionId\":\"gone\"}", LoginInfo.class));
        ActivityCounter.getInstance().increment();

        Request request = new Request.Builder()
                .url(TestBaseApplication.server().baseUrl() + "ihp-gateway/api/test/needsSession")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"sessionId\":\"gone\"}"))
                .build();
        try (Response response = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .okHttpClient().newCall(request).execute()) {
            assertEquals(200, response.code());
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(SessionManager.getInstance().getLoginInfo());
        assertEquals("没有登录或登录过期了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void missingChannelConfigStopsStartUp() {
        Context withoutConfig = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public AssetManager getAssets() {
                return Resources.getSystem().getAssets();
            }
        };
        try {
            ChannelConfig.load(withoutConfig);
            fail("start-up went on without channelSetting.json");
        } catch (RuntimeException e) {
            assertEquals("APP初始化失败", e.getMessage());
        } finally {
            ChannelConfig.load(RuntimeEnvironment.getApplication());
        }
        assertNotNull(ChannelConfig.getReleaseAddress());
    }
}
