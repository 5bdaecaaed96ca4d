/*
 * Binds the bottom button, the refresh layout and the template RecyclerView of a
 * DrugTemplateActivity to their fields by looking each one up by id in a source view. Clicks on
 * the button are routed to confirmCheck. The one-argument constructor uses the window's decor view
 * as that source. unbind clears the fields and the click listener and can succeed only once.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.ui.template;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.taltalio.fjhospital2.doctor.prescription.R;

public class DrugTemplateActivity_ViewBinding implements Unbinder {
  private DrugTemplateActivity target;

  private View bottomButtonView;

  @UiThread
  public DrugTemplateActivity_ViewBinding(DrugTemplateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DrugTemplateActivity_ViewBinding(final DrugTemplateActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: a missing view fails here instead of leaving the field null, and the
    // description string names the field and method in that failure.
    view = Utils.findRequiredView(source, R.id.btnBottom, "field 'btnBottom' and method 'confirmCheck'");
    target.btnBottom = Utils.castView(view, R.id.btnBottom, "field 'btnBottom'", Button.class);
    bottomButtonView = view;
    // DebouncingOnClickListener ignores quick repeat clicks, so a double tap does not run
    // confirmCheck twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmCheck();
      }
    });
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.rvTemplate = Utils.findRequiredViewAsType(source, R.id.rvTemplate, "field 'rvTemplate'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrugTemplateActivity target = this.target;
    // target is nulled on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBottom = null;
    target.mSmartRefreshLayout = null;
    target.rvTemplate = null;

    // The anonymous listener captures the activity, so it is removed here to drop that reference.
    bottomButtonView.setOnClickListener(null);
    bottomButtonView = null;
  }
}
