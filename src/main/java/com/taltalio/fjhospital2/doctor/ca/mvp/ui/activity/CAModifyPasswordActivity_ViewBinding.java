/*
 * Binds the two password fields and the tvConfirm control of CAModifyPasswordActivity, and sends
 * debounced clicks on tvConfirm to confirm(). unbind clears the fields and detaches that listener.
 * The one-argument constructor searches the window's decor view, so the content view must already
 * be set.
 */
package com.taltalio.fjhospital2.doctor.ca.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taltalio.fjhospital2.doctor.certificate.R;
import com.taltalio.fjhospital2.doctor.ui.edittext.ClearEditText;

public class CAModifyPasswordActivity_ViewBinding implements Unbinder {
  private CAModifyPasswordActivity target;

  /**
   * Held so unbind can detach the listener after target.tvConfirm has been set to null.
   */
  private View tvConfirmView;

  @UiThread
  public CAModifyPasswordActivity_ViewBinding(CAModifyPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CAModifyPasswordActivity_ViewBinding(final CAModifyPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'etOldPassword'", ClearEditText.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'confirm'");
    // The cast is to ClearEditText, matching the activity's declared field type; a view of any
    // other class throws here.
    target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", ClearEditText.class);
    tvConfirmView = view;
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
    CAModifyPasswordActivity target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOldPassword = null;
    target.etNewPassword = null;
    target.tvConfirm = null;

    // Removing the listener releases the anonymous class's reference to target.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
