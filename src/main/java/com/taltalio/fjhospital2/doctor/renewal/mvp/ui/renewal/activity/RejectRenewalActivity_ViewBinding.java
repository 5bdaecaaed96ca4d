/*
 * Binds the three views of RejectRenewalActivity by id into its fields, and clears them again on
 * unbind. The one-argument constructor searches the activity's decor view. unbind nulls the fields
 * and may be called only once.
 */
package com.taltalio.fjhospital2.doctor.renewal.mvp.ui.renewal.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taltalio.fjhospital2.doctor.renewal.R;

public class RejectRenewalActivity_ViewBinding implements Unbinder {
  private RejectRenewalActivity target;

  @UiThread
  public RejectRenewalActivity_ViewBinding(RejectRenewalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RejectRenewalActivity_ViewBinding(RejectRenewalActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so the layout must contain all three views.
    target.mEditRejectReason = Utils.findRequiredViewAsType(source, R.id.editRejectReason, "field 'mEditRejectReason'", EditText.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RejectRenewalActivity target = this.target;
    // A second unbind finds target already cleared and throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditRejectReason = null;
    target.tvConfirm = null;
    target.tvCount = null;
  }
}
