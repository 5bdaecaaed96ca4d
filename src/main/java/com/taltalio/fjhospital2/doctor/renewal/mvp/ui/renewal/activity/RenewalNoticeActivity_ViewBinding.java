/*
 * Looks up the title, list and refresh layout of RenewalNoticeActivity by id and stores them in
 * its fields, and unbind clears them again. No click listener is set here, because the activity
 * wires its own through lambdas in initData.
 */
package com.taltalio.fjhospital2.doctor.renewal.mvp.ui.renewal.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.taltalio.fjhospital2.doctor.renewal.R;

public class RenewalNoticeActivity_ViewBinding implements Unbinder {
	private RenewalNoticeActivity activity;

	@UiThread
	public RenewalNoticeActivity_ViewBinding(RenewalNoticeActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public RenewalNoticeActivity_ViewBinding(RenewalNoticeActivity target, View source) {
		activity = target;

		target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
		target.mRvRenewalNotice = Utils.findRequiredViewAsType(source, R.id.rvRenewalNotice, "field 'mRvRenewalNotice'", RecyclerView.class);
		// Each lookup throws if its id is missing or has another view type.
		target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		RenewalNoticeActivity target = this.activity;
		// A second unbind finds no activity and throws instead of clearing twice.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		activity = null;

		target.tv_title = null;
		target.mRvRenewalNotice = null;
		target.mSmartRefresh = null;
	}
}
