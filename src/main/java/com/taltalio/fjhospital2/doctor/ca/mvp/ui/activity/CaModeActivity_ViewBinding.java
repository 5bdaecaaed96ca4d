/*
 * Wires CaModeActivity's two option views to its click methods and undoes that wiring on unbind.
 * The constructor finds ivPasswordFinger and ivPassword in the given root and fails if either is
 * missing. It attaches debouncing listeners that call setPasswordFinger and setPassword, and
 * unbind detaches them and drops every reference.
 */
package com.taltalio.fjhospital2.doctor.ca.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taltalio.fjhospital2.doctor.certificate.R;

public class CaModeActivity_ViewBinding implements Unbinder {
  private CaModeActivity target;

  private View passwordFingerView;

  private View passwordView;

  @UiThread
  public CaModeActivity_ViewBinding(CaModeActivity target) {
    // Without an explicit root, the window's decor view is searched, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaModeActivity_ViewBinding(final CaModeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivPasswordFinger, "method 'setPasswordFinger'");
    passwordFingerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPasswordFinger();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPassword, "method 'setPassword'");
    passwordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPassword();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    passwordFingerView.setOnClickListener(null);
    passwordFingerView = null;
    passwordView.setOnClickListener(null);
    passwordView = null;
  }
}
