/*
 * Offers two CA options. The password option opens /ca/caPassword for a result and forwards the
 * injected idNo, while the fingerprint option only shows a coming-soon message. When the password
 * screen returns RESULT_OK under this screen's request code, this screen finishes as well.
 * initData only styles the status bar and an empty title bar.
 */
package com.taltalio.fjhospital2.doctor.ca.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.taltalio.fjhospital2.doctor.certificate.R;
import com.taltalio.fjhospital2.doctor.certificate.R2;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivity;
import com.taltalio.fjhospital2.doctor.ui.ActivityUtils;
import com.taltalio.fjhospital2.doctor.ui.TitleBar;

@Route(path = "/ca/caMode")
public class CaModeActivity extends YBaseActivity {
    /**
     * Tags the /ca/caPassword launch so that onActivityResult reacts only to that screen's result.
     */
    private static final int requestCodePassword = 0x234;
    @Autowired
    String idNo;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ca_activity_ca_mode;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ActivityUtils.setupStatusBar(this);
        // This is a resource id, not a colour value: ContextCompat.getColor resolves it for the
        // status bar, while the title bar takes the id itself.
        int white = R.color.gray_F5F5F5;
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, white), 0);
        new TitleBar.TitleBarBuilder(this)
                .setBackgroundColorRes(white)
                .setTitle("")
                .build();
    }

    @OnClick({R2.id.ivPassword})
    public void setPassword() {
        ARouter.getInstance().build("/ca/caPassword").withString("idNo", idNo).navigation(this, requestCodePassword);
    }

    @OnClick({R2.id.ivPasswordFinger})
    public void setPasswordFinger() {
        showMessage("敬请期待");
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: a canceled password screen, or a result from any other request,
        // leaves this screen open.
        if (resultCode == RESULT_OK && requestCode == requestCodePassword) {
            finish();
        }
    }
}
