/*
 * Attaches an UpdatePasswordActivity's password editor, visibility checkbox and confirm view to
 * its fields, and routes taps on the forgot-password view to forgetPassword. unbind clears the
 * fields, removes that listener and can run only once.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.ui.personal.activity;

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

public class UpdatePasswordActivity_ViewBinding implements Unbinder {
  private UpdatePasswordActivity target;

  private View forgetPasswordView;

  @UiThread
  public UpdatePasswordActivity_ViewBinding(UpdatePasswordActivity target) {
    // Defaults the lookup root to the window's decor view, so the content view must already be
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePasswordActivity_ViewBinding(final UpdatePasswordActivity target, View source) {
    this.target = target;

    // Each required lookup fails with its quoted description if the id is missing or has the wrong
    // type.
    target.mEditPassword = Utils.findRequiredViewAsType(source, R.id.editPassword, "field 'mEditPassword'", ClearEditText.class);
    target.mCbVisible = Utils.findRequiredViewAsType(source, R.id.cbVisible, "field 'mCbVisible'", CheckBox.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    View view;
    // This view has a click handler but no activity field, so it is held only here for later
    // cleanup.
    view = Utils.findRequiredView(source, R.id.tvForgotPassword, "method 'forgetPassword'");
    forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgetPassword();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePasswordActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditPassword = null;
    target.mCbVisible = null;
    target.tvConfirm = null;

    // Removing the listener stops a tap after unbind from calling into the released activity.
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
  }
}
