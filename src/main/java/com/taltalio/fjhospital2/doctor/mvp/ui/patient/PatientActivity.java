/*
 * Screen at route /main/patient that lists patients page by page, filtered by a date range chosen
 * with radio buttons, and opens a patient's health record when a row is tapped. initData wires the
 * list, refresh, load-more and radio listeners and starts an autoRefresh. Each load goes to the
 * presenter's loadPatients with a page number and the current startDate and endDate, and the
 * presenter answers through showPatients and finishLoad. PatientAdapter renders each patient with
 * an avatar, text and a wrapping row of labels drawn by LabelAdapter.
 */
package com.taltalio.fjhospital2.doctor.mvp.ui.patient;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.lorvivan.ehui.utils.ToastUtils2;
import com.taltalio.fjhospital2.doctor.R;
import com.taltalio.fjhospital2.doctor.contract.PatientContract;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivity;
import com.taltalio.fjhospital2.doctor.core.constant.AppConfig;
import com.taltalio.fjhospital2.doctor.core.ui.image.AvatarLoader;
import com.taltalio.fjhospital2.doctor.core.util.DateUtils;
import com.taltalio.fjhospital2.doctor.core.util.Router;
import com.taltalio.fjhospital2.doctor.core.util.StringUtils;
import com.taltalio.fjhospital2.doctor.component.PatientComponent;
import com.taltalio.fjhospital2.doctor.mvp.model.entity.PatientEntity;
import com.taltalio.fjhospital2.doctor.mvp.presenter.PatientPresenter;
import com.taltalio.fjhospital2.doctor.ui.divider.DividerUtils;
import com.taltalio.fjhospital2.doctor.util.CollectionUtils;
import com.taltalio.inquiry.bean.XBaseResponse;
import com.taltalio.inquiry.net.Callback;
import com.taltalio.inquiry.net.NetRequest;

import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

