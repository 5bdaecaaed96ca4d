/*
 * Lets a user get a verification code for a phone number and, once the code checks out, opens the
 * reset-password screen with that phone and code. Tapping the get-code button asks
 * CheckCodePresenter whether the account exists. showCountExist stores the answer in the static
 * AppState.passwordUpdateRequested and sends the code by one of two routes. resetPassword reads
 * the same flag later to pick the matching verify call, so the two steps must agree. The bottom
 * button stays disabled until both fields are non-blank. When a session is logged in, the phone
 * field is prefilled and locked.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.ui.login.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivity;
import com.taltalio.fjhospital2.doctor.core.constant.AppState;
import com.taltalio.fjhospital2.doctor.core.contract.CountContract;
import com.taltalio.fjhospital2.doctor.core.entity.CountIsExistBean;
import com.taltalio.fjhospital2.doctor.core.entity.LoginInfo;
import com.taltalio.fjhospital2.doctor.core.mvp.presenter.CheckCodePresenter;
import com.taltalio.fjhospital2.doctor.core.session.SessionManager;
import com.taltalio.fjhospital2.doctor.core.util.StringUtils;
import com.taltalio.fjhospital2.doctor.login.R;
import com.taltalio.fjhospital2.doctor.login.R2;
import com.taltalio.fjhospital2.doctor.login.component.ForgetPasswordComponentImpl;
import com.taltalio.fjhospital2.doctor.login.contract.ForgetPasswordContract;
import com.taltalio.fjhospital2.doctor.login.mvp.presenter.ForgetPasswordPresenter;
import com.taltalio.fjhospital2.doctor.ui.ActivityUtils;
import com.taltalio.fjhospital2.doctor.ui.CountdownButton;
import com.taltalio.fjhospital2.doctor.ui.TitleBar;
import com.taltalio.fjhospital2.doctor.ui.edittext.ClearEditText;
import com.taltalio.fjhospital2.doctor.ui.input.InputTextListener;
import com.taltalio.fjhospital2.doctor.ui.input.InputTextWatcher;
import com.taltalio.fjhospital2.doctor.util.GsonUtils;
import com.taltalio.yhnursesdk.entity.LoginInfoNurse;

import javax.inject.Inject;

/**
 * Registered under this path so other screens can open it through ARouter without referencing the
 * class.
 */
@Route(path = "/user/forgotPassword")
public class ForgetPasswordActivity extends YBaseActivity<ForgetPasswordPresenter> implements ForgetPasswordContract.View2, InputTextListener, CountContract.CountView {

    @BindView(R2.id.editPhone)
    ClearEditText mEditPhone;
    @BindView(R2.id.editCode)
    ClearEditText mEditCode;
    @BindView(R2.id.btnGetCode)
    CountdownButton mBtnGetCode;
    @BindView(R2.id.btnBottom)
    Button btnBottom;

    /**
     * Separate from the inherited mPresenter; every account check, code send and code verify on
     * this screen goes through this presenter.
     */
    @Inject
    CheckCodePresenter checkCodePresenter;

    /**
     * One watcher is shared by both fields, and onDestroy detaches it from both.
     */
    InputTextWatcher textWatcher;

    /**
     * Callback that starts the get-code button's countdown; onDestroy stops it again.
     */
    @Override
    public void onCaStart() {
        mBtnGetCode.startCountdown();
    }

    @Override
    public void onCaMessage(String phone, String code) {
        // isUpdatePassword false makes ResetPasswordActivity read phone and code instead of a
        // token; finish() keeps this screen out of the back stack.
        ARouter.getInstance().build("/user/resetPassword").withBoolean("isUpdatePassword", false).withString("phone", phone).withString("code", code).navigation();
        finish();
    }

