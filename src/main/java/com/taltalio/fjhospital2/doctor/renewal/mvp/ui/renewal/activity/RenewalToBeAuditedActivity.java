/*
 * Shows one renewal prescription waiting for a doctor's audit and lets the doctor pass or reject
 * it. initData reads the flowId extra and asks the presenter to load the flow; the presenter
 * answers through showRenewalDetail, which fills the text fields and drug list and keeps the
 * entity in renewalDetail. Pass opens the CA password check and, on an OK result, submits a "pass"
 * audit whose completion arrives in onUpdateComplete; reject opens the reject screen with the
 * entity and closes this one when that screen returns OK. Both later steps read renewalDetail, so
 * they rely on the detail having loaded first.
 */
package com.taltalio.fjhospital2.doctor.renewal.mvp.ui.renewal.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivity;
import com.taltalio.fjhospital2.doctor.core.event.EventMessageWrap;
import com.taltalio.fjhospital2.doctor.core.util.DateUtils;
import com.taltalio.fjhospital2.doctor.renewal.R;
import com.taltalio.fjhospital2.doctor.renewal.R2;
import com.taltalio.fjhospital2.doctor.renewal.component.RenewalToBeAuditedComponentImpl;
import com.taltalio.fjhospital2.doctor.renewal.contract.RenewalUpdateContract;
import com.taltalio.fjhospital2.doctor.renewal.mvp.model.entity.RenewalDetailEntity;
import com.taltalio.fjhospital2.doctor.renewal.mvp.presenter.RenewalToBeAuditedPresenter;
import com.taltalio.fjhospital2.doctor.renewal.mvp.ui.renewal.adapter.RenewalDrugAdapter;
import com.taltalio.fjhospital2.doctor.ui.ActivityUtils;
import com.taltalio.fjhospital2.doctor.ui.TitleBar;
import com.taltalio.fjhospital2.doctor.ui.divider.DividerUtils;
import com.taltalio.fjhospital2.doctor.ui.utils.ViewUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 续方审核 待审核
 */
@Route(path = "/renewal/toBeAudited")
public class RenewalToBeAuditedActivity extends YBaseActivity<RenewalToBeAuditedPresenter> implements RenewalUpdateContract.RenewalUpdateContractView {
    /**
     * Builds an explicit Intent that carries the flow id under the "flowId" extra key, the same
     * key initData reads back.
     */
    public static Intent newIntent(Context context, String flowId) {
        Intent intent = new Intent(context, RenewalToBeAuditedActivity.class);
        intent.putExtra("flowId", flowId);
        return intent;
    }

    /**
     * onActivityResult tells the two child screens apart only by these request codes, so the two
     * values must stay distinct.
     */
    private static final int REQUEST_REJECT_RENEWAL = 579;
    private static final int REQUEST_PASS_AUTH = 580;

    @BindView(R2.id.tvReason)
    TextView mTvReason;
    @BindView(R2.id.tvDisease)
    TextView mTvDisease;
    @BindView(R2.id.tvPatientName)
    TextView mTvPatientName;
    @BindView(R2.id.tvApplyTime)
    TextView mTvApplyTime;
    @BindView(R2.id.rvDrugs)
    RecyclerView mRvDrugs;
    @BindView(R2.id.llBottom)
    LinearLayout llBottom;
    @BindView(R2.id.tvPass)
    TextView mTvPass;
    @BindView(R2.id.tvReject)
    TextView mTvReject;

    private RenewalDrugAdapter drugAdapter;
    /**
     * Null until showRenewalDetail runs; onUpdateComplete, onActivityResult and rejectRenewal all
     * read it.
     */
    private RenewalDetailEntity renewalDetail;
    private String flowId;

    @Override
    public void onUpdateComplete() {
        // Opens the detail screen for the same flow before this one finishes, so the user moves on
        // to the audited record.
        ARouter.getInstance().build("/renewal/detail").withString("flowId", renewalDetail.getFlowId())
                .navigation();
        // Listeners for "renewalAuditedEvent" receive the flow id and the "pass" outcome; the
        // event goes out after navigation starts and before this screen closes.
        EventBus.getDefault().post(EventMessageWrap.getInstance("renewalAuditedEvent", renewalDetail.getFlowId(), "pass"));
        finish();
    }

    @Override
    public void showRenewalDetail(RenewalDetailEntity infoDoListBean) {
        this.renewalDetail = infoDoListBean;
        // The bottom bar holding the pass and reject buttons is passed to ViewUtils.showViews only
        // once a detail has arrived.
        ViewUtils.showViews(llBottom);

        mTvReason.setText(infoDoListBean.getReason());
        mTvDisease.setText(infoDoListBean.getBqmc00());
        mTvPatientName.setText(infoDoListBean.getUserName());
        mTvApplyTime.setText(DateUtils.formatCompactDateTime(infoDoListBean.getCrtDate()));

        //处方
        mRvDrugs.setLayoutManager(new LinearLayoutManager(this));
        DividerUtils.addDividerWithSize(this, mRvDrugs, 1f);
        // A new RenewalDrugAdapter is created on each call and filled with the flow's detail rows
        // through setNewData.
        drugAdapter = new RenewalDrugAdapter();
        mRvDrugs.setAdapter(drugAdapter);
        drugAdapter.setNewData(infoDoListBean.getFlowDetailDos());
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ActivityUtils.setupStatusBar(this);

        // Status bar and title bar share gray_F5F5F5; an alpha of 0 keeps the status bar color
        // from being darkened.
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.gray_F5F5F5), 0);
        new TitleBar.TitleBarBuilder(this)
                .setBackgroundColorRes(R.color.gray_F5F5F5)
                .setTitle("")
                .build();

        flowId = getIntent().getStringExtra("flowId");
        // The id is passed on unchanged, even when the extra is absent and the value is null.
        mPresenter.loadFlowDetail(flowId);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the renewal component from the app component and this view, then injects the
        // presenter and base dependencies into this activity.
        RenewalToBeAuditedComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.renewal_activity_renewal_to_be_audited;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as the user backing out, leaves this screen as it
        // is.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == REQUEST_REJECT_RENEWAL) {
            // The reject screen has already carried out the rejection, so this screen only closes.
            finish();
        } else if (requestCode == REQUEST_PASS_AUTH) {
            // Password check succeeded: submits a "pass" audit with an empty third argument and
            // the original reason; completion comes back through onUpdateComplete.
            mPresenter.submitAudit(renewalDetail.getFlowId(), "pass", "", renewalDetail.getReason());

        }
    }

    @OnClick(R2.id.tvPass)
    public void passRenewal() {
        // The audit is not sent here; it is submitted from onActivityResult only after this check
        // returns RESULT_OK.
        ARouter.getInstance().build("/ca/caCheck")
                .withString("showTitle", "请输入审方密码")
                .navigation(this, REQUEST_PASS_AUTH);
    }

    @OnClick(R2.id.tvReject)
    public void rejectRenewal() {
        // Sends the whole entity as a Serializable extra, taken from renewalDetail as set by
        // showRenewalDetail.
        ARouter.getInstance().build("/renewal/reject")
                .withSerializable("renewalDetail", renewalDetail)
                .navigation(this, REQUEST_REJECT_RENEWAL);
    }
}
