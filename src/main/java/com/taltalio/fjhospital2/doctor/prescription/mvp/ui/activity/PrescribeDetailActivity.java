/*
 * Shows one prescription batch, loaded by prescribeId through the injected presenter, and offers
 * edit or reissue actions based on the state of its first drug group. initData starts the load,
 * and showPrescriptionDetail fills the patient, prescriber and reviewer views, stores the batch
 * and tags the bottom button with "edit" or "create". A click reads that tag: "create" opens the
 * new-prescription screen at once. "edit" asks for confirmation, submits the first group through
 * AddPrescriptionPresenter, and in onPrescriptionSaved marks every group "invalid" before opening
 * the same screen. The batch and patientDetail fields carry state between these callbacks, so the
 * button actions assume a detail load has already happened.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivity;
import com.taltalio.fjhospital2.doctor.core.constant.AppConfig;
import com.taltalio.fjhospital2.doctor.core.entity.PatientDetailEntity;
import com.taltalio.fjhospital2.doctor.prescription.R;
import com.taltalio.fjhospital2.doctor.prescription.R2;
import com.taltalio.fjhospital2.doctor.prescription.adapter.PrescriptionCommonAdapter;
import com.taltalio.fjhospital2.doctor.prescription.di.DaggerPrescribeDetailComponent;
import com.taltalio.fjhospital2.doctor.prescription.contract.AddPrescriptionContract;
import com.taltalio.fjhospital2.doctor.prescription.contract.PrescribeDetailContract;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.BatchPrescriptionEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.presenter.AddPrescriptionPresenter;
import com.taltalio.fjhospital2.doctor.prescription.mvp.presenter.PrescribeDetailPresenter;
import com.taltalio.fjhospital2.doctor.ui.utils.CommonAlertDialog;
import com.taltalio.inquiry.avchatkit.common.imageview.HeadImageView;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/prescription/PrescribeDetailActivity")
public class PrescribeDetailActivity extends YBaseActivity<PrescribeDetailPresenter> implements PrescribeDetailContract.View2, AddPrescriptionContract.View2 {
    /**
     * Filled from the intent extra of the same name by ARouter injection; it is the load key and
     * is also shown as the prescription number.
     */
    @Autowired
    String prescribeId;

    /**
     * Adapter for the drug list; attached to mPrescribeContent only once detail data with at least
     * one drug group arrives.
     */
    @Inject
    PrescriptionCommonAdapter prescriptionAdapter;
    /**
     * Second presenter, tied to this activity's AddPrescriptionContract.View2 side; in this class
     * it is used only for the void-before-edit submit, whose result arrives in
     * onPrescriptionSaved.
     */
    @Inject
    AddPrescriptionPresenter addPrescriptionPresenter;

    //病人信息
    @BindView(R2.id.iv_patient_icon)
    HeadImageView mPatientIcon;
    @BindView(R2.id.patient_name)
    TextView mPatientName;
    @BindView(R2.id.tv_patient_phone)
    TextView mPatientPhone;
    @BindView(R2.id.tv_diagnose)
    TextView mDiagnose;
    @BindView(R2.id.tv_patient_info)
    TextView mPatientInfo;
    @BindView(R2.id.tv_prescribe_status)
    TextView mPrescribeStatus;
    //在线处方编号
    @BindView(R2.id.tv_online_prescribe_no)
    TextView mOnlinePrescribeNo;
    //处方内容
    @BindView(R2.id.rv_prescribe_content)
    RecyclerView mPrescribeContent;

    //处方信息
    @BindView(R2.id.tv_prescribe_detail_doctor_name)
    TextView mPrescribeDetailDoctorName;
    @BindView(R2.id.tv_prescribe_detail_date)
    TextView mPrescribeDetailDate;
    //处方审核信息
    @BindView(R2.id.tv_ca_doctor_name)
    TextView mCaDoctorName;
    @BindView(R2.id.rl_verify_doctor_info)
    RelativeLayout mVerifyDoctorInfoView;
    @BindView(R2.id.tv_check_doctor_name)
    TextView mCheckDoctorName;
    @BindView(R2.id.tv_check_date)
    TextView mCheckTime;
    @BindView(R2.id.btnBottom)
    Button mSubmit;

    @BindView(R2.id.llBottom)
    LinearLayout llBottom;

    /**
     * Last loaded batch; null until showPrescriptionDetail runs, and both button actions read it.
     */
    private BatchPrescriptionEntity batchPrescription;
    /**
     * Built from the batch the first time the create screen is opened, then reused on any later
     * call.
     */
    private PatientDetailEntity patientDetail;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        showTitleDialog("处方详情");
        mPresenter.loadPrescribeDetail(prescribeId);
    }

    @Override
    public void showPrescriptionDetail(BatchPrescriptionEntity batchPrescription) {
        // Stored before the empty check, so a batch with no drug groups is still kept, and
        // voidPrescription's own empty check guards against it.
        this.batchPrescription = batchPrescription;
        List<BatchPrescriptionEntity.BatchPresDrugBOS> presDrugBOS = batchPrescription.getBatchPresDrugBOS();
        if (presDrugBOS == null || presDrugBOS.size() == 0) {
            showMessage("暂无数据");
            return;
        }
        // Only the first drug group drives the status, prescriber, reviewer, button state and
        // listed drugs; no other group is shown on this screen.
        BatchPrescriptionEntity.BatchPresDrugBOS bizPresDrugBO = presDrugBOS.get(0);
        mPrescribeContent.setAdapter(prescriptionAdapter);

        mPatientIcon.setImageResource(AppConfig.getPatientAvatarRes(batchPrescription.getSex()));
        //处方状态
        mPrescribeStatus.setText(bizPresDrugBO.getPresStateTxt());
        mPatientName.setText(batchPrescription.getName());
        mPatientInfo.setText(String.format("%s %s岁", AppConfig.getSexText(batchPrescription.getSex()), batchPrescription.getAge()));
        mPatientPhone.setText(batchPrescription.getUserTel());
        mDiagnose.setText(String.format("诊断：%s", batchPrescription.getPriSecDiagnosisReqsTxt()));
        //开方信息
        mPrescribeDetailDoctorName.setText(bizPresDrugBO.getDoctorName());
        //开审方信息
        mCaDoctorName.setText(bizPresDrugBO.getDoctorName());
        mPrescribeDetailDate.setText(bizPresDrugBO.getCreateTime());

        // The reviewer block is shown only when both name and time are non-empty; it is never
        // hidden here, so its default visibility comes from the layout.
        if (!TextUtils.isEmpty(bizPresDrugBO.getCheckDoctor()) && !TextUtils.isEmpty(bizPresDrugBO.getCheckTime())) {
            mVerifyDoctorInfoView.setVisibility(View.VISIBLE);
            mCheckDoctorName.setText(bizPresDrugBO.getCheckDoctor());
            mCheckTime.setText(bizPresDrugBO.getCheckTime());
        }

        String status = bizPresDrugBO.getPresState();
        // Hidden first so any state other than the three handled below, for example an
        // unrecognized status with isDestroy false, leaves no action button.
        llBottom.setVisibility(View.GONE);
        if ("wait".equals(status)) {
            //编辑
            llBottom.setVisibility(View.VISIBLE);
            mSubmit.setEnabled(true);
            mSubmit.setText("编辑");
            mSubmit.setTag("edit");
        } else if (bizPresDrugBO.isDestroy() || "reject".equals(status)) {
            //作废/被驳回   可重开
            llBottom.setVisibility(View.VISIBLE);
            // A destroyed or rejected prescription can be reissued; the "create" tag makes
            // doSubmit open the create screen directly without voiding first. "wait" is tested
            // first, so a waiting prescription gets "edit" even if isDestroy is true.
            mSubmit.setText("引用处方");
            mSubmit.setEnabled(true);
            mSubmit.setTag("create");
            // For a rejected batch, every group records its own id as voidPresId before the batch
            // is passed on to the create screen.
            if ("reject".equals(status)) {
                for (BatchPrescriptionEntity.BatchPresDrugBOS bos: batchPrescription.getBatchPresDrugBOS()) {
                    //设置申请作废标识
                    bos.setVoidPresId(bos.getId());
                }
            }
        } else if ("rejectEdited".equals(status)) {//已重新提交
            // An already resubmitted prescription shows the button disabled, and no tag is set
            // here.
            llBottom.setVisibility(View.VISIBLE);
            mSubmit.setText("已重新提交");
            mSubmit.setEnabled(false);
        }

        // Shows the id that was used for loading, not a value taken from the response.
        mOnlinePrescribeNo.setText(String.format("编号：%s", prescribeId));


        prescriptionAdapter.setNewData(bizPresDrugBO.getBizPresDrugBOList());
    }


    @OnClick(R2.id.btnBottom)
    void doSubmit(View view) {
        // The tag comes from showPrescriptionDetail; a null or unknown tag makes the click do
        // nothing.
        String tag = (String) view.getTag();
        if ("edit".equals(tag)) {
            //编辑
            showConfirmDialog();
        } else if ("create".equals(tag)) {
            openCreatePrescribe();
        }
    }

    private void showConfirmDialog() {
        // Only the confirm listener is set, and it hands the dialog to voidPrescription.
        new CommonAlertDialog.Builder(PrescribeDetailActivity.this)
                .setContent("编辑处方单需要先作废后再新增，是否编辑该处方单？")
                .setConfirmText("确定")
                .setCancelText("取消")
                .setConfirmListener((d) -> voidPrescription(d))
                .create()
                .show();
    }

    private void voidPrescription(CommonAlertDialog d) {
        // Guards against missing data, since the submit below needs the first group's id.
        if (batchPrescription == null || batchPrescription.getBatchPresDrugBOS() == null || batchPrescription.getBatchPresDrugBOS().size() == 0) {
            showMessage("暂无数据");
            return;
        }
        // Submits the first group's id with the order number and the code "03"; the
        // new-prescription screen opens only later, when onPrescriptionSaved is called back.
        addPrescriptionPresenter.submitPrescription(batchPrescription.getBatchPresDrugBOS().get(0).getId(),
                batchPrescription.getOrderNo(), "03", null);
    }


    private void openCreatePrescribe() {
        // Requires batchPrescription to be set; both callers can only be reached after a detail
        // load has stored it.
        if (patientDetail == null) {
            patientDetail = new PatientDetailEntity();
            patientDetail.setAge(batchPrescription.getAge());
            patientDetail.setName(batchPrescription.getName());
            patientDetail.setSex(batchPrescription.getSex());
            patientDetail.setUserLoginId(batchPrescription.getUserLoginId());
        }

        // Passes the batch itself, carrying any voidPresId or "invalid" state set earlier,
        // together with the patient data as serializable extras.
        ARouter.getInstance()
                .build("/prescription/CreateNewPrescribeActivity")
                .withSerializable("mBatchPrescriptionEntity", batchPrescription)
                .withSerializable("mPatientDetailEntity", patientDetail)
                .navigation();

        killMyself();

    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.pres_activity_prescribe_detail;
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects both presenters and the adapter, with this activity registered as the view for
        // both contracts.
        DaggerPrescribeDetailComponent
                .builder()
                .setAppComponent(appComponent)
                .setPrescribeDetailView(this)
                .setAddPrescriptionView(this)
                .build()
                .inject(this);

    }

    /**
     * Callback after the void submit: every group is marked "invalid" locally, and then the batch
     * is handed to the create screen.
     */
    @Override
    public void onPrescriptionSaved() {
        //原处方标记作废后新建处方
        for (BatchPrescriptionEntity.BatchPresDrugBOS bos : batchPrescription.getBatchPresDrugBOS()) {
            bos.setPresState("invalid");
        }
        openCreatePrescribe();
    }

}
