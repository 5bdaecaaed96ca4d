/*
 * Shows one renewal application, identified by a flow id taken from the launching intent's
 * "flowId" extra. initData sets up the bars and asks the presenter to load the flow. The presenter
 * answers through showRenewalDetail, which fills the text fields and the drug list. It also stores
 * the order number that the floating consult button later passes when it opens a team chat.
 */
package com.taltalio.fjhospital2.doctor.renewal.mvp.ui.renewal.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivity;
import com.taltalio.fjhospital2.doctor.core.service.ConsultService;
import com.taltalio.fjhospital2.doctor.core.util.DateUtils;
import com.taltalio.fjhospital2.doctor.core.util.Router;
import com.taltalio.fjhospital2.doctor.core.util.StringUtils;
import com.taltalio.fjhospital2.doctor.renewal.R;
import com.taltalio.fjhospital2.doctor.renewal.R2;
import com.taltalio.fjhospital2.doctor.renewal.component.DaggerRenewalDetailComponent;
import com.taltalio.fjhospital2.doctor.renewal.contract.RenewalDetailContract;
import com.taltalio.fjhospital2.doctor.renewal.mvp.model.entity.RenewalDetailEntity;
import com.taltalio.fjhospital2.doctor.renewal.mvp.presenter.RenewalDetailPresenter;
import com.taltalio.fjhospital2.doctor.renewal.mvp.ui.renewal.adapter.RenewalDrugAdapter;
import com.taltalio.fjhospital2.doctor.ui.ActivityUtils;
import com.taltalio.fjhospital2.doctor.ui.DragFloatActionButton;
import com.taltalio.fjhospital2.doctor.ui.DrawableSpan;
import com.taltalio.fjhospital2.doctor.ui.TitleBar;
import com.taltalio.fjhospital2.doctor.ui.divider.DividerUtils;

/**
 * 续方管理》申请详情
 */
@Route(path = "/renewal/detail")
public class RenewalDetailActivity extends YBaseActivity<RenewalDetailPresenter> implements RenewalDetailContract.RenewalDetailContractView {

	/**
	 * Replaced by a new adapter each time showRenewalDetail receives a non-null entity.
	 */
	private RenewalDrugAdapter drugAdapter;
	@BindView(R2.id.tvRenewalStatus)
	TextView mTvRenewalStatus;
	@BindView(R2.id.tvApplyTime)
	TextView mTvApplyTime;
	@BindView(R2.id.tvDoctorName)
	TextView mTvDoctorName;
	@BindView(R2.id.tvHospitalName)
	TextView mTvHospitalName;
	@BindView(R2.id.tvOpenTime)
	TextView mTvOpenTime;
	@BindView(R2.id.tvUnPassReason)
	TextView mTvUnPassReason;
	@BindView(R2.id.tvDisease)
	TextView mTvDisease;
	@BindView(R2.id.tvPatientName)
	TextView mTvPatientName;
	@BindView(R2.id.tvPatientNo)
	TextView mTvPatientNo;
	@BindView(R2.id.tvReasonTip)
	TextView mTvReasonTip;
	@BindView(R2.id.tvReason)
	TextView mTvReason;
	@BindView(R2.id.tvRpNo)
	TextView mTvRpNo;
	@BindView(R2.id.rvDrugs)
	RecyclerView mRvDrugs;
	@BindView(R2.id.fbConsult)
	DragFloatActionButton fbConsult;

	/**
	 * Stays null until a non-null detail has been shown; toConsultPage passes whatever it holds at
	 * click time.
	 */
	private String orderNo;
	private String flowId;

