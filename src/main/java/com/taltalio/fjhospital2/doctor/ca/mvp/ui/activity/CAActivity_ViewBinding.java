/*
 * Connects CAActivity's annotated fields and click handlers to the views of its layout, and undoes
 * that link on unbind. The constructor looks up each required id in the source view and assigns
 * the five fields. It also sets debounced click listeners that call startCert, modifyPhone,
 * modifyPassword, resetPassword and setSign on the target. The clickable views are kept in fields
 * so that unbind can remove their listeners after clearing the target's fields.
 */
package com.taltalio.fjhospital2.doctor.ca.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taltalio.fjhospital2.doctor.certificate.R;

public class CAActivity_ViewBinding implements Unbinder {
  private CAActivity target;

  private View startCertView;
  private View modifyPhoneView;
  private View modifyPasswordView;
  private View resetPasswordView;
  private View signSettingView;

  @UiThread
  public CAActivity_ViewBinding(CAActivity target) {
    // Uses the window's decor view as the search root, so every id must exist in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CAActivity_ViewBinding(final CAActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type.
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.ivCaState = Utils.findRequiredViewAsType(source, R.id.iv_ca_state, "field 'ivCaState'", ImageView.class);
    target.tvCaStateTip = Utils.findRequiredViewAsType(source, R.id.tv_ca_state_tip, "field 'tvCaStateTip'", TextView.class);
    // tvConfirm is both a field and a click target, so it is looked up once and then cast, and the
    // same view is kept as startCertView.
    view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'startCert'");
    target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    startCertView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the pending one is handled,
    // so a double tap starts an SDK flow only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startCert();
      }
    });
    target.llytCaSuccess = Utils.findRequiredViewAsType(source, R.id.llyt_ca_success, "field 'llytCaSuccess'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvModifyPhone, "method 'modifyPhone'");
    modifyPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvModifyPassword, "method 'modifyPassword'");
    modifyPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvResetPassword, "method 'resetPassword'");
    resetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSignSetting, "method 'setSign'");
    signSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSign();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CAActivity target = this.target;
    // A second unbind throws because target is cleared here; this check runs before anything is
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTip = null;
    target.ivCaState = null;
    target.tvCaStateTip = null;
    target.tvConfirm = null;
    target.llytCaSuccess = null;

    // Listeners are removed as well as references dropped, because each anonymous listener holds
    // the target activity.
    startCertView.setOnClickListener(null);
    startCertView = null;
    modifyPhoneView.setOnClickListener(null);
    modifyPhoneView = null;
    modifyPasswordView.setOnClickListener(null);
    modifyPasswordView = null;
    resetPasswordView.setOnClickListener(null);
    resetPasswordView = null;
    signSettingView.setOnClickListener(null);
    signSettingView = null;
  }
}
