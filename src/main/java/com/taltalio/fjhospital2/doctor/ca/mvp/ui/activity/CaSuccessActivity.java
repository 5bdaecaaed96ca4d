/*
 * Shows the completed-CA page with two actions. Changing the phone number opens
 * CAEnterNewPhoneActivity directly. Changing the review password first runs /ca/caCheck for a
 * result and, on success, opens /ca/caPassword in change mode with the returned oldPassword.
 * showSuccessPage, the presenter's callback, sets the cached user status to "05", saves and
 * republishes it, and closes the page.
 */
package com.taltalio.fjhospital2.doctor.ca.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.taltalio.fjhospital2.doctor.certificate.R;
import com.taltalio.fjhospital2.doctor.certificate.R2;
import com.taltalio.fjhospital2.doctor.ca.component.DaggerCaSuccessComponent;
import com.taltalio.fjhospital2.doctor.ca.ui.contract.CaSuccessContract;
import com.taltalio.fjhospital2.doctor.ca.mvp.presenter.CaSuccessPresenter;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivity;
import com.taltalio.fjhospital2.doctor.core.entity.LoginInfo;
import com.taltalio.fjhospital2.doctor.core.event.EventMessageWrap;
import com.taltalio.fjhospital2.doctor.core.session.SessionManager;
import com.taltalio.fjhospital2.doctor.ui.ActivityUtils;
import com.taltalio.fjhospital2.doctor.ui.TitleBar;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/ca/caSuccess")
public class CaSuccessActivity extends YBaseActivity<CaSuccessPresenter> implements CaSuccessContract.CaSuccessContractView {

    /**
     * Tags the /ca/caCheck launch so that onActivityResult opens the change screen only for that
     * result.
     */
    private static final int requestCodeCheck = 0x235;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ca_activity_ca_success;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCaSuccessComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ActivityUtils.setupStatusBar(this);
        int white = R.color.gray_F5F5F5;
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, white), 0);
        new TitleBar.TitleBarBuilder(this)
                .setBackgroundColorRes(white)
                .setTitle("")
                .build();
    }

    @OnClick({R2.id.tvModifyPhone})
    public void modifyPhone() {
        // 去新的设置更换手机页面
        startActivity(new Intent(this, CAEnterNewPhoneActivity.class));
    }

    @OnClick({R2.id.tvModifyPassword})
    public void updatePassword() {
        // 先校验原审方密码, 通过后带oldPassword去修改
        ARouter.getInstance().build("/ca/caCheck").navigation(this, requestCodeCheck);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A canceled check, including one that ended through a dismissed dialog, does not return
        // RESULT_OK, so no change screen opens. On success, CaCheckActivity has put the verified
        // password in the "oldPassword" extra of the returned intent, which is read here.
        if (resultCode == RESULT_OK && requestCode == requestCodeCheck) {
            ARouter.getInstance().build("/ca/caPassword").withString("oldPassword", data.getStringExtra("oldPassword")).navigation();
        }
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    public void showSuccessPage() {
        // 更新本地用户的信息，realNameStatus置为05
        LoginInfo loginInfo = SessionManager.getInstance().getLoginInfo();
        loginInfo.getUser().setRealNameStatus("05");
        // Follows the same steps as CaPasswordActivity.onPasswordVerified but with "05": save,
        // reinitialise the prescribe service, then notify updateCertStatusEvent subscribers before
        // closing.
        SessionManager.getInstance().saveLoginInfo(loginInfo);
        SessionManager.getInstance().initPrescribeService(loginInfo);
        EventBus.getDefault().post(EventMessageWrap.getInstance("updateCertStatusEvent"));
        finish();
    }
}
