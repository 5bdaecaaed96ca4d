/*
 * Takes a new password twice and submits it through ResetPasswordPresenter in one of three ways.
 * The isUpdatePassword extra decides whether a token or a phone and code arrive with the intent.
 * On submit, both entries must pass StringUtils.isValidPassword and be equal. The static
 * AppState.passwordUpdateRequested flag, set on the forgot-password screen, then takes precedence
 * over the token or code choice. Confirm stays disabled until both fields are non-blank, and each
 * checkbox toggles its field between masked and plain text.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.ui.login.activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivity;
import com.taltalio.fjhospital2.doctor.core.constant.AppState;
import com.taltalio.fjhospital2.doctor.core.util.Router;
import com.taltalio.fjhospital2.doctor.core.util.StringUtils;
import com.taltalio.fjhospital2.doctor.login.R;
import com.taltalio.fjhospital2.doctor.login.R2;
import com.taltalio.fjhospital2.doctor.login.component.ResetPasswordComponent;
import com.taltalio.fjhospital2.doctor.login.contract.ResetPasswordContract;
import com.taltalio.fjhospital2.doctor.login.mvp.presenter.ResetPasswordPresenter;
import com.taltalio.fjhospital2.doctor.ui.ActivityUtils;
import com.taltalio.fjhospital2.doctor.ui.TitleBar;
import com.taltalio.fjhospital2.doctor.ui.edittext.ClearEditText;
import com.taltalio.fjhospital2.doctor.ui.input.InputTextListener;
import com.taltalio.fjhospital2.doctor.ui.input.InputTextWatcher;

/**
 * ForgetPasswordActivity.onCaMessage opens this screen by this path.
 */
@Route(path = "/user/resetPassword")
public class ResetPasswordActivity extends YBaseActivity<ResetPasswordPresenter> implements ResetPasswordContract.View2, InputTextListener {

    @BindView(R2.id.editPassword)
    ClearEditText mEditPassword;
    @BindView(R2.id.editConfirmPassword)
    ClearEditText mEditConfirmPassword;
    @BindView(R2.id.cbVisible)
    CheckBox mCbVisible;
    @BindView(R2.id.cbConfirmVisible)
    CheckBox mCbConfirmVisible;
    @BindView(R2.id.tvConfirm)
    TextView tvConfirm;

    InputTextWatcher textWatcher;

    /**
     * phone and code are filled only when updatePassword is false, and token only when it is true;
     * the others stay null.
     */
    String phone;
    String code;
    String token;
    boolean updatePassword;


    // checked shows the password as plain text
    private void togglePasswordVisible(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            mEditPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            mEditPassword.setInputType(InputType.TYPE_CLASS_TEXT |
                    InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        // Puts the cursor back at the end after the input type changes.
        mEditPassword.setSelection(mEditPassword.getText().length());
    }
    /**
     * Same toggle as above, applied to the confirm field.
     */
    private void toggleConfirmPasswordVisible(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            mEditConfirmPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            mEditConfirmPassword.setInputType(InputType.TYPE_CLASS_TEXT |
                    InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        mEditConfirmPassword.setSelection(mEditConfirmPassword.getText().length());
    }

    @Override
    public void onResetSuccess() {
        // Leaves this screen for login once the presenter reports success.
        Router.navigateToLogin(this);
    }

    @Override
    public void onTextChanged(CharSequence s) {
        // Both fields are re-read on any edit; the argument is ignored. Example: "abc123" with an
        // empty confirm leaves Confirm disabled.
        boolean isEnable = !StringUtils.isEmpty(mEditPassword.getText().toString().trim())
                && !StringUtils.isEmpty(mEditConfirmPassword.getText().toString().trim());

        tvConfirm.setEnabled(isEnable);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ActivityUtils.setupStatusBar(this);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white), 0);
        // Defaults to false when the extra is absent, so that case takes the phone-and-code path.
        updatePassword = getIntent().getBooleanExtra("isUpdatePassword", false);
        if (updatePassword) {
            token = getIntent().getStringExtra("token");
        } else {
            code = getIntent().getStringExtra("code");
            phone = getIntent().getStringExtra("phone");
        }
        new TitleBar.TitleBarBuilder(this).setTitle("").setBackgroundColorRes(R.color.white).setShowDivider(false).build();
        mCbVisible.setOnCheckedChangeListener((buttonView, isChecked) -> {
            togglePasswordVisible(buttonView, isChecked);
        });
        mCbConfirmVisible.setOnCheckedChangeListener((buttonView, isChecked) -> {
            toggleConfirmPasswordVisible(buttonView, isChecked);
        });
        // One watcher drives the enabled state from both password fields.
        textWatcher = new InputTextWatcher(this);
        mEditPassword.addTextChangedListener(textWatcher);
        mEditConfirmPassword.addTextChangedListener(textWatcher);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ResetPasswordComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.user_activity_reset_password;
    }

    @Override
    protected void onDestroy() {
        mEditPassword.removeTextChangedListener(textWatcher);
        super.onDestroy();
    }

    @OnClick(R2.id.tvConfirm)
    public void resetPassword() {
        String password = mEditPassword.getText().toString().trim();
        String confirmPassword = mEditConfirmPassword.getText().toString().trim();
        // The rule checks run before the equality check. If either entry fails the rule, the
        // password_rule message shows even when the two entries also differ.
        if (!StringUtils.isValidPassword(password)) {
            showMessage(getResources().getString(R.string.password_rule));
            return;
        }
        if (!StringUtils.isValidPassword(confirmPassword)) {
            showMessage(getResources().getString(R.string.password_rule));
            return;
        }
        // Compares the trimmed strings, so a trailing space in one entry does not count as a
        // mismatch.
        if (!TextUtils.equals(password, confirmPassword)) {
            showMessage(getResources().getString(R.string.password_confirm));
            return;
        }
        // When the flag is true, resetPassword gets phone and password only and ignores code and
        // token. Otherwise updatePassword picks the token change or the code reset.
        if(AppState.passwordUpdateRequested) {
            mPresenter.resetPassword(phone, password);
        }else{
            if (updatePassword) {
                mPresenter.changePasswordWithToken(token, password);
            } else {
                mPresenter.resetPasswordWithCode(code, phone, password);
            }
        }
    }

}
