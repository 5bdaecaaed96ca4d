/*
 * Connects views in CAEnterNewPhoneActivity's layout to the activity's fields, sends clicks on the
 * verify-code button and the next-step view to the activity's methods, and reverses all of it in
 * unbind. The one-argument constructor searches the window's decor view, so the activity's content
 * view must already be set. The two-argument constructor looks up each id and throws if one is
 * missing or has the wrong type. It keeps the two clickable views so unbind can detach their
 * listeners after the activity's fields are cleared.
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
import com.taltalio.fjhospital2.doctor.ui.CountdownButton;
import com.taltalio.fjhospital2.doctor.ui.edittext.ClearEditText;

public class CAEnterNewPhoneActivity_ViewBinding implements Unbinder {
  private CAEnterNewPhoneActivity target;

  /**
   * Kept separately from target.btnGetVerifyCode so unbind can still reach the view after that
   * field is set to null.
   */
  private View btnGetVerifyCodeView;

  private View tvNextStepView;

  @UiThread
  public CAEnterNewPhoneActivity_ViewBinding(CAEnterNewPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CAEnterNewPhoneActivity_ViewBinding(final CAEnterNewPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent under source or the view is not a ClearEditText; the quoted text
    // names the field in that error.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_get_verify_code, "field 'btnGetVerifyCode' and method 'requestVerifyCode'");
    target.btnGetVerifyCode = Utils.castView(view, R.id.btn_get_verify_code, "field 'btnGetVerifyCode'", CountdownButton.class);
    btnGetVerifyCodeView = view;
    // The debouncing listener drops taps that come too quickly after an accepted one, so a burst
    // of taps does not call requestVerifyCode several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.requestVerifyCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNextStep, "field 'tvNextStep' and method 'nextStep'");
    target.tvNextStep = Utils.castView(view, R.id.tvNextStep, "field 'tvNextStep'", TextView.class);
    tvNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextStep();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CAEnterNewPhoneActivity target = this.target;
    // Clearing target right after this check means a second unbind on the same instance throws
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etVerifyCode = null;
    target.btnGetVerifyCode = null;
    target.tvNextStep = null;

    // Removing the listeners drops the anonymous classes' hold on target, so the views no longer
    // keep the activity reachable.
    btnGetVerifyCodeView.setOnClickListener(null);
    btnGetVerifyCodeView = null;
    tvNextStepView.setOnClickListener(null);
    tvNextStepView = null;
  }
}