@Route(path = "/main/patient")
public class PatientActivity extends YBaseActivity<PatientPresenter> implements PatientContract.View2 {
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rvPatients)
    RecyclerView rvPatients;
    @BindView(R.id.rgDate)
    RadioGroup rgDate;
    private PatientAdapter patientAdapter;
    /**
     * Last page that returned data, or 1 after a refresh; load more asks for currentPage + 1.
     */
    private int currentPage;
    /**
     * Null until a radio button is checked, empty strings for "all", otherwise ISO dates; every
     * load reuses the current pair.
     */
    private String startDate;
    private String endDate;

    private void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.loadPatients(1, startDate, endDate);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Example: with currentPage 2 this requests page 3, and currentPage only becomes 3 once
        // showPatients gets a non-empty page 3.
        mPresenter.loadPatients(currentPage + 1, startDate, endDate);
    }

    private void onPatientItemClick(BaseQuickAdapter adapter, View view, int position) {
        PatientEntity patientEntity = (PatientEntity) adapter.getItem(position);
        // The patient's login id is sent as the userId of the health-record request.
        requestHealthRecordAuth(patientEntity.getPatientLoginId());
    }

    /**
     * Sets the range for the checked button, then refreshes from page 1. An id matching none of
     * the four buttons keeps the previous range but still refreshes.
     */
    private void onDateChecked(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rbAll) {
            startDate = "";
            endDate = "";
        } else if (checkedId == R.id.rbToday) {
            // For "today", start and end are the same date string.
            endDate = startDate = DateUtils.getTodayDateString();
        } else if (checkedId == R.id.rbWeek) {
            startDate = DateUtils.formatDateIso(DateUtils.getWeekStart());
            endDate = DateUtils.formatDateIso(DateUtils.getWeekEnd());
        } else if (checkedId == R.id.rbMonth) {
            startDate = DateUtils.formatDateIso(DateUtils.getMonthStart());
            endDate = DateUtils.formatDateIso(DateUtils.getMonthEnd());
        }
        // The refresh goes through onRefresh with page 1, so the filtered results replace the list
        // instead of being appended.
        mSmartRefreshLayout.autoRefresh();
    }

    private void requestHealthRecordAuth(String userId) {
        // Both callbacks call hideLoading, so the indicator is cleared on success and on error.
        showLoading();
        // The TreeMap keeps parameters sorted by key; here userId is the only key.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userId", userId);

        NetRequest.doPostRequest("/patient/check/healthRecordAuthApply", params, new Callback() {
            @Override
            public void onError(String code, String msg) {
                hideLoading();
                ToastUtils2.showShort("网络异常，请稍后重试");
            }

            @Override
            public void onResponse(XBaseResponse xbaseResponse) {
                hideLoading();
                // The response param is cast to String; if it is null or empty, a toast is shown
                // and no web view opens.
                String archiveKey = (String) xbaseResponse.getParam();
                if (TextUtils.isEmpty(archiveKey)) {
                    ToastUtils2.showShort("暂无数据");
                    return;
                }
                // The web view opens on AppManager's current activity, with archiveKey as the
                // address.
                Router.openWebView(AppManager.getAppManager().getCurrentActivity(), "健康档案", archiveKey);
            }
        }, false, String.class);
    }

    @Override
    public void showPatients(List<PatientEntity> patientEntityList, int page) {
        // Page 1 replaces the list; other pages are appended, and currentPage moves only when the
        // page has data. Example: currentPage 2 and page 3 empty leaves currentPage at 2, so the
        // next load more asks for page 3 again.
        if (page == 1) {
            patientAdapter.setNewData(patientEntityList);
            currentPage = page;
        } else {
            if (!CollectionUtils.isEmpty(patientEntityList)) {
                currentPage = page;
            }
            patientAdapter.addData(patientEntityList);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        showTitleDialog("患者管理");
        patientAdapter = new PatientAdapter();

        DividerUtils.addDefaultDivider(this, rvPatients);
        rvPatients.setLayoutManager(new LinearLayoutManager(this));
        patientAdapter.bindToRecyclerView(rvPatients);
        patientAdapter.setEmptyView(R.layout.base_core_layout_empty);

        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        patientAdapter.setOnItemClickListener((adapterView, view, position) -> onPatientItemClick(adapterView, view, position));

        // 时间切换
        rgDate.setOnCheckedChangeListener((group, checkedId) -> onDateChecked(group, checkedId));

        // The first load runs before any radio button is checked, so both dates are still null.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void finishLoad() {
        // Ends the pull-refresh indicator after a refresh or a load more.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.Q();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, which the refresh, load-more and date-filter paths all call.
        PatientComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout resource for the base activity to use.
        return R.layout.activity_patient;
    }

    /**
     * Shows one label string per item in the item_label layout.
     */
    public static class LabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public LabelAdapter() {
            super(R.layout.item_label);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
            if (lp instanceof FlexboxLayoutManager.LayoutParams) {
            }
            // Label text is the only thing this adapter sets on each item.
            helper.setText(R.id.tvLabel, item);
        }
    }

    /**
     * Binds one patient row: avatar, name, a sex/age/department line and a nested list of labels.
     */
    public static class PatientAdapter extends BaseQuickAdapter<PatientEntity, BaseViewHolder> {

        public PatientAdapter() {
            super(R.layout.item_patient);
        }

        @Override
        protected void convert(BaseViewHolder helper, PatientEntity item) {
            ImageView avatarView = helper.getView(R.id.ivAvatar);
            AvatarLoader.loadAvatar(helper.itemView.getContext(), item.getSex(), item.getAvatarUrl(), avatarView);

            helper.setText(R.id.tvName, item.getName());

            // The sex_age_dept template is filled with the sex text, the display age and the
            // department name.
            helper.setText(R.id.tvSexAge, String.format(helper.itemView.getContext().getString(R.string.sex_age_dept),
                    AppConfig.getSexText(item.getSex()), StringUtils.toDisplayText(item.getAge()), item.getDeptName()));
            // setup labels
            RecyclerView rvLabels = helper.getView(R.id.rvLabels);
            // The nested list's layout manager and adapter stay with the row view through
            // recycling, so they are created only the first time a view is bound and reused
            // afterwards.
            RecyclerView.LayoutManager layoutManager = rvLabels.getLayoutManager();
            if (layoutManager == null) {
                // Lays labels out in a row that wraps onto new lines, aligned to the start.
                FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(helper.itemView.getContext());
                flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
                flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
                flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
                rvLabels.setLayoutManager(flexboxLayoutManager);
            } else {
                rvLabels.setLayoutManager(layoutManager);
            }
            LabelAdapter labelAdapter = (LabelAdapter) rvLabels.getAdapter();
            if (labelAdapter == null) {
                labelAdapter = new LabelAdapter();
                rvLabels.setAdapter(labelAdapter);
            }
            // The label field is comma-separated: "a,b" shows two labels. An empty label hides the
            // nested list.
            if (!StringUtils.isEmpty(item.getLabel())) {
                labelAdapter.setNewData(Arrays.asList(item.getLabel().split(",")));
                rvLabels.setVisibility(View.VISIBLE);
            } else {
                rvLabels.setVisibility(View.GONE);
                labelAdapter.notifyDataSetChanged();
            }
        }
    }
}