	/**
	 * The "flowId" key must match the one read in initData; the notice screen supplies the same
	 * key through ARouter's withString.
	 */
	public static Intent newIntent(Context context, String flowId) {
		Intent intent = new Intent(context, RenewalDetailActivity.class);
		intent.putExtra("flowId", flowId);
		return intent;
	}

	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		DaggerRenewalDetailComponent
				.builder()
				.appComponent(appComponent)
				.view(this)
				.build()
				.inject(this);
	}

	@Override
	public int initView(@Nullable Bundle savedInstanceState) {
		return R.layout.renewal_activity_renewal_detail;
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		// Null when the intent carries no "flowId" extra; it is passed to the presenter unchanged.
		flowId = getIntent().getStringExtra("flowId");
		ActivityUtils.setupStatusBar(this);
		// One colour resource is used for both the status bar and the title bar so the two match.
		int colorId = R.color.gray_F5F5F5;
		StatusBarUtil.setColor(this, ContextCompat.getColor(this, colorId), 0);
		new TitleBar.TitleBarBuilder(this)
				.setTitle("")
				.setBackgroundColorRes(colorId)
				.build();
		// The result comes back through showRenewalDetail, the view callback of the contract.
		mPresenter.loadRenewalDetail(flowId);
	}

	@Override
	protected boolean isStatusBarEnabled() {
		return false;
	}


	@OnClick(R2.id.fbConsult)
	public void toConsultPage() {
		ConsultService consultService = Router.getConsultService();
		// Router may return no consult service, and then the click does nothing.
		if (consultService != null) {
			consultService.startTeamChat(this, "", orderNo);
		}
	}

	@Override
	public void showRenewalDetail(RenewalDetailEntity mInfoDoListBean) {
		// A null entity shows a message and leaves every view, orderNo and the button untouched.
		if (mInfoDoListBean == null) {
			showMessage("暂无详细信息");
			return;
		}
		orderNo = mInfoDoListBean.getOrderNo();
		fbConsult.setVisibility(View.VISIBLE);
		// Comparing from the literal side lets a null state match no branch. Any state other than
		// pass, reject, off or init leaves the status text as the layout set it.
		if ("pass".equals(mInfoDoListBean.getState())) {
			mTvRenewalStatus.setText("已通过");
		} else if ("reject".equals(mInfoDoListBean.getState())) {
			mTvRenewalStatus.setText("不通过");
			// The reason line is shown only for a rejected flow with non-empty notes.
			if (!StringUtils.isEmpty(mInfoDoListBean.getNotes())) {
				mTvUnPassReason.setVisibility(View.VISIBLE);
				// The two leading spaces are needed: the span over index 0 to 1 replaces the first
				// space with the red mark, and the second space separates the mark from the text.
				SpannableString spannableString = new SpannableString("  不通过原因：" + mInfoDoListBean.getNotes());
				Drawable drawable = getResources().getDrawable(R.drawable.base_core_ic_red_mark);
				// Bounds are set to the drawable's minimum size because a drawable without bounds
				// would be drawn with no size inside the span.
				drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
				spannableString.setSpan(new DrawableSpan(drawable), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				mTvUnPassReason.setText(spannableString);
			}

		} else if ("off".equals(mInfoDoListBean.getState())) {
			mTvRenewalStatus.setText("已取消");
		} else if ("init".equals(mInfoDoListBean.getState())) {
			mTvRenewalStatus.setText("续方初始化");
		}

		// Date and time parts are joined with no separator so the formatter gets one compact
		// string; a null part enters as the text "null".
		mTvApplyTime.setText(DateUtils.formatCompactDateTime(mInfoDoListBean.getCrtDate() + mInfoDoListBean.getCrtTime()));
		mTvDoctorName.setText(mInfoDoListBean.getYsxm00());
		mTvHospitalName.setText(mInfoDoListBean.getHospName());
		mTvOpenTime.setText(DateUtils.formatCompactDateTime(mInfoDoListBean.getSfrq00() + mInfoDoListBean.getSfsj00()));
		mTvDisease.setText(mInfoDoListBean.getBqmc00());
		mTvPatientName.setText(mInfoDoListBean.getUserName());
		mTvPatientNo.setText(mInfoDoListBean.getCardNo());
		mTvReason.setText(mInfoDoListBean.getReason());
		// The list is set up here rather than in initData, so the layout manager, divider and
		// adapter are built again on every call.
		mRvDrugs.setLayoutManager(new LinearLayoutManager(this));
		DividerUtils.addDividerWithSize(this, mRvDrugs, 1f);
		drugAdapter = new RenewalDrugAdapter();
		mRvDrugs.setAdapter(drugAdapter);
		// setNewData replaces any rows the list already held.
		drugAdapter.setNewData(mInfoDoListBean.getFlowDetailDos());

	}

}
