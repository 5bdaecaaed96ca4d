/*
 * Binds RenewalListFragment's RecyclerView and SmartRefreshLayout by id when constructed, and sets
 * them to null in unbind.
 */
package com.taltalio.fjhospital2.doctor.renewal.mvp.ui.renewal.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.taltalio.fjhospital2.doctor.renewal.R;

public class RenewalListFragment_ViewBinding implements Unbinder {
  private RenewalListFragment target;

  @UiThread

  public RenewalListFragment_ViewBinding(RenewalListFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from source or the view has
    // another type.
    target.mRvRenewal = Utils.findRequiredViewAsType(source, R.id.rvRenewal, "field 'mRvRenewal'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenewalListFragment target = this.target;
    // target is set to null before the fields, so unbinding twice throws here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvRenewal = null;
    target.mRefreshLayout = null;
  }
}
