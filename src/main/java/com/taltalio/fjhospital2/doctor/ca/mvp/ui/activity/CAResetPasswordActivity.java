/*
 * Resets the CA password, starting from the user's ID number. confirm validates the number and
 * asks the presenter to check it. On success, onIdNoChecked requests an SMS code for the session
 * user's phone and opens VerifyCodeDialog2, whose resend and finished-input callbacks go back to
 * the presenter. Presenter outcomes arrive through the show and on callbacks, which share
 * passwordDialog and loginInfo; those that touch the dialog expect onIdNoChecked to have created
 * it. onPasswordReset clears certificates, updates and saves the login info, posts an event, and
 * finishes with RESULT_OK.
 */
package com.taltalio.fjhospital2.doctor.ca.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.org.bjca.signet.component.core.activity.SignetToolApi;
import cn.org.bjca.signet.component.core.enums.CertType;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.taltalio.fjhospital2.doctor.certificate.R;
import com.taltalio.fjhospital2.doctor.certificate.R2;
import com.taltalio.fjhospital2.doctor.ca.component.DaggerCAResetPasswordComponent;
import com.taltalio.fjhospital2.doctor.ca.ui.contract.ResetPasswordContract;
import com.taltalio.fjhospital2.doctor.ca.mvp.presenter.CAResetPasswordPresenter;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivity;
import com.taltalio.fjhospital2.doctor.core.dialog.VerifyCodeDialog2;
import com.taltalio.fjhospital2.doctor.core.entity.LoginInfo;
import com.taltalio.fjhospital2.doctor.core.event.EventMessageWrap;
import com.taltalio.fjhospital2.doctor.core.session.SessionManager;
import com.taltalio.fjhospital2.doctor.core.util.IdCardValidator;
import com.taltalio.fjhospital2.doctor.core.util.StringUtils;
import com.taltalio.fjhospital2.doctor.ui.ActivityUtils;
import com.taltalio.fjhospital2.doctor.ui.PayPwdEditText;
import com.taltalio.fjhospital2.doctor.ui.TitleBar;
import com.taltalio.fjhospital2.doctor.ui.edittext.ClearEditText;
import com.taltalio.inquiry.weight.ToastUtils;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public class CAResetPasswordActivity extends YBaseActivity<CAResetPasswordPresenter> implements ResetPasswordContract.ResetPasswordContractView {
    /**
     * 身份证号
     */
    @BindView(R2.id.et_id_no)
    ClearEditText etIdNo;
    @BindView(R2.id.tvNextStep)
    TextView tvNextStep;

    /**
     * Created only in onIdNoChecked after a successful ID check and null before that.
     * showPhoneError, showIdNoError, showNewPasswordError and onCodeSent all use it.
     */
    private VerifyCodeDialog2 passwordDialog;
    /**
     * Captured in onIdNoChecked so that the request, resend, verify and onCodeSent steps all use
     * the same user's phone.
     */
    private LoginInfo loginInfo;


    /**
     * The ID is trimmed, so spaces alone keep the next-step control disabled.
     */
    private void enableSubmitButton() {
        String idNo = etIdNo.getText().toString().trim();

        if (!TextUtils.isEmpty(idNo)) {
            tvNextStep.setEnabled(true);
        } else {
            tvNextStep.setEnabled(false);
        }
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    /**
     * Stops at the first failure: an empty ID, then any non-empty error text from IdCardValidator.
     * Only a number that passes both checks reaches checkIdNumber.
     */
    @OnClick(R2.id.tvNextStep)
    public void confirm() {
        String idNo = etIdNo.getText().toString().trim();

        if (StringUtils.isEmpty(idNo)) {
            ToastUtils.showHint(this, "请输入身份证号");
            return;
        }

        String idNoError = IdCardValidator.validate(idNo);
        if (!StringUtils.isEmpty(idNoError)) {
            ToastUtils.showHint(this, idNoError);
            return;
        }

        mPresenter.checkIdNumber(idNo);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCAResetPasswordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ca_activity_reset_password;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ActivityUtils.setupStatusBar(this);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.gray_F5F5F5), 0);

        new TitleBar.TitleBarBuilder(this)
                .setBackgroundColorRes(R.color.gray_F5F5F5)
                .setTitle("")
                .build();

        // textChanges emits the current text on subscribe, so the control's state is set right
        // away.
        RxTextView.textChanges(etIdNo).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                enableSubmitButton();
            }
        });
    }

    @Override
    public void showCodeError(String message) {
        if (!StringUtils.isEmpty(message)) {
            ToastUtils.showWarn(this, message);
        } else {
            ToastUtils.showWarn(this, "注销用户失败");
        }
    }

    @Override
    public void showPhoneError(String message) {
        // Tells the dialog that loading has finished before the failure toast is shown.
        passwordDialog.onLoadFinished();
        if (!StringUtils.isEmpty(message)) {
            ToastUtils.showWarn(this, message);
        } else {
            ToastUtils.showWarn(this, "请求验证码失败");
        }
    }

    @Override
    public void showIdNoError(String message) {
        // Shows the message inside the dialog instead of as a toast, so the user stays in the
        // dialog.
        passwordDialog.showError(message);
    }

    /**
     * Closes the dialog and asks the presenter to run checkResetCondition; the token argument is
     * not read here.
     */
    @Override
    public void showNewPasswordError(String token) {
        passwordDialog.dismiss();
        mPresenter.checkResetCondition();
    }

    @Override
    public void showPasswordError(String message) {
        if (!StringUtils.isEmpty(message)) {
            ToastUtils.showWarn(this, message);
        } else {
            ToastUtils.showWarn(this, "验证身份证失败");
        }
    }

    @Override
    public void onIdNoChecked(Boolean isSuccess) {
        // isSuccess is a Boolean, so a null value would throw when unboxed here.
        if (!isSuccess) {
            // Passing an empty string makes showPasswordError use its fixed fallback message.
            showPasswordError("");
            return;
        }

        loginInfo = SessionManager.getInstance().getLoginInfo();
        // Requests a code for the stored phone with the purpose string "FORGOTCAPASS". The resend
        // and verify calls below use the same string.
        mPresenter.sendVerificationCode(loginInfo.getUser().getPhone(), "FORGOTCAPASS");

        passwordDialog = VerifyCodeDialog2.newInstance();
        passwordDialog.setResendClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.sendVerificationCode(loginInfo.getUser().getPhone(), "FORGOTCAPASS");
            }
        });
        passwordDialog.setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
            @Override
            public void onTextFinish(String code) {
                // Once the code input is complete, the entered code is sent for verification with
                // the same phone and purpose string.
                mPresenter.verifyCode(loginInfo.getUser().getPhone(), "FORGOTCAPASS", code);
            }
        });
        passwordDialog.showDialog(getSupportFragmentManager());
    }

    @Override
    public void onCodeSent() {
        // Lets the dialog show the phone number the code was sent to.
        passwordDialog.showCodeSent(loginInfo.getUser().getPhone());
    }

    @Override
    public void onPasswordReset() {
        ToastUtils.showHint(this, "重置成功，请重新认证");
        // Uses the MsspID from the loginInfo field captured in onIdNoChecked, before the local
        // variable below re-reads the session.
        SignetToolApi.clearCert(this, loginInfo.getUser().getMsspID(), CertType.ALL_CERT);
        // Re-reads the login info, sets the real-name status to "05" and saves it before
        // initPrescribeService. That order means the service starts from the updated, saved info.
        LoginInfo loginInfo = SessionManager.getInstance().getLoginInfo();
        loginInfo.getUser().setRealNameStatus("05");
        SessionManager.getInstance().saveLoginInfo(loginInfo);
        SessionManager.getInstance().initPrescribeService(loginInfo);
        // Posts "updateCertStatusEvent" on the default EventBus so other subscribers can refresh
        // the certificate status.
        EventBus.getDefault().post(EventMessageWrap.getInstance("updateCertStatusEvent"));
        setResult(RESULT_OK);
        finish();
    }
}
