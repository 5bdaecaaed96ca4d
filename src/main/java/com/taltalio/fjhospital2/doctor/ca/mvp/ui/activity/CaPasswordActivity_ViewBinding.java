/*
 * Binds CaPasswordActivity's view fields and the confirm click, then clears them on unbind. The
 * constructor looks up editPayPwd, tvTitle, tvOptionType and tvConfirm in the given root, checks
 * each type and fails if any is missing. It writes them straight into the activity's
 * package-visible fields and routes debounced clicks on tvConfirm to savePassword.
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
import com.taltalio.fjhospital2.doctor.ui.PayPwdEditText;

public class CaPasswordActivity_ViewBinding implements Unbinder {
  private CaPasswordActivity target;

  private View confirmView;

  @UiThread
  public CaPasswordActivity_ViewBinding(CaPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaPasswordActivity_ViewBinding(final CaPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mPayPwdEditText = Utils.findRequiredViewAsType(source, R.id.editPayPwd, "field 'mPayPwdEditText'", PayPwdEditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvOptionType = Utils.findRequiredViewAsType(source, R.id.tvOptionType, "field 'tvOptionType'", TextView.class);
    // tvConfirm is both a field and a click target, so the raw view is found once, then cast for
    // the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'savePassword'");
    target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.savePassword();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be cleared first while the activity's views can still be
    // nulled through it.
    CaPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPayPwdEditText = null;
    target.tvTitle = null;
    target.tvOptionType = null;
    target.tvConfirm = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
