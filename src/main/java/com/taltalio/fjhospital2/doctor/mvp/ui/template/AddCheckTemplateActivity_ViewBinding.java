/*
 * Binds AddCheckTemplateActivity's views and click handlers. The constructor finds each view by id
 * under the source view, casts it into the activity's field, and attaches debouncing click
 * listeners that call saveTemplate, deleteTemplate and updateTemplate. unbind clears those fields
 * and listeners and may run only once.
 */
package com.taltalio.fjhospital2.doctor.mvp.ui.template;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taltalio.fjhospital2.doctor.R;

public class AddCheckTemplateActivity_ViewBinding implements Unbinder {
  private AddCheckTemplateActivity target;

  private View viewBtnBottom;

  private View viewTvDelete;

  private View viewTvSaveUpdate;

  /**
   * Searches from the window's decor view, so it must run after the content view is set, or the
   * required lookups throw.
   */
  @UiThread
  public AddCheckTemplateActivity_ViewBinding(AddCheckTemplateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCheckTemplateActivity_ViewBinding(final AddCheckTemplateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mTvCheckName = Utils.findRequiredViewAsType(source, R.id.tvCheckName, "field 'mTvCheckName'", TextView.class);
    target.mEditCheckBodyPark = Utils.findRequiredViewAsType(source, R.id.editCheckBodyPark, "field 'mEditCheckBodyPark'", EditText.class);
    target.mEditNum = Utils.findRequiredViewAsType(source, R.id.editNum, "field 'mEditNum'", EditText.class);
    target.tvCheckNumUnit = Utils.findRequiredViewAsType(source, R.id.tvCheckNumUnit, "field 'tvCheckNumUnit'", TextView.class);
    // The bottom button is fetched once as a plain View for its listener and cast separately for
    // the field; the View is kept so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.btnBottom, "field 'btnBottom' and method 'saveTemplate'");
    target.btnBottom = Utils.castView(view, R.id.btnBottom, "field 'btnBottom'", Button.class);
    viewBtnBottom = view;
    // DebouncingOnClickListener ignores a further click that arrives before the current one is
    // handled, so a quick double tap runs saveTemplate once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveTemplate();
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    target.llConfirmCancel = Utils.findRequiredViewAsType(source, R.id.llConfirmCancel, "field 'llConfirmCancel'", LinearLayout.class);
    // tvDelete and tvSaveUpdate have no activity field; only their listeners are bound, and the
    // views are held here for unbind.
    view = Utils.findRequiredView(source, R.id.tvDelete, "method 'deleteTemplate'");
    viewTvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteTemplate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSaveUpdate, "method 'updateTemplate'");
    viewTvSaveUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateTemplate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCheckTemplateActivity target = this.target;
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCheckName = null;
    target.mEditCheckBodyPark = null;
    target.mEditNum = null;
    target.tvCheckNumUnit = null;
    target.btnBottom = null;
    target.llBottom = null;
    target.llConfirmCancel = null;

    // Removing the listeners drops the views' references to the activity held through the
    // anonymous listeners.
    viewBtnBottom.setOnClickListener(null);
    viewBtnBottom = null;
    viewTvDelete.setOnClickListener(null);
    viewTvDelete = null;
    viewTvSaveUpdate.setOnClickListener(null);
    viewTvSaveUpdate = null;
  }
}
