/*
 * Connects a PrescribeDetailActivity to the views in its layout with ButterKnife, and later
 * disconnects it. The constructor looks up each required view by id inside a source view, casts it
 * to the field's type and stores it on the activity. It also routes the bottom button's clicks to
 * the activity's doSubmit. unbind reverses all of this, clearing every bound field and the click
 * listener and marking the binding as cleared, so it may run at most once.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taltalio.fjhospital2.doctor.prescription.R;
import com.taltalio.inquiry.avchatkit.common.imageview.HeadImageView;

public class PrescribeDetailActivity_ViewBinding implements Unbinder {
  private PrescribeDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener from the bottom button. The anonymous
   * listener captures target, so leaving it attached would keep the activity reachable from the
   * view.
   */
  private View submitView;

  @UiThread
  public PrescribeDetailActivity_ViewBinding(PrescribeDetailActivity target) {
    // Uses the window's decor view as the search root. The activity's content must already be set
    // when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrescribeDetailActivity_ViewBinding(final PrescribeDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is of another class. The
    // quoted description names the field in that error, so a layout change shows up as a failure
    // at bind time.
    target.mPrescribeStatus = Utils.findRequiredViewAsType(source, R.id.tv_prescribe_status, "field 'mPrescribeStatus'", TextView.class);
    target.mPatientName = Utils.findRequiredViewAsType(source, R.id.patient_name, "field 'mPatientName'", TextView.class);
    target.mPatientInfo = Utils.findRequiredViewAsType(source, R.id.tv_patient_info, "field 'mPatientInfo'", TextView.class);
    target.mPatientPhone = Utils.findRequiredViewAsType(source, R.id.tv_patient_phone, "field 'mPatientPhone'", TextView.class);
    target.mDiagnose = Utils.findRequiredViewAsType(source, R.id.tv_diagnose, "field 'mDiagnose'", TextView.class);
    target.mPrescribeDetailDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_prescribe_detail_doctor_name, "field 'mPrescribeDetailDoctorName'", TextView.class);
    target.mCaDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_ca_doctor_name, "field 'mCaDoctorName'", TextView.class);
    target.mPrescribeDetailDate = Utils.findRequiredViewAsType(source, R.id.tv_prescribe_detail_date, "field 'mPrescribeDetailDate'", TextView.class);
    target.mVerifyDoctorInfoView = Utils.findRequiredViewAsType(source, R.id.rl_verify_doctor_info, "field 'mVerifyDoctorInfoView'", RelativeLayout.class);
    target.mCheckDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_check_doctor_name, "field 'mCheckDoctorName'", TextView.class);
    target.mCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_check_date, "field 'mCheckTime'", TextView.class);
    target.mPrescribeContent = Utils.findRequiredViewAsType(source, R.id.rv_prescribe_content, "field 'mPrescribeContent'", RecyclerView.class);
    target.mOnlinePrescribeNo = Utils.findRequiredViewAsType(source, R.id.tv_online_prescribe_no, "field 'mOnlinePrescribeNo'", TextView.class);
    // The button is looked up once as a plain View. That same object is then cast into mSubmit and
    // kept in submitView for unbinding.
    View view = Utils.findRequiredView(source, R.id.btnBottom, "field 'mSubmit' and method 'doSubmit'");
    target.mSubmit = Utils.castView(view, R.id.btnBottom, "field 'mSubmit'", Button.class);
    submitView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // being handled, so a quick double tap calls doSubmit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSubmit(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    target.mPatientIcon = Utils.findRequiredViewAsType(source, R.id.iv_patient_icon, "field 'mPatientIcon'", HeadImageView.class);
  }

  /**
   * Subclasses that override unbind must call this version, or the fields and the listener stay
   * bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    PrescribeDetailActivity target = this.target;
    // target doubles as the bound flag: it is null after the first unbind, so a second call fails
    // here instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPrescribeStatus = null;
    target.mPatientName = null;
    target.mPatientInfo = null;
    target.mPatientPhone = null;
    target.mDiagnose = null;
    target.mPrescribeDetailDoctorName = null;
    target.mCaDoctorName = null;
    target.mPrescribeDetailDate = null;
    target.mVerifyDoctorInfoView = null;
    target.mCheckDoctorName = null;
    target.mCheckTime = null;
    target.mPrescribeContent = null;
    target.mOnlinePrescribeNo = null;
    target.mSubmit = null;
    target.llBottom = null;
    target.mPatientIcon = null;

    // Removing the listener releases the anonymous class that holds target. The fields above are
    // nulled so the activity no longer refers to the views of this layout.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
