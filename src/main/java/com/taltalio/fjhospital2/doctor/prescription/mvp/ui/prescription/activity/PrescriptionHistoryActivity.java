/*
 * Lists a patient's past prescriptions, grouped under month headers, with a popup that limits them
 * to a recent time range. On start, autoRefresh fires onRefresh, which asks the presenter for
 * history from the start date of selectedFilterId. The presenter answers through
 * showPrescriptionHistory, which flattens the month groups into rows, and hideLoading ends the
 * refresh animation. Choosing a range in the popup reloads with that range and stores it for later
 * refreshes. Opening a row starts the detail screen for a result, and a prescription returned from
 * there is passed straight back to this screen's caller.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.ui.prescription.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivity;
import com.taltalio.fjhospital2.doctor.core.constant.AppConfig;
import com.taltalio.fjhospital2.doctor.core.entity.PatientDetailEntity;
import com.taltalio.fjhospital2.doctor.core.util.DateUtils;
import com.taltalio.fjhospital2.doctor.core.util.StringUtils;
import com.taltalio.fjhospital2.doctor.prescription.R;
import com.taltalio.fjhospital2.doctor.prescription.adapter.HistoryPrescriptionSessionAdapter;
import com.taltalio.fjhospital2.doctor.prescription.di.DaggerPrescriptionHistoryComponent;
import com.taltalio.fjhospital2.doctor.prescription.dialog.PrescriptionFilterPopup;
import com.taltalio.fjhospital2.doctor.prescription.contract.PrescriptionHistoryContract;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.PrescriptionHistoryResponseEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.PrescriptionHistorySessionEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.presenter.PrescriptionHistoryPresenter;
import com.taltalio.fjhospital2.doctor.ui.divider.DividerItemDecoration;
import com.taltalio.fjhospital2.doctor.ui.divider.DividerUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * @Description: 历史处方
 */
