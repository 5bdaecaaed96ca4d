/*
 * A screen with old-password and new-password fields whose tvConfirm control is enabled only while
 * both fields hold non-blank text. setupActivityComponent injects the presenter through Dagger.
 * initData colors the status bar and title bar, then subscribes to text changes on both fields,
 * and each change recomputes the enabled state. Clicks on tvConfirm are routed to confirm.
 */
package com.taltalio.fjhospital2.doctor.ca.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.taltalio.fjhospital2.doctor.certificate.R;
import com.taltalio.fjhospital2.doctor.certificate.R2;
import com.taltalio.fjhospital2.doctor.ca.component.DaggerCAModifyPasswordComponent;
import com.taltalio.fjhospital2.doctor.ca.ui.contract.ModifyPasswordContract;
import com.taltalio.fjhospital2.doctor.ca.mvp.presenter.CAModifyPasswordPresenter;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivity;
import com.taltalio.fjhospital2.doctor.ui.ActivityUtils;
import com.taltalio.fjhospital2.doctor.ui.TitleBar;
import com.taltalio.fjhospital2.doctor.ui.edittext.ClearEditText;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.functions.Consumer;

public class CAModifyPasswordActivity extends YBaseActivity<CAModifyPasswordPresenter> implements ModifyPasswordContract.ModifyPasswordContractView {
    @BindView(R2.id.et_old_password)
    ClearEditText etOldPassword;
    @BindView(R2.id.et_new_password)
    ClearEditText etNewPassword;
    @BindView(R2.id.tvConfirm)
    ClearEditText tvConfirm;

    /**
     * Trimmed text is checked, so whitespace alone counts as empty. For example, old "abc" with
     * new " " disables the control.
     */
    private void enableSubmitButton() {
        if (TextUtils.isEmpty(etOldPassword.getText().toString().trim()) ||
                TextUtils.isEmpty(etNewPassword.getText().toString().trim())) {
            tvConfirm.setEnabled(false);
        } else {
            tvConfirm.setEnabled(true);
        }
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @OnClick(R2.id.tvConfirm)
    public void confirm() {

    }

    /**
     * The builder needs both the app component and this view before build; inject then fills this
     * activity's injected members.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCAModifyPasswordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Returns the layout resource id instead of inflating the layout here.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ca_activity_modify_password;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ActivityUtils.setupStatusBar(this);
        // Sets the status bar to the same gray used as the title bar background.
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.gray_F5F5F5), 0);

        new TitleBar.TitleBarBuilder(this)
                .setBackgroundColorRes(R.color.gray_F5F5F5)
                .setTitle("")
                .build();

        // The subscription emits the current text at once, so the enabled state is set before any
        // typing. Changes to either field re-check both fields.
        RxTextView.textChanges(etOldPassword).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                enableSubmitButton();
            }
        });

        RxTextView.textChanges(etNewPassword).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                enableSubmitButton();
            }
        });
    }
}
