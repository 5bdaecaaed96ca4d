/*
 * Connects PrescriptionHistoryDetailActivity's annotated fields and its confirm click handler to
 * views in its layout, using ButterKnife. The constructor looks up ten required views by id and
 * type and writes them into the activity. It also attaches a click listener to the confirm view
 * that calls confirmRenewal. unbind reverses this: it nulls the same fields and detaches the
 * listener, and it may run only once.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.ui.prescription.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taltalio.fjhospital2.doctor.prescription.R;

public class PrescriptionHistoryDetailActivity_ViewBinding implements Unbinder {
  private PrescriptionHistoryDetailActivity target;

  /**
   * Kept only so that unbind can remove the click listener it installed.
   */
  private View confirmView;

  @UiThread
  public PrescriptionHistoryDetailActivity_ViewBinding(PrescriptionHistoryDetailActivity target) {
    // Searches from the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrescriptionHistoryDetailActivity_ViewBinding(final PrescriptionHistoryDetailActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type throws at once, naming the field, so the layout must
    // provide every one of these views.
    target.mTvDisease = Utils.findRequiredViewAsType(source, R.id.tvDisease, "field 'mTvDisease'", TextView.class);
    target.mTvPatientName = Utils.findRequiredViewAsType(source, R.id.tvPatientName, "field 'mTvPatientName'", TextView.class);
    target.mTvHospitalName = Utils.findRequiredViewAsType(source, R.id.tvHospitalName, "field 'mTvHospitalName'", TextView.class);
    target.mTvDept = Utils.findRequiredViewAsType(source, R.id.tvDept, "field 'mTvDept'", TextView.class);
    target.mTvDoctorName = Utils.findRequiredViewAsType(source, R.id.tvDoctorName, "field 'mTvDoctorName'", TextView.class);
    target.mTvOpenTime = Utils.findRequiredViewAsType(source, R.id.tvOpenTime, "field 'mTvOpenTime'", TextView.class);
    target.mTvRpNo = Utils.findRequiredViewAsType(source, R.id.tvRpNo, "field 'mTvRpNo'", TextView.class);
    target.mRvDrugs = Utils.findRequiredViewAsType(source, R.id.rvDrugs, "field 'mRvDrugs'", RecyclerView.class);
    // The confirm view is looked up once and used twice, as the mTvConfirm field and as the click
    // source. That is why the description names both the field and the method.
    View view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'mTvConfirm' and method 'confirmRenewal'");
    target.mTvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'mTvConfirm'", TextView.class);
    confirmView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap does not call
    // confirmRenewal, which finishes the activity, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmRenewal();
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrescriptionHistoryDetailActivity target = this.target;
    // Calling unbind a second time throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDisease = null;
    target.mTvPatientName = null;
    target.mTvHospitalName = null;
    target.mTvDept = null;
    target.mTvDoctorName = null;
    target.mTvOpenTime = null;
    target.mTvRpNo = null;
    target.mRvDrugs = null;
    target.mTvConfirm = null;
    target.llBottom = null;

    // Detaching the listener drops the anonymous listener's reference to the activity, so the view
    // no longer keeps the activity reachable.
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
