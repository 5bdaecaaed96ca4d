package com.taltalio.fjhospital2.doctor.ca.mvp.ui.activity;

import android.view.View;

import com.taltalio.fjhospital2.doctor.certificate.R;
import com.taltalio.fjhospital2.doctor.core.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Json;
import cn.org.bjca.signet.component.core.activity.SignetToolApi;
import cn.org.bjca.signet.component.core.enums.CertType;

import static com.taltalio.fjhospital2.doctor.ca.CaTestSupport.certify;
import static com.taltalio.fjhospital2.doctor.ca.CaTestSupport.await;
import static com.taltalio.fjhospital2.doctor.ca.CaTestSupport.click;
import static com.taltalio.fjhospital2.doctor.ca.CaTestSupport.doctor;
import static com.taltalio.fjhospital2.doctor.ca.CaTestSupport.open;
import static com.taltalio.fjhospital2.doctor.ca.CaTestSupport.signIn;
import static com.taltalio.fjhospital2.doctor.ca.CaTestSupport.text;
import static org.junit.Assert.assertEquals;

/**
 * The hub's result-code checks: a cleared certificate (SDK state 0x14300001) is found back, not
 * registered again, and gets no signature step; the SDK's own error text is shown when a call
 * fails; the PIN change and the signature answer their success texts.
 */
@RunWith(RobolectricTestRunner.class)
public class CAActivityRulesTest {

    @Test
    public void clearedCertificateIsFoundBackWithoutTheSignatureStep() {
        String id = signIn("05", null);
        certify();
        SignetToolApi.clearCert(RuntimeEnvironment.getApplication(), Json.str(doctor(id), "extKeyId"), CertType.ALL_CERT);
        CAActivity ca = open("/ca/caStart", CAActivity.class);
        assertEquals("重新进行CA认证", text(ca, R.id.tv_ca_state_tip));

        // with the certificate away the signature cannot be set: the SDK's message is shown
        ca.setSign();
        await(() -> "本地证书不存在，请找回证书".equals(ShadowToast.getTextOfLatestToast()));

        ShadowToast.reset();
        click(ca, R.id.tvConfirm);
        await(() -> "已认证".equals(text(ca, R.id.tv_ca_state_tip)));
        assertEquals(View.VISIBLE, ca.findViewById(R.id.llyt_ca_success).getVisibility());
        assertEquals("06", SessionManager.getInstance().getLoginInfo().getUser().getRealNameStatus());
        assertEquals(0, ShadowToast.shownToastCount());

        click(ca, R.id.tvModifyPassword);
        await(() -> "修改密码成功".equals(ShadowToast.getTextOfLatestToast()));
        click(ca, R.id.tvSignSetting);
        await(() -> "签名设置成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
