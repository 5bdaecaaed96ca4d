/*
 * Binds the two password fields, their two visibility checkboxes and the confirm text of
 * ResetPasswordActivity from its view tree. Taps on confirm are routed, debounced, to
 * resetPassword, and unbind nulls the five fields and removes that listener, only once.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.ui.login.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taltalio.fjhospital2.doctor.login.R;
import com.taltalio.fjhospital2.doctor.ui.edittext.ClearEditText;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
    private ResetPasswordActivity target;

    /**
     * Kept only so unbind can remove the click listener from the confirm view.
     */
    private View confirmView;

    @UiThread
    public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
        // Looks views up from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        ResetPasswordActivity target = this.target;
        // A second unbind throws, because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Mirrors the five assignments in the binding constructor.
        target.mEditPassword = null;
        target.mEditConfirmPassword = null;
        target.mCbVisible = null;
        target.mCbConfirmVisible = null;
        target.tvConfirm = null;

        confirmView.setOnClickListener(null);
        confirmView = null;
    }

    @UiThread
    public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has a different type.
        target.mEditPassword = Utils.findRequiredViewAsType(source, R.id.editPassword, "field 'mEditPassword'", ClearEditText.class);
        target.mEditConfirmPassword = Utils.findRequiredViewAsType(source, R.id.editConfirmPassword, "field 'mEditConfirmPassword'", ClearEditText.class);
        target.mCbVisible = Utils.findRequiredViewAsType(source, R.id.cbVisible, "field 'mCbVisible'", CheckBox.class);
        target.mCbConfirmVisible = Utils.findRequiredViewAsType(source, R.id.cbConfirmVisible, "field 'mCbConfirmVisible'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'resetPassword'");
        target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
        confirmView = view;
        // Debounced, so a double tap on confirm submits the password once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.resetPassword();
            }
        });
    }
}
