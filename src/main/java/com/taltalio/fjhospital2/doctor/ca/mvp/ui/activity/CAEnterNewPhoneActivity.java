/*
 * Collects a new phone number and a verification code and passes them to the presenter with the
 * purpose "MODIFYPHONE". Text-change streams on both fields keep the next-step button enabled only
 * while both trimmed values are non-empty. Requesting a code needs only the phone. A successful
 * send starts the countdown button, and a successful verification passes the returned token to the
 * personal-info screen.
 */
package com.taltalio.fjhospital2.doctor.ca.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.taltalio.fjhospital2.doctor.certificate.R;
import com.taltalio.fjhospital2.doctor.ca.ui.contract.EnterNewPhoneContract;
import com.taltalio.fjhospital2.doctor.ca.component.DaggerCAEnterNewPhoneComponent;
import com.taltalio.fjhospital2.doctor.ca.mvp.presenter.CAEnterNewPhonePresenter;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivity;
import com.taltalio.fjhospital2.doctor.core.util.StringUtils;
import com.taltalio.fjhospital2.doctor.ui.ActivityUtils;
import com.taltalio.fjhospital2.doctor.ui.CountdownButton;
import com.taltalio.fjhospital2.doctor.ui.edittext.ClearEditText;
import com.taltalio.fjhospital2.doctor.ui.TitleBar;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.functions.Consumer;

/**
 * 输入新手机号
 */
public class CAEnterNewPhoneActivity extends YBaseActivity<CAEnterNewPhonePresenter> implements
    EnterNewPhoneContract.EnterNewPhoneContractView {

    @BindView(R.id.et_phone)
    ClearEditText etPhone;
    @BindView(R.id.et_verify_code)
    ClearEditText etVerifyCode;
    @BindView(R.id.btn_get_verify_code)
    CountdownButton btnGetVerifyCode;
    @BindView(R.id.tvNextStep)
    TextView tvNextStep;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ca_activity_ca_enter_new_phone;
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ActivityUtils.setupStatusBar(this);
    StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.gray_F5F5F5), 0);
        new TitleBar.TitleBarBuilder(this)
                .setBackgroundColorRes(R.color.gray_F5F5F5)
                .setTitle("")
                .build();
        // textChanges emits the current text on subscribe, so the button state is set once right
        // away and again on every edit of either field.
        RxTextView.textChanges(etPhone).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                enableSubmitButton();
            }
        });

        RxTextView.textChanges(etVerifyCode).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                enableSubmitButton();
            }
        });
    }

    @Override
    public void onVerifySuccess(String token) {
        // Only the verification token is passed on; the phone number is not forwarded here.
        startActivity(CAEnterPersonalInfoActivity.getIntent(this, token));
    }

    @Override
    public void showPhoneError(String message) {
        // Unlike showCodeError, this shows an empty message as it is, with no default text.
        showMessage(message);
    }

    @Override
    public void showCodeError(String message) {
        if (!StringUtils.isEmpty(message)) {
            showMessage(message);
        } else {
            showMessage("校验验证码失败");
        }
    }

    @Override
    public void onSendCodeSuccess() {
        // The countdown starts only after the presenter reports a successful send, not on the
        // click itself.
        btnGetVerifyCode.startCountdown();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCAEnterNewPhoneComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @OnClick(R.id.tvNextStep)
    public void nextStep() {
        String phone = etPhone.getText().toString().trim();
        String verifyCode = etVerifyCode.getText().toString().trim();

        if (StringUtils.isEmpty(phone)) {
            showMessage("请输入手机号");
            return;
        } else if (StringUtils.isEmpty(verifyCode)) {
            showMessage("请输入验证码");
            return;
        }

        mPresenter.submitNewPhone(phone, "MODIFYPHONE", verifyCode);
    }

    @OnClick(R.id.btn_get_verify_code)
    public void requestVerifyCode() {
        String phone = etPhone.getText().toString().trim();

        if (StringUtils.isEmpty(phone)) {
            showMessage("请输入手机号");
            return;
        }

        // Uses the same "MODIFYPHONE" purpose string as nextStep.
        mPresenter.sendPhoneCode(phone, "MODIFYPHONE");
    }

    private void enableSubmitButton() {
        // Whitespace-only input counts as empty because both values are trimmed, matching the trim
        // in nextStep.
        if (TextUtils.isEmpty(etPhone.getText().toString().trim())
                || TextUtils.isEmpty(etVerifyCode.getText().toString().trim())) {
            tvNextStep.setEnabled(false);
        } else {
            tvNextStep.setEnabled(true);
        }
    }
    
}