    @OnClick(R2.id.btnGetCode)
    public void getCheckCode() {
        // Trimmed first, so a phone of only spaces counts as empty and no request is made.
        String phone = mEditPhone.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            showMessage("\u8bf7\u8f93\u5165\u624b\u673a\u53f7");
            return;
        }
        // The value "03" is passed through unchanged as the check type; the result is handled in
        // showCountExist.
        checkCodePresenter.checkAccountExists(phone, "03");
    }

    /**
     * The argument s is ignored and both fields are re-read, so an edit in either field
     * re-evaluates the button. Example: phone "1380000" with code "" gives false, and the button
     * stays disabled.
     */
    @Override
    public void onTextChanged(CharSequence s) {
        boolean isEnable = !StringUtils.isEmpty(mEditPhone.getText().toString().trim())
                && !StringUtils.isEmpty(mEditCode.getText().toString().trim());
        btnBottom.setEnabled(isEnable);
        // Runs on every edit, so the phone field stays locked for a logged-in session whatever
        // text it holds.
        if (SessionManager.getInstance().isLoggedIn()) {
            mEditPhone.setEnabled(false);
            mEditPhone.setClearIconVisible(false);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ActivityUtils.setupStatusBar(this);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white), 0);
        new TitleBar.TitleBarBuilder(this).setTitle("").setBackgroundColorRes(R.color.white).setShowDivider(false).build();
        btnBottom.setText("\u4e0b\u4e00\u6b65");
        // Starts disabled because both fields are empty until the user types or the prefill below
        // runs.
        btnBottom.setEnabled(false);
        textWatcher = new InputTextWatcher(this);
        // The listeners are attached before the prefill, so the setText calls below reach the
        // watcher like typed edits.
        mEditPhone.addTextChangedListener(textWatcher);
        mEditCode.addTextChangedListener(textWatcher);
        if (SessionManager.getInstance().isLoggedIn()) {
            LoginInfo loginInfo = SessionManager.getInstance().getLoginInfo();
            // For medical staff type "2", the login info is serialized and parsed back as
            // LoginInfoNurse, carrying over fields with matching JSON names, to reach the phone in
            // its NurseVO. Any other type uses the account from getUserLogin().
            if (TextUtils.equals("2", loginInfo.getMedicalStaffType())) {
                LoginInfoNurse loginInfoNurse = GsonUtils.fromJson(GsonUtils.toJson(loginInfo), LoginInfoNurse.class);
                mEditPhone.setText(loginInfoNurse.getNurseVO().getPhone());
            } else {
                mEditPhone.setText(loginInfo.getUserLogin().getAccount());
            }
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component, this activity and this view, then fills the
        // injected fields, including checkCodePresenter.
        ForgetPasswordComponentImpl.builder()
                .appComponent(appComponent)
                .activity(this)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.user_activity_forget_password;
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown and detaches the watcher before the base class tears down.
        mBtnGetCode.stopCountdown();
        mEditCode.removeTextChangedListener(textWatcher);
        mEditPhone.removeTextChangedListener(textWatcher);
        super.onDestroy();
    }

    @OnClick(R2.id.btnBottom)
    public void resetPassword() {
        String phone = mEditPhone.getText().toString().trim();
        String code = mEditCode.getText().toString().trim();
        // The flag keeps whatever value showCountExist last wrote. true verifies with
        // verifyCodeAlt and "NURSE_FORGET_PASSWORD", false with verifyCode and "FORGOTPASS".
        if(AppState.passwordUpdateRequested) {
            checkCodePresenter.verifyCodeAlt(phone, "NURSE_FORGET_PASSWORD", code);
        }else{
            checkCodePresenter.verifyCode(phone, "FORGOTPASS", code);
        }
    }


    @Override
    public void showCountExist(CountIsExistBean countIsExistBean) {
        // A null result leaves the flag unchanged and sends nothing.
        if (countIsExistBean == null) {
            return;
        }
        // an account unknown here continues with the nurse verification flow
        AppState.passwordUpdateRequested = !countIsExistBean.isExists();

        // The phone is read again because it may have been edited since the check. If it is blank,
        // the flag is still updated, but no code is sent.
        String phone = mEditPhone.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            showMessage("\u8bf7\u8f93\u5165\u624b\u673a\u53f7");
            return;
        }
        // Example: isExists() false sets the flag to true, so resendVerifyCode goes out with
        // "NURSE_FORGET_PASSWORD"; true sends with "FORGOTPASS".
        if(AppState.passwordUpdateRequested){
            checkCodePresenter.resendVerifyCode(phone, "NURSE_FORGET_PASSWORD");
        }else{
            checkCodePresenter.sendVerifyCode(phone, "FORGOTPASS");
        }
    }



}
