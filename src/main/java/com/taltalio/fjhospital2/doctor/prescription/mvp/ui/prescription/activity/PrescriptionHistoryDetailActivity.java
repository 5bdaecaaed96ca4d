/*
 * Shows one past prescription in detail and lets the user choose it, returning it to the caller.
 * initData reads prescriptionId and userLoginId from the launching intent, styles the status and
 * title bars, and asks the injected presenter to load the detail. The presenter answers through
 * showPrescriptionHistoryDetail, which fills the text views, binds the drug list and reveals the
 * bottom bar. Tapping confirm puts the stored entity into the launching intent under
 * "pres_detail", returns RESULT_OK and closes the screen. initData relies on
 * setupActivityComponent having already filled mPresenter and drugAdapter.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.ui.prescription.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivity;
import com.taltalio.fjhospital2.doctor.core.util.DateUtils;
import com.taltalio.fjhospital2.doctor.prescription.R;
import com.taltalio.fjhospital2.doctor.prescription.R2;
import com.taltalio.fjhospital2.doctor.prescription.adapter.RenewalDrugAdapter;
import com.taltalio.fjhospital2.doctor.prescription.contract.PrescriptionHistoryDetailContract;
import com.taltalio.fjhospital2.doctor.prescription.di.DaggerPrescriptionHistoryDetailComponent;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.PrescriptionHistoryResponseEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.presenter.PrescriptionHistoryDetailPresenter;
import com.taltalio.fjhospital2.doctor.ui.ActivityUtils;
import com.taltalio.fjhospital2.doctor.ui.TitleBar;
import com.taltalio.fjhospital2.doctor.ui.divider.DividerUtils;

import javax.inject.Inject;

/**
 * Opened through ARouter at this path. Confirm only calls setResult, so a caller that wants the
 * entity back must start this screen for a result.
 */
@Route(path = "/prescription/historyDetail")
public class PrescriptionHistoryDetailActivity extends YBaseActivity<PrescriptionHistoryDetailPresenter>
    implements PrescriptionHistoryDetailContract.View2 {


  @BindView(R2.id.tvDisease)
  TextView mTvDisease;
  @BindView(R2.id.tvPatientName)
  TextView mTvPatientName;
  @BindView(R2.id.tvHospitalName)
  TextView mTvHospitalName;
  @BindView(R2.id.tvDept)
  TextView mTvDept;
  @BindView(R2.id.tvDoctorName)
  TextView mTvDoctorName;
  @BindView(R2.id.tvOpenTime)
  TextView mTvOpenTime;
  @BindView(R2.id.tvRpNo)
  TextView mTvRpNo;

  @BindView(R2.id.rvDrugs) RecyclerView mRvDrugs;
  @BindView(R2.id.tvConfirm)
  TextView mTvConfirm;
  @BindView(R2.id.llBottom)
  LinearLayout llBottom;

  /**
   * Filled by the component built in setupActivityComponent, and reused for every detail shown.
   */
  @Inject
  RenewalDrugAdapter drugAdapter;
  /**
   * Holds the last entity the presenter delivered. It stays null until
   * showPrescriptionHistoryDetail runs, so a confirm before then sends back null.
   */
  private PrescriptionHistoryResponseEntity.PrescriptionHistoryEntity prescriptionEntity;

  /**
   * Both values are read from intent extras in initData. Either is null if the caller left it out,
   * and it is passed to the presenter unchanged.
   */
  String prescriptionId;
  String userLoginId;


  @OnClick(R2.id.tvConfirm)
  public void confirmRenewal() {
    // Reuses the launching intent instead of creating a new one, so every extra the caller sent,
    // such as prescriptionId, comes back alongside pres_detail.
    Intent intent = getIntent();
    intent.putExtra("pres_detail", prescriptionEntity);
    setResult(Activity.RESULT_OK, intent);
    finish();
  }


  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.pres_activity_renewal_on_line_detail;
  }

  @Override
  protected boolean isStatusBarEnabled() {
    return false;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    prescriptionId=getIntent().getStringExtra("prescriptionId");
    userLoginId= getIntent().getStringExtra("userLoginId");
    ActivityUtils.setupStatusBar(this);
   // One colour resource serves two uses: the status bar gets it resolved to a colour value, and
   // the title bar background gets it as a resource id.
   int drawable= R.color.gray_F5F5F5;
    StatusBarUtil.setColor(this, ContextCompat.getColor(this,drawable), 0);
    new TitleBar.TitleBarBuilder(this).setTitle("历史处方").setBackgroundColorRes(drawable).build();

    // The button's label and enabled state are set in code. The bottom bar that holds it is made
    // visible only once the detail arrives.
    mTvConfirm.setText("引用处方");
    mTvConfirm.setEnabled(true);
    // The loaded detail comes back through showPrescriptionHistoryDetail.
    mPresenter.loadPrescriptionHistoryDetail(prescriptionId, userLoginId);
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    // Passing this activity as the view lets the component build a presenter that calls back into
    // it. inject then fills mPresenter and drugAdapter.
    DaggerPrescriptionHistoryDetailComponent
        .builder()
        .setAppComponent(appComponent)
        .setPrescriptionHistoryDetailView(this)
        .build()
        .inject(this);
  }


  @Override
  public void showPrescriptionHistoryDetail(PrescriptionHistoryResponseEntity.PrescriptionHistoryEntity entity ) {
    llBottom.setVisibility(View.VISIBLE);
    // Stored so that confirmRenewal returns exactly the entity on screen.
    prescriptionEntity=entity;
    mTvDisease.setText(entity.getDiseaseNames());
    mTvPatientName.setText(entity.getName());
    mTvHospitalName.setText(entity.getHospName());
    mTvDept.setText(entity.getDepartName());
    mTvDoctorName.setText(entity.getDoctorName());
    // The open-time label shows the entity's update time, formatted by DateUtils.
    mTvOpenTime.setText(DateUtils.formatDate(entity.getUpdateTime()));

    // The layout manager and divider are set on every call rather than once. setNewData replaces
    // the whole drug list with the entity's list.
    mRvDrugs.setLayoutManager(new LinearLayoutManager(this));
    DividerUtils.addDividerWithSize(this, mRvDrugs, 1.0F);
    mRvDrugs.setAdapter(drugAdapter);
    drugAdapter.setNewData(entity.getBizChrDrugVOList());


  }




}