@Route(path = "/prescription/history")
public class PrescriptionHistoryActivity extends YBaseActivity<PrescriptionHistoryPresenter> implements PrescriptionHistoryContract.View2,
        CompoundButton.OnCheckedChangeListener, PrescriptionFilterPopup.OnFilterChangeListener {

    /**
     * Request code that lets onActivityResult recognise the answer from the detail screen.
     */
    private static final int REQUEST_PRESCRIPTION_DETAIL = 528;

    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.rvRenewal)
    RecyclerView mRvRenewal;

    @BindView(R.id.tl_funnel_prescription)
    ToggleButton mFunnelPrescription;
    @BindView(R.id.tv_renewal_title)
    TextView mRenewalTitle;

    /**
     * Used without null checks in every load and in fillPatientInfo, so the screen must be opened
     * with this extra.
     */
    @Autowired
    PatientDetailEntity mPatientDetailEntity; //患者信息
    @Autowired
    String mSpeicalFlag;

    @Inject
    HistoryPrescriptionSessionAdapter sessionAdapter;

    /**
     * Id of the chosen filter option. It starts at 0, which no resource id equals, so the first
     * load gets a null start date just like the all option.
     */
    private int selectedFilterId;

    /**
     * 查询历史处方
     */
    private void loadHistory(String title, Date startDate) {
        // The label prefixes the heading: for example "一周内" gives "一周内历史处方".
        mRenewalTitle.setText(String.format("%s历史处方", title));
        mPresenter.loadPrescriptionHistory(mPatientDetailEntity.getUserLoginId(), mSpeicalFlag, startDate);
    }

    /**
     * 获取当前筛选项的过滤时间
     *
     * @param checkedId 筛选项
     * @return 时间
     */
    private Date getStartDateForFilter(int checkedId) {
        // 86,400,000 is the number of milliseconds in a day, so each branch passes a count of days
        // back from now: 7, 30, 90, 182 or 365. The all option and any unknown id leave the date
        // null.
        Date startDate = null;
        if (checkedId == R.id.rb_filter_prescription_one_week) {
            startDate = DateUtils.addTimeSpanToNow(-7L, 86400000);
        } else if (checkedId == R.id.rb_filter_prescription_one_month) {
            startDate = DateUtils.addTimeSpanToNow(-30L, 86400000);
        } else if (checkedId == R.id.rb_filter_prescription_three_month) {
            startDate = DateUtils.addTimeSpanToNow(-90L, 86400000);
        } else if (checkedId == R.id.rb_filter_prescription_half_year) {
            startDate = DateUtils.addTimeSpanToNow(-182L, 86400000);
        } else if (checkedId == R.id.rb_filter_prescription_one_year) {
            startDate = DateUtils.addTimeSpanToNow(-365L, 86400000);
        }
        return startDate;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows with no t carry no prescription, so clicks on them do nothing.
        PrescriptionHistorySessionEntity sessionEntity = sessionAdapter.getData().get(position);
        if (null == sessionEntity.t) {
            return;
        }
        // The id is sent as a string, and the detail screen's result comes back to
        // onActivityResult under REQUEST_PRESCRIPTION_DETAIL.
        ARouter.getInstance().build("/prescription/historyDetail")
                .withString("prescriptionId", String.valueOf(sessionEntity.t.getId()))
                .withString("userLoginId", sessionEntity.t.getUserLoginId())
                .navigation(this, REQUEST_PRESCRIPTION_DETAIL);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads with the stored filter but leaves the heading text as it is.
        mPresenter.loadPrescriptionHistory(mPatientDetailEntity.getUserLoginId(), mSpeicalFlag, getStartDateForFilter(selectedFilterId));
    }

    //====================================界面设置事件=======================================
    private void fillPatientInfo() {
        StringBuilder sb = new StringBuilder();
        sb.append(AppConfig.getSexText(mPatientDetailEntity.getSex()));
        sb.append("  |  ");
        sb.append(StringUtils.formatAge(mPatientDetailEntity.getAge()));
        sb.append("  |  ");
        sb.append(mPatientDetailEntity.getCertNo());
    }

    @Override
    public void showPrescriptionHistory(List<PrescriptionHistoryResponseEntity> data) {
        // Each month group becomes a header row followed by one row per prescription, in response
        // order, so a month with two prescriptions gives header, p1, p2. The adapter's data is
        // replaced, not appended to.
        List<PrescriptionHistorySessionEntity> sessions = new ArrayList<>();
        for (PrescriptionHistoryResponseEntity entity : data) {
            sessions.add(new PrescriptionHistorySessionEntity(true, entity.getMonth()));
            for (PrescriptionHistoryResponseEntity.PrescriptionHistoryEntity prescription : entity.getBizChrRecordVOList()) {
                sessions.add(new PrescriptionHistorySessionEntity(prescription));
            }
        }
        sessionAdapter.setNewData(sessions);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Stops the pull-to-refresh indicator whenever the presenter ends loading, including after
        // the automatic refresh started in initData.
        smartRefresh.finishRefresh();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        showTitleDialog("历史处方");
        mRvRenewal.setLayoutManager(new LinearLayoutManager(this));
        DividerUtils.addDivider(mRvRenewal,
                new DividerItemDecoration.Builder(this).setDividerSize(12.0F).setStartSkipCount(1).setColorRes(com.taltalio.fjhospital2.doctor.base.R.color.gray_F5F5F5).setType(3));
        sessionAdapter.bindToRecyclerView(mRvRenewal);
        sessionAdapter.setEmptyView(R.layout.base_core_layout_empty);
        // The empty layout must be set before its llEmpty child can be looked up here.
        sessionAdapter.getEmptyView().findViewById(R.id.llEmpty).setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        sessionAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));

        smartRefresh.L(false);
        // The refresh listener is set before autoRefresh below, so the automatic refresh reaches
        // onRefresh and starts the first load.
        smartRefresh.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));

        fillPatientInfo();
        smartRefresh.autoRefresh();

        mFunnelPrescription.setOnCheckedChangeListener(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPrescriptionHistoryComponent.builder().setAppComponent(appComponent).setPrescriptionHistoryView(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.pres_activity_renewal_on_line;
    }


    // ================Activity 的一些生命周期方法=================

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three conditions must hold, so backing out of the detail screen leaves this list
        // open.
        if (Activity.RESULT_OK == resultCode && REQUEST_PRESCRIPTION_DETAIL == requestCode && null != data) {
            PrescriptionHistoryResponseEntity.PrescriptionHistoryEntity prescriptionDetail = (PrescriptionHistoryResponseEntity.PrescriptionHistoryEntity) data.getSerializableExtra("pres_detail");
            Intent intent = getIntent();
            // The caller's own intent is returned with the prescription added under the same
            // "pres_detail" key.
            intent.putExtra("pres_detail", prescriptionDetail);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the checked state opens the popup, which starts on the current selection.
        // onFilterChanged unchecks the toggle, and that unchecking does nothing here.
        if (isChecked) {
            PrescriptionFilterPopup popup = new PrescriptionFilterPopup(PrescriptionHistoryActivity.this, selectedFilterId);
            popup.setOnFilterChangeListener(this);
            popup.showPopupWindow(R.id.rl_history_prescription_filter);
        }
    }

    @Override
    public void onFilterChanged(int checkedId) {
        mFunnelPrescription.setChecked(false);

        // Each known option reloads with its label; an unknown id loads nothing but is still
        // stored below.
        if (checkedId == R.id.rb_filter_prescription_all) {
            loadHistory("全部", getStartDateForFilter(checkedId));
        } else if (checkedId == R.id.rb_filter_prescription_one_week) {
            loadHistory("一周内", getStartDateForFilter(checkedId));
        } else if (checkedId == R.id.rb_filter_prescription_one_month) {
            loadHistory("一月内", getStartDateForFilter(checkedId));
        } else if (checkedId == R.id.rb_filter_prescription_three_month) {
            loadHistory("三月内", getStartDateForFilter(checkedId));
        } else if (checkedId == R.id.rb_filter_prescription_half_year) {
            loadHistory("半年内", getStartDateForFilter(checkedId));
        } else if (checkedId == R.id.rb_filter_prescription_one_year) {
            loadHistory("一年内", getStartDateForFilter(checkedId));
        }

        // Stored after loading, so later pull-to-refresh calls and the next popup use this option.
        selectedFilterId = checkedId;
    }
}
