/*
 * Binds PrescriptionHistoryActivity's view fields to views found in its layout, using ButterKnife.
 * Construction looks up each required view by id and type and writes it into the activity. unbind
 * later clears the same four fields, and it may run only once per binding.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.ui.prescription.activity;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.taltalio.fjhospital2.doctor.prescription.R;

public class PrescriptionHistoryActivity_ViewBinding implements Unbinder {
  private PrescriptionHistoryActivity target;

  @UiThread
  public PrescriptionHistoryActivity_ViewBinding(PrescriptionHistoryActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrescriptionHistoryActivity_ViewBinding(PrescriptionHistoryActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different type. The layout and these fields must therefore stay in step.
    target.mRvRenewal = Utils.findRequiredViewAsType(source, R.id.rvRenewal, "field 'mRvRenewal'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.mFunnelPrescription = Utils.findRequiredViewAsType(source, R.id.tl_funnel_prescription, "field 'mFunnelPrescription'", ToggleButton.class);
    target.mRenewalTitle = Utils.findRequiredViewAsType(source, R.id.tv_renewal_title, "field 'mRenewalTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrescriptionHistoryActivity target = this.target;
    // A second unbind finds target null and throws, rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvRenewal = null;
    target.smartRefresh = null;
    target.mFunnelPrescription = null;
    target.mRenewalTitle = null;
  }
}
