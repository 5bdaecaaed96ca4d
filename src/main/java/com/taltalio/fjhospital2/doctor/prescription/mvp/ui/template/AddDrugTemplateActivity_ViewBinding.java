/*
 * Binds AddDrugTemplateActivity's views. The constructor looks up each required id under the root,
 * stores the fields and sets debounced click listeners for save, add drug, delete and update,
 * keeping each clicked view so unbind can remove its listener. unbind nulls the fields, detaches
 * the listeners and throws if called a second time.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.ui.template;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taltalio.fjhospital2.doctor.prescription.R;

/**
 * 处方添加模板
 */
public class AddDrugTemplateActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what makes a repeat unbind throw.
   */
  private AddDrugTemplateActivity target;

  private View btnBottomView;

  private View addDrugView;

  private View deleteView;

  private View saveUpdateView;

  @UiThread
  public AddDrugTemplateActivity_ViewBinding(AddDrugTemplateActivity target) {
    // Uses the decor view, so ids resolve anywhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @CallSuper
  @Override
  public void unbind() {
    AddDrugTemplateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity's fields are nulled here; the clicked views are reached through this
    // binding's own references below.
    target.ivEditAble = null;
    target.editTemplate = null;
    target.editAdvice = null;
    target.rvDrugs = null;
    target.btnBottom = null;
    target.llBottom = null;
    target.llConfirmCancel = null;

    btnBottomView.setOnClickListener(null);
    btnBottomView = null;
    addDrugView.setOnClickListener(null);
    addDrugView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    saveUpdateView.setOnClickListener(null);
    saveUpdateView = null;
  }

  @UiThread
  public AddDrugTemplateActivity_ViewBinding(final AddDrugTemplateActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, naming the field in
    // the message.
    target.ivEditAble = Utils.findRequiredViewAsType(source, R.id.ivEditAble, "field 'ivEditAble'", ImageView.class);
    target.editTemplate = Utils.findRequiredViewAsType(source, R.id.editTemplate, "field 'editTemplate'", EditText.class);
    target.editAdvice = Utils.findRequiredViewAsType(source, R.id.editAdvice, "field 'editAdvice'", EditText.class);
    target.rvDrugs = Utils.findRequiredViewAsType(source, R.id.rvDrugs, "field 'rvDrugs'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnBottom, "field 'btnBottom' and method 'saveTemplate'");
    target.btnBottom = Utils.castView(view, R.id.btnBottom, "field 'btnBottom'", Button.class);
    btnBottomView = view;
    // Debounced, so a fast double tap runs saveTemplate once rather than calling createTemplate
    // twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveTemplate();
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    target.llConfirmCancel = Utils.findRequiredViewAsType(source, R.id.llConfirmCancel, "field 'llConfirmCancel'", LinearLayout.class);
    // llAddDrug, tvDelete and tvSaveUpdate are bound for clicks only; the activity keeps no fields
    // for them.
    view = Utils.findRequiredView(source, R.id.llAddDrug, "method 'addDrug'");
    addDrugView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addDrug();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDelete, "method 'deleteTemplate'");
    deleteView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteTemplate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSaveUpdate, "method 'updateTemplate'");
    saveUpdateView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateTemplate();
      }
    });
  }
}
