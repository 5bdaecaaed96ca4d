/*
 * Collects a six-digit review password and either registers it or changes it, depending on whether
 * an oldPassword was injected. Without one, saving opens a VerifyCodeDialog whose button asks the
 * presenter for a code; the finished code and the entered password then go to verifyCaPassword,
 * and success lands in onPasswordVerified. With an oldPassword, saving calls changePassword, and
 * the presenter answers through onPasswordModified or onPasswordSet. The presenter's loading state
 * is mirrored into the dialog.
 */
package com.taltalio.fjhospital2.doctor.ca.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.taltalio.fjhospital2.doctor.certificate.R;
import com.taltalio.fjhospital2.doctor.certificate.R2;
import com.taltalio.fjhospital2.doctor.ca.component.DaggerCaPasswordComponent;
import com.taltalio.fjhospital2.doctor.ca.ui.contract.CaPasswordContract;
import com.taltalio.fjhospital2.doctor.ca.mvp.presenter.CaPasswordPresenter;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivity;
import com.taltalio.fjhospital2.doctor.core.dialog.VerifyCodeDialog;
import com.taltalio.fjhospital2.doctor.core.entity.LoginInfo;
import com.taltalio.fjhospital2.doctor.core.event.EventMessageWrap;
import com.taltalio.fjhospital2.doctor.core.session.SessionManager;
import com.taltalio.fjhospital2.doctor.core.util.StringUtils;
import com.taltalio.fjhospital2.doctor.ui.ActivityUtils;
import com.taltalio.fjhospital2.doctor.ui.PayPwdEditText;
import com.taltalio.fjhospital2.doctor.ui.TitleBar;
import com.taltalio.fjhospital2.doctor.util.KeyboardUtils2;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述：设置CA密码界面
 *
 */
@Route(path = "/ca/caPassword")
public class CaPasswordActivity extends YBaseActivity<CaPasswordPresenter> implements CaPasswordContract.CaPasswordContractView, View.OnClickListener, PayPwdEditText.OnTextFinishListener {
    @Autowired
    String idNo;
    @Autowired
    String oldPassword;
    @BindView(R2.id.editPayPwd)
    PayPwdEditText mPayPwdEditText;
    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.tvOptionType)
    TextView tvOptionType;
    @BindView(R2.id.tvConfirm)
    TextView tvConfirm;

    /**
     * Created in initData and reused across saves; hideLoading and onPasswordModified call it
     * directly.
     */
    private VerifyCodeDialog passwordDialog;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ca_activity_ca_password;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCaPasswordComponent.builder().appComponent(appComponent).view(this).build().inject(this);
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
        // Six cells, matching the length check in savePassword; the listener only hides the soft
        // keyboard.
        new PayPwdEditText.Builder(mPayPwdEditText)
                //输入框选中背景
                .setActiveBgRes(com.taltalio.fjhospital2.doctor.core.R.drawable.base_core_bg_pay_pwd_selected)
                .setCellBgRes(com.taltalio.fjhospital2.doctor.core.R.drawable.base_core_bg_light_gray_white_corner_stroke)
                .setBgRes(com.taltalio.fjhospital2.doctor.core.R.drawable.base_core_bg_light_gray_white_corner_stroke)
                //密码长度
                .setLength(6)
                .setActiveTextColor(ContextCompat.getColor(this, R.color.color_main))
                .setTextColor2(ContextCompat.getColor(this, R.color.gray_6B7581))
                .setCellTextSize(25)
                .setCellWidth(50)
                .setListener(this::onPasswordInput)
                .apply();
        mPayPwdEditText.setShowPwd(false);
        mPayPwdEditText.postShowKeyboard();
        if (StringUtils.isEmpty(oldPassword)) {
            // 没有oldPassword时为首次设置，否则为修改密码
            tvTitle.setText("CA认证");
            tvOptionType.setText("审方密码");
            tvConfirm.setText("保存");
        } else {
            tvTitle.setText("修改审方密码");
            tvOptionType.setText("新审方密码");
            tvConfirm.setText("保存修改");
        }
        passwordDialog = new VerifyCodeDialog()
                .setOnClickListener2(this)
                .setOnTextFinishListener(this);
    }

    private void onPasswordInput(String s) {
        KeyboardUtils2.hideSoftKeyboard(this);
    }


    @Override
    public void onClick(View view) {
        // The dialog shows its loading state before the request, and hideLoading below clears it
        // when the presenter finishes.
        passwordDialog.showLoading();
        mPresenter.requestVerificationCode();
    }

    /**
     * 设置完密码，提交保存
     */
    @OnClick({R2.id.tvConfirm})
    public void savePassword() {
        String pwd = mPayPwdEditText.getPwdText();
        // Rejects null, empty and short input: "12345" (5 characters) shows 请输入6位数密码, while
        // exactly 6 characters pass.
        if (StringUtils.isEmpty(pwd) || pwd.length() < 6) {
            showMessage("请输入6位数密码");
            return;
        }
        // First-time setup needs a verification code, so the code dialog opens and the real
        // request waits for onTextFinish; changing a password sends oldPassword and the new one
        // straight to the presenter.
        if (StringUtils.isEmpty(oldPassword)) {
            passwordDialog.show(this);
        } else {
            mPresenter.changePassword(oldPassword, pwd);
        }
    }

    @Override
    public void onTextFinish(String code) {
        // The password is read from the edit text again at this moment, so the text as it stands
        // when the code is finished is what gets sent.
        mPresenter.verifyCaPassword(mPayPwdEditText.getPwdText(), code);
    }

    @Override
    public void onPasswordVerified() {
        // 更新本地用户的实名状态
        ARouter.getInstance().build("/ca/caSuccess").navigation();
        // Marks the cached user with status "06", the value CaCheckActivity's certification check
        // looks for. It then persists the user, reinitialises the prescribe service with it and
        // posts updateCertStatusEvent to EventBus subscribers.
        LoginInfo loginInfo = SessionManager.getInstance().getLoginInfo();
        loginInfo.getUser().setRealNameStatus("06");
        SessionManager.getInstance().saveLoginInfo(loginInfo);
        SessionManager.getInstance().initPrescribeService(loginInfo);
        EventBus.getDefault().post(EventMessageWrap.getInstance("updateCertStatusEvent"));
        // RESULT_OK under CaModeActivity's request code makes that screen finish too, leaving the
        // success page opened just before on top.
        setResult(RESULT_OK, getIntent());
        killMyself();
    }

    @Override
    public void onPasswordSet() {
        killMyself();
    }

    @Override
    public void onPasswordModified() {
        // In change mode the outcome is handed to the code dialog rather than finishing here.
        passwordDialog.onPasswordModified();
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        passwordDialog.hideLoading();
    }
}
