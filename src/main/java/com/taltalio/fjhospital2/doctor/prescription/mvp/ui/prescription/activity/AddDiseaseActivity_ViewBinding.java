/*
 * Binds AddDiseaseActivity's view fields by id and wires the cancel and delete views to
 * cancelSearch and deleteHistory. unbind undoes both, so the views and the activity are no longer
 * reached through this object. The two click views are kept in fields so that unbind can remove
 * their listeners.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.ui.prescription.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taltalio.fjhospital2.doctor.prescription.R;
import com.taltalio.fjhospital2.doctor.ui.edittext.ClearEditText;

public class AddDiseaseActivity_ViewBinding implements Unbinder {
  private AddDiseaseActivity target;

  private View viewTvCancel;

  private View viewIvDelete;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set when
   * this runs.
   */
  @UiThread
  public AddDiseaseActivity_ViewBinding(AddDiseaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDiseaseActivity_ViewBinding(final AddDiseaseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with the quoted description in its message, if the id is not in the
    // layout; the typed variants also fail if the view is of another type.
    target.mEditSearchKey = Utils.findRequiredViewAsType(source, R.id.editSearchKey, "field 'mEditSearchKey'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'mTvCancel' and method 'cancelSearch'");
    target.mTvCancel = Utils.castView(view, R.id.tvCancel, "field 'mTvCancel'", TextView.class);
    viewTvCancel = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a double tap calls cancelSearch once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDelete, "field 'mIvDelete' and method 'deleteHistory'");
    target.mIvDelete = Utils.castView(view, R.id.ivDelete, "field 'mIvDelete'", ImageView.class);
    viewIvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteHistory();
      }
    });
    target.mFlHistory = Utils.findRequiredViewAsType(source, R.id.flHistory, "field 'mFlHistory'", FrameLayout.class);
    target.mRvHistory = Utils.findRequiredViewAsType(source, R.id.rvHistory, "field 'mRvHistory'", RecyclerView.class);
    target.mRvSearchResult = Utils.findRequiredViewAsType(source, R.id.rvSearchResult, "field 'mRvSearchResult'", RecyclerView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'mLlEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDiseaseActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditSearchKey = null;
    target.mTvCancel = null;
    target.mIvDelete = null;
    target.mFlHistory = null;
    target.mRvHistory = null;
    target.mRvSearchResult = null;
    target.mLlEmpty = null;

    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewIvDelete.setOnClickListener(null);
    viewIvDelete = null;
  }
}
