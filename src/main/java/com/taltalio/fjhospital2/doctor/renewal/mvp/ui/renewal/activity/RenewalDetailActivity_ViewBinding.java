/*
 * Looks up RenewalDetailActivity's views by id and stores them in its fields, and routes clicks on
 * the consult button to toConsultPage. The one-argument constructor searches the window's decor
 * view, while the two-argument one searches any given root. unbind reverses all of this and may
 * run only once.
 */
package com.taltalio.fjhospital2.doctor.renewal.mvp.ui.renewal.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taltalio.fjhospital2.doctor.renewal.R;
import com.taltalio.fjhospital2.doctor.ui.DragFloatActionButton;

public class RenewalDetailActivity_ViewBinding implements Unbinder {
	private RenewalDetailActivity target;

	/**
	 * Kept separately so unbind can still remove the click listener after the target's field has
	 * been cleared.
	 */
	private View fbConsultView;

	@UiThread
	public RenewalDetailActivity_ViewBinding(RenewalDetailActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public RenewalDetailActivity_ViewBinding(final RenewalDetailActivity target, View source) {
		this.target = target;

		// findRequiredViewAsType throws if the id is absent or the view has another type; the
		// quoted text names the field in that error.
		target.mTvRenewalStatus = Utils.findRequiredViewAsType(source, R.id.tvRenewalStatus, "field 'mTvRenewalStatus'", TextView.class);
		target.mTvApplyTime = Utils.findRequiredViewAsType(source, R.id.tvApplyTime, "field 'mTvApplyTime'", TextView.class);
		target.mTvDoctorName = Utils.findRequiredViewAsType(source, R.id.tvDoctorName, "field 'mTvDoctorName'", TextView.class);
		target.mTvHospitalName = Utils.findRequiredViewAsType(source, R.id.tvHospitalName, "field 'mTvHospitalName'", TextView.class);
		target.mTvOpenTime = Utils.findRequiredViewAsType(source, R.id.tvOpenTime, "field 'mTvOpenTime'", TextView.class);
		target.mTvUnPassReason = Utils.findRequiredViewAsType(source, R.id.tvUnPassReason, "field 'mTvUnPassReason'", TextView.class);
		target.mTvDisease = Utils.findRequiredViewAsType(source, R.id.tvDisease, "field 'mTvDisease'", TextView.class);
		target.mTvPatientName = Utils.findRequiredViewAsType(source, R.id.tvPatientName, "field 'mTvPatientName'", TextView.class);
		target.mTvPatientNo = Utils.findRequiredViewAsType(source, R.id.tvPatientNo, "field 'mTvPatientNo'", TextView.class);
		target.mTvReasonTip = Utils.findRequiredViewAsType(source, R.id.tvReasonTip, "field 'mTvReasonTip'", TextView.class);
		target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tvReason, "field 'mTvReason'", TextView.class);
		target.mTvRpNo = Utils.findRequiredViewAsType(source, R.id.tvRpNo, "field 'mTvRpNo'", TextView.class);
		target.mRvDrugs = Utils.findRequiredViewAsType(source, R.id.rvDrugs, "field 'mRvDrugs'", RecyclerView.class);
		// Fetched as a plain View and cast afterwards, so one lookup serves both the field and the
		// click listener.
		View view = Utils.findRequiredView(source, R.id.fbConsult, "field 'fbConsult' and method 'toConsultPage'");
		target.fbConsult = Utils.castView(view, R.id.fbConsult, "field 'fbConsult'", DragFloatActionButton.class);
		fbConsultView = view;
		// The debouncing listener folds rapid repeated clicks into one call of doClick.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.toConsultPage();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		RenewalDetailActivity target = this.target;
		// A second unbind finds target null and throws instead of clearing twice.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// The target is dropped before its fields are cleared, so any later unbind fails at the
		// check above.
		this.target = null;

		target.mTvRenewalStatus = null;
		target.mTvApplyTime = null;
		target.mTvDoctorName = null;
		target.mTvHospitalName = null;
		target.mTvOpenTime = null;
		target.mTvUnPassReason = null;
		target.mTvDisease = null;
		target.mTvPatientName = null;
		target.mTvPatientNo = null;
		target.mTvReasonTip = null;
		target.mTvReason = null;
		target.mTvRpNo = null;
		target.mRvDrugs = null;
		target.fbConsult = null;

		// Removing the listener breaks the link from the view back to the activity through the
		// anonymous class.
		fbConsultView.setOnClickListener(null);
		fbConsultView = null;
	}
}
