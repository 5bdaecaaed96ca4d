/*
 * Binds eleven LoginActivity fields from its view tree and wires three debounced click handlers.
 * tvLogin calls toLogin, tvForgotPassword calls toForgotPassword, and tvSwitch calls onClick.
 * unbind nulls the same eleven fields and removes the three listeners, and it may be called only
 * once.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.ui.login.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taltalio.fjhospital2.doctor.login.R;
import com.taltalio.fjhospital2.doctor.ui.edittext.ClearEditText;
import com.taltalio.fjhospital2.doctor.ui.edittext.DropEditText;
import com.taltalio.fjhospital2.doctor.ui.CountdownButton;

public class LoginActivity_ViewBinding implements Unbinder {

    private LoginActivity target;
    /**
     * One reference is kept for each view with a click listener, so unbind can detach it.
     */
    private View loginView;
    private View forgotPasswordView;
    private View switchView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Binds against the window's decor view as the root.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        if (target == null) {
            // Guards against a second unbind after target has been cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // These eleven assignments mirror the ones in the binding constructor; a field added there
        // must also be nulled here.
        target.mEditPhone = null;
        target.mTvLogin = null;
        target.cbVisible = null;
        target.valideCode = null;
        target.mSwitchLoginType = null;
        target.mPswOrCode = null;
        target.mLoginByVerify = null;
        target.mLoginByPsw = null;
        target.cbProtocol = null;
        target.mProtocolAndPrivacy = null;
        target.mForgetPsw = null;

        // Removing the listeners drops the anonymous classes that hold target.
        loginView.setOnClickListener(null);
        loginView = null;
        forgotPasswordView.setOnClickListener(null);
        forgotPasswordView = null;
        switchView.setOnClickListener(null);
        switchView = null;
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // Here the phone field is a DropEditText, unlike the ClearEditText on the forgot-password
        // screen, and a type mismatch throws.
        target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.editPhone, "field 'mEditPhone'", DropEditText.class);
        // tvLogin is both stored as a field and wired for clicks; the quoted text names both in
        // any lookup error.
        view = Utils.findRequiredView(source, R.id.tvLogin, "field 'mTvLogin' and method 'toLogin'");
        target.mTvLogin = Utils.castView(view, R.id.tvLogin, "field 'mTvLogin'", TextView.class);
        loginView = view;
        // The debounced listener ignores rapid repeat taps, so a double tap calls toLogin once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.toLogin();
            }
        });
        target.cbVisible = Utils.findRequiredViewAsType(source, R.id.cbVisible, "field 'cbVisible'", CheckBox.class);
        // This CountdownButton gets no click handler here, so its taps are handled elsewhere in
        // LoginActivity.
        target.valideCode = Utils.findRequiredViewAsType(source, R.id.valid_code_identify, "field 'valideCode'", CountdownButton.class);
        target.mSwitchLoginType = Utils.findRequiredViewAsType(source, R.id.rg_switch_login_type, "field 'mSwitchLoginType'", RadioGroup.class);
        target.mPswOrCode = Utils.findRequiredViewAsType(source, R.id.et_login_password_or_verify, "field 'mPswOrCode'", ClearEditText.class);
        target.mLoginByVerify = Utils.findRequiredViewAsType(source, R.id.rb_login_type_verify, "field 'mLoginByVerify'", RadioButton.class);
        target.mLoginByPsw = Utils.findRequiredViewAsType(source, R.id.rb_login_type_psw, "field 'mLoginByPsw'", RadioButton.class);
        target.cbProtocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'cbProtocol'", CheckBox.class);
        target.mProtocolAndPrivacy = Utils.findRequiredViewAsType(source, R.id.tvProtocolAndPrivacy, "field 'mProtocolAndPrivacy'", TextView.class);
        // The forgot-password link is stored as mForgetPsw and also wired to toForgotPassword.
        view = Utils.findRequiredView(source, R.id.tvForgotPassword, "field 'mForgetPsw' and method 'toForgotPassword'");
        target.mForgetPsw = Utils.castView(view, R.id.tvForgotPassword, "field 'mForgetPsw'", TextView.class);
        forgotPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.toForgotPassword();
            }
        });
        // tvSwitch is bound only for its click, with no activity field, so switchView is the only
        // reference kept for unbind.
        view = Utils.findRequiredView(source, R.id.tvSwitch, "method 'onClick'");
        switchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onClick();
            }
        });
    }
}
