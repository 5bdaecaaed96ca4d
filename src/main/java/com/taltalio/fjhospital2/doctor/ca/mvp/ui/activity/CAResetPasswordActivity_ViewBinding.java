/*
 * Binds the ID field and the next-step view of CAResetPasswordActivity, and sends debounced
 * next-step clicks to confirm(). unbind clears both fields and removes the listener. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set.
 */
package com.taltalio.fjhospital2.doctor.ca.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taltalio.fjhospital2.doctor.certificate.R;
import com.taltalio.fjhospital2.doctor.ui.edittext.ClearEditText;

public class CAResetPasswordActivity_ViewBinding implements Unbinder {
  private CAResetPasswordActivity target;

  /**
   * Kept so unbind can detach the listener after target.tvNextStep has been set to null.
   */
  private View tvNextStepView;

  @UiThread
  public CAResetPasswordActivity_ViewBinding(CAResetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CAResetPasswordActivity_ViewBinding(final CAResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.etIdNo = Utils.findRequiredViewAsType(source, R.id.et_id_no, "field 'etIdNo'", ClearEditText.class);
    // Both the field and the method are named in the error description used if the id is missing.
    view = Utils.findRequiredView(source, R.id.tvNextStep, "field 'tvNextStep' and method 'confirm'");
    target.tvNextStep = Utils.castView(view, R.id.tvNextStep, "field 'tvNextStep'", TextView.class);
    tvNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CAResetPasswordActivity target = this.target;
    // Only one unbind per instance; a repeat call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etIdNo = null;
    target.tvNextStep = null;

    tvNextStepView.setOnClickListener(null);
    tvNextStepView = null;
  }
}
