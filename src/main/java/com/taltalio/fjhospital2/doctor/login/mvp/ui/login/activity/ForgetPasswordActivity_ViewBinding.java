/*
 * Binds ForgetPasswordActivity's phone field, code field, get-code button and bottom button from
 * its view tree. It routes taps on the two buttons to getCheckCode and resetPassword, and unbind
 * clears these references and listeners again.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.ui.login.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taltalio.fjhospital2.doctor.login.R;
import com.taltalio.fjhospital2.doctor.ui.CountdownButton;
import com.taltalio.fjhospital2.doctor.ui.edittext.ClearEditText;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private ForgetPasswordActivity target;
    private View getCodeView;
    private View bottomView;

    @UiThread
    public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
        // Uses the window's decor view as the root for the id lookups.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        ForgetPasswordActivity target = this.target;
        if (target == null) {
            // A second unbind throws instead of silently doing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mEditPhone = null;
        target.mEditCode = null;
        target.mBtnGetCode = null;
        target.btnBottom = null;

        // The listeners capture target, so clearing them drops the views' hold on the activity.
        getCodeView.setOnClickListener(null);
        getCodeView = null;
        bottomView.setOnClickListener(null);
        bottomView = null;
    }

    @UiThread
    public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing from the layout or the view is not a ClearEditText; the
        // quoted text names the field in that error.
        target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.editPhone, "field 'mEditPhone'", ClearEditText.class);
        target.mEditCode = Utils.findRequiredViewAsType(source, R.id.editCode, "field 'mEditCode'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.btnGetCode, "field 'mBtnGetCode' and method 'getCheckCode'");
        target.mBtnGetCode = Utils.castView(view, R.id.btnGetCode, "field 'mBtnGetCode'", CountdownButton.class);
        getCodeView = view;
        // The debouncing listener ignores a rapid repeat tap, so a quick double tap requests the
        // code only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.getCheckCode();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnBottom, "field 'btnBottom' and method 'resetPassword'");
        target.btnBottom = Utils.castView(view, R.id.btnBottom, "field 'btnBottom'", Button.class);
        bottomView = view;
        // The bottom button gets the same debounced wiring and calls resetPassword.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.resetPassword();
            }
        });
    }
}
