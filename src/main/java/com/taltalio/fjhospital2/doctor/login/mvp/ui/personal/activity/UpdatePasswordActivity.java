/*
 * First step of a password change. The user types the current password, can toggle its visibility,
 * and taps "next" to have it checked by the presenter. The presenter method is chosen by the
 * AppState.passwordUpdateRequested flag. Confirm is enabled only while the trimmed password is
 * non-empty. On success onPasswordUpdated routes to the reset-password screen with the returned
 * token and closes this one. A forgot-password link routes elsewhere.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.ui.personal.activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.taltalio.fjhospital2.doctor.core.constant.AppState;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivity;
import com.taltalio.fjhospital2.doctor.core.util.Router;
import com.taltalio.fjhospital2.doctor.login.R;
import com.taltalio.fjhospital2.doctor.login.R2;
import com.taltalio.fjhospital2.doctor.login.contract.UpdatePasswordContract;
import com.taltalio.fjhospital2.doctor.login.component.DaggerUpdatePasswordComponent;
import com.taltalio.fjhospital2.doctor.login.mvp.presenter.UpdatePasswordPresenter;
import com.taltalio.fjhospital2.doctor.ui.ActivityUtils;
import com.taltalio.fjhospital2.doctor.ui.edittext.ClearEditText;
import com.taltalio.fjhospital2.doctor.ui.TitleBar;
import com.taltalio.fjhospital2.doctor.ui.input.InputTextListener;
import com.taltalio.fjhospital2.doctor.ui.input.InputTextWatcher;
import com.taltalio.fjhospital2.doctor.ui.utils.ViewUtils;

@Route(path = "/user/password")
public class UpdatePasswordActivity extends YBaseActivity<UpdatePasswordPresenter> implements UpdatePasswordContract.View2, InputTextListener {
    @BindView(R2.id.editPassword)
    ClearEditText mEditPassword;
    @BindView(R2.id.cbVisible)
    CheckBox mCbVisible;

    @BindView(R2.id.tvConfirm)
    TextView tvConfirm;

    /**
     * Only this watcher is stored in a field. The one created locally in initData is attached too,
     * and both report to this activity.
     */
    InputTextWatcher passwordWatcher;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Makes the status bar white with zero alpha offset, and builds a title bar with an empty
        // title, a white background and no divider.
        ActivityUtils.setupStatusBar(this);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white), 0);
        new TitleBar.TitleBarBuilder(this).setTitle("").setBackgroundColorRes(R.color.white).setShowDivider(false).build();

        InputTextWatcher watcher = new InputTextWatcher(this);
        mEditPassword.addTextChangedListener(watcher);
        // Each toggle swaps the input type immediately; the handler below decides which one.
        mCbVisible.setOnCheckedChangeListener((buttonView, isChecked) -> onPasswordVisibilityChanged(buttonView, isChecked));

        passwordWatcher = new InputTextWatcher(this);
        mEditPassword.addTextChangedListener(passwordWatcher);

        ViewUtils.setTextAndClickListener(this.tvConfirm, "下一步", view -> onNextClick(view));
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.user_activity_update_password;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUpdatePasswordComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    private String getPassword() {
        // Trimmed value used by both the validity check and the presenter calls, so a password of
        // only spaces counts as empty.
        return mEditPassword.getText().toString().trim();
    }

    private void onPasswordVisibilityChanged(CompoundButton compoundButton, boolean isChecked) {
        // Checked shows the characters, unchecked masks them. Each variation is combined with
        // TYPE_CLASS_TEXT because a variation applies only together with its class.
        if (isChecked) {
            mEditPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
        } else {
            mEditPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        }
        // 必须保持光标在末尾
        mEditPassword.setSelection(mEditPassword.getText().length());
    }

    private void onNextClick(View view) {
        // AppState.passwordUpdateRequested selects checkNurseOldPassword; otherwise checkOldPassword is called with the
        // same trimmed value.
        if (AppState.passwordUpdateRequested) {
            mPresenter.checkNurseOldPassword(getPassword());
        } else {
            mPresenter.checkOldPassword(getPassword());
        }
    }

    @OnClick(R2.id.tvForgotPassword)
    public void forgetPassword() {
        // Opens the forgot-password route without finishing, so back returns here.
        Router.navigateTo("/user/forgotPassword");
    }

    @Override
    public void onPasswordUpdated(String token) {
        // The token and isUpdatePassword=true tell the reset screen it follows a verified old
        // password rather than a forgot-password flow. finish removes this step from the back
        // stack.
        ARouter.getInstance().build("/user/resetPassword")
                .withString("token", token)
                .withBoolean("isUpdatePassword", true)
                .navigation();
        finish();
    }

    @Override
    public void onTextChanged(CharSequence text) {
        // Ignores the passed text and rereads the field, so the result is the same no matter which
        // watcher calls it. For example, "  " trims to empty and disables confirm.
        if (!TextUtils.isEmpty(getPassword())) {
            tvConfirm.setEnabled(true);
        } else {
            tvConfirm.setEnabled(false);
        }
    }
}
