/*
 * Binds TemplateCheckFragment's refresh layout and RecyclerView from the fragment's inflated root
 * and clears both fields on unbind; a second unbind throws IllegalStateException.
 */
package com.taltalio.fjhospital2.doctor.mvp.ui.template.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.taltalio.fjhospital2.doctor.R;

public class TemplateCheckFragment_ViewBinding implements Unbinder {
  private TemplateCheckFragment target;

  /**
   * The only constructor, so the caller passes the root view; no click listeners are attached, and
   * a missing or mistyped view throws here.
   */
  @UiThread
  public TemplateCheckFragment_ViewBinding(TemplateCheckFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.rvTemplate = Utils.findRequiredViewAsType(source, R.id.rvTemplate, "field 'rvTemplate'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemplateCheckFragment target = this.target;
    // target is nulled on the first unbind, which makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.rvTemplate = null;
  }
}
