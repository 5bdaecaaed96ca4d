package com.taltalio.fjhospital2.doctor.ca.mvp.ui.activity;

import android.view.View;

import com.taltalio.fjhospital2.doctor.app.TestBaseApplication;
import com.taltalio.fjhospital2.doctor.certificate.R;
import com.taltalio.fjhospital2.doctor.core.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Json;
import backend.LoginEndpoints;

import static com.taltalio.fjhospital2.doctor.ca.CaTestSupport.await;
import static com.taltalio.fjhospital2.doctor.ca.CaTestSupport.click;
import static com.taltalio.fjhospital2.doctor.ca.CaTestSupport.doctor;
import static com.taltalio.fjhospital2.doctor.ca.CaTestSupport.open;
import static com.taltalio.fjhospital2.doctor.ca.CaTestSupport.signIn;
import static com.taltalio.fjhospital2.doctor.ca.CaTestSupport.text;
import static org.junit.Assert.assertEquals;

/**
 * The CA hub (/ca/caStart): a doctor without a certificate certifies (ID recognition, the
 * server's activation code, the SDK registration, the server told) and is led on to the
 * handwritten signature.
 */
@RunWith(RobolectricTestRunner.class)
public class CaCertifyTest {

    @Test
    public void certifyingActivatesTheCertificateThenSetsTheSignature() {
        String id = signIn("05", null);
        CAActivity ca = open("/ca/caStart", CAActivity.class);
        assertEquals("未进行CA认证", text(ca, R.id.tv_ca_state_tip));
        assertEquals(View.VISIBLE, ca.findViewById(R.id.tvConfirm).getVisibility());
        assertEquals(View.GONE, ca.findViewById(R.id.llyt_ca_success).getVisibility());

        click(ca, R.id.tvConfirm);
        await(() -> "已认证".equals(text(ca, R.id.tv_ca_state_tip)));

        assertEquals("您可以进行复诊开方和续方审核", text(ca, R.id.tv_tip));
        assertEquals(View.GONE, ca.findViewById(R.id.tvConfirm).getVisibility());
        assertEquals(View.VISIBLE, ca.findViewById(R.id.llyt_ca_success).getVisibility());
        assertEquals("06", Json.str(doctor(id), "realNameStatus"));
        // the next login answers the new status too
        assertEquals("06", Json.str(TestBaseApplication.server().store().find(LoginEndpoints.ACCOUNTS, "phone",
                Json.str(doctor(id), "phone")).getAsJsonObject("user"), "realNameStatus"));
        assertEquals("06", SessionManager.getInstance().getLoginInfo().getUser().getRealNameStatus());
        await(() -> "签名设置成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
