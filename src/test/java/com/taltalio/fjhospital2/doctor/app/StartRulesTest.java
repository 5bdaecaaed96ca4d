package com.taltalio.fjhospital2.doctor.app;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Looper;

import com.jess.arms.utils.ArmsUtils;
import com.taltalio.fjhospital2.doctor.core.mvp.model.PatientDetailModel;
import com.taltalio.fjhospital2.doctor.core.session.SessionManager;
import com.taltalio.fjhospital2.doctor.core.util.ChannelConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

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
    public void sessionExpiryCodeClearsTheSessionAndTellsTheUser() {
        LoginSteps.loginDoctor();
        // the server no longer knows the session (it expired there)
        TestBaseApplication.server().store().endSession(SessionManager.getInstance().getSessionId2());

        new PatientDetailModel(ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager())
                .getPatientDetail("p1001").blockingFirst();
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
