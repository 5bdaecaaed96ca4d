/*
 * ButterKnife binding that sets rvWorkbench from the given view and clears it again on unbind.
 */
package com.taltalio.fjhospital2.doctor.mvp.ui.workbench.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taltalio.fjhospital2.doctor.R;

public class WorkbenchFragment_ViewBinding implements Unbinder {
  private WorkbenchFragment target;

  @UiThread
  public WorkbenchFragment_ViewBinding(WorkbenchFragment target, View source) {
    this.target = target;

    // Throws if rv_workbench is missing from the view or is not a RecyclerView.
    target.rvWorkbench = Utils.findRequiredViewAsType(source, R.id.rv_workbench, "field 'rvWorkbench'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkbenchFragment target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvWorkbench = null;
  }
}
