/*
 * Binds the name field, ID field and done button of CAEnterPersonalInfoActivity by id, and sends
 * debounced done-button clicks to done(). unbind clears those fields and the listener. The
 * one-argument constructor searches the window's decor view, so the content view must be set
 * first.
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

public class CAEnterPersonalInfoActivity_ViewBinding implements Unbinder {
  private CAEnterPersonalInfoActivity target;

  /**
   * Kept so unbind can reach the button after target.tvDone has been set to null.
   */
  private View tvDoneView;

  @UiThread
  public CAEnterPersonalInfoActivity_ViewBinding(CAEnterPersonalInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CAEnterPersonalInfoActivity_ViewBinding(final CAEnterPersonalInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", ClearEditText.class);
    target.etIdNo = Utils.findRequiredViewAsType(source, R.id.et_id_no, "field 'etIdNo'", ClearEditText.class);
    // The description names both the field and the click method; it appears in the exception
    // thrown if the id is missing.
    view = Utils.findRequiredView(source, R.id.tvDone, "field 'tvDone' and method 'done'");
    target.tvDone = Utils.castView(view, R.id.tvDone, "field 'tvDone'", TextView.class);
    tvDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.done();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CAEnterPersonalInfoActivity target = this.target;
    // Only one unbind is allowed per instance; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etIdNo = null;
    target.tvDone = null;

    tvDoneView.setOnClickListener(null);
    tvDoneView = null;
  }
}
