/*
 * Wires CaSuccessActivity's tvModifyPhone and tvModifyPassword views to modifyPhone and
 * updatePassword through debouncing click listeners, and removes them on unbind. Both views are
 * required, and a missing id makes the constructor fail.
 */
package com.taltalio.fjhospital2.doctor.ca.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taltalio.fjhospital2.doctor.certificate.R;

public class CaSuccessActivity_ViewBinding implements Unbinder {
  private CaSuccessActivity target;

  private View modifyPhoneView;

  private View modifyPasswordView;

  @UiThread
  public CaSuccessActivity_ViewBinding(CaSuccessActivity target) {
    // Searches the window's decor view, so this must run after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaSuccessActivity_ViewBinding(final CaSuccessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvModifyPhone, "method 'modifyPhone'");
    modifyPhoneView = view;
    // Debouncing helps keep a quick double tap from starting two screens back to back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvModifyPassword, "method 'updatePassword'");
    modifyPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updatePassword();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a repeat unbind throw instead of touching views that are already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    modifyPhoneView.setOnClickListener(null);
    modifyPhoneView = null;
    modifyPasswordView.setOnClickListener(null);
    modifyPasswordView = null;
  }
}
