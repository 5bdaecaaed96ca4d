/*
 * Turns one batch entry into prescriptions and submits them. initData fills the patient header
 * from the routed batch entity and builds one draft card per drug group. A tap on a card button
 * records that card as selected and opens drug, template or history screens under numbered request
 * codes. onActivityResult merges the returned drugs into the selected card, with a cap of five
 * drugs per card. Submitting first rejects any card without drugs, then checks the signing user's
 * state through the signature SDK before the batch presenter submits. Either success callback sets
 * RESULT_OK and closes the screen.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.org.bjca.signet.component.core.activity.SignetCoreApi;
import cn.org.bjca.signet.component.core.bean.results.UserStateResult;
import cn.org.bjca.signet.component.core.callback.CheckStateCallBack;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taltalio.fjhospital2.doctor.ca.util.CaUserStateMapper;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivity;
import com.taltalio.fjhospital2.doctor.core.constant.AppConfig;
import com.taltalio.fjhospital2.doctor.core.dialog.CommonAlertDialog;
import com.taltalio.fjhospital2.doctor.core.dialog.PayPwdInputDialog;
import com.taltalio.fjhospital2.doctor.core.entity.LoginInfo;
import com.taltalio.fjhospital2.doctor.core.entity.PatientDetailEntity;
import com.taltalio.fjhospital2.doctor.core.session.SessionManager;
import com.taltalio.fjhospital2.doctor.core.util.StringUtils;
import com.taltalio.fjhospital2.doctor.prescription.R;
import com.taltalio.fjhospital2.doctor.prescription.R2;
import com.taltalio.fjhospital2.doctor.prescription.adapter.AddPrescriptionAdapter;
import com.taltalio.fjhospital2.doctor.prescription.contract.CommonBatchPrescribeContract;
import com.taltalio.fjhospital2.doctor.prescription.contract.CreateNewPrescribeContract;
import com.taltalio.fjhospital2.doctor.prescription.di.CreateNewPrescribeComponent2;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.AddPrescriptionBaseEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.BatchPrescriptionEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DrugEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DrugTemplateEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.NoSpecialPrescriptionEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.PrescriptionHistoryResponseEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.presenter.CommonBatchPrescribePresenter;
import com.taltalio.fjhospital2.doctor.prescription.mvp.presenter.CreateNewPrescribePresenter;
import com.taltalio.fjhospital2.doctor.util.CollectionUtils;
import com.taltalio.inquiry.avchatkit.common.imageview.HeadImageView;
import com.taltalio.inquiry.weight.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@Route(path = "/prescription/CreateNewPrescribeActivity")
public class CreateNewPrescribeActivity extends YBaseActivity<CreateNewPrescribePresenter> implements CommonBatchPrescribeContract.View2, CreateNewPrescribeContract.View2, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R2.id.tv_patient_name)
    TextView mPatientName;

    @BindView(R2.id.tv_patient_info)
    TextView mPatientInfo;

    @BindView(R2.id.tv_patient_diagnose)
    TextView mPatientDiagnose;

    @BindView(R2.id.rv_diagnose_content)
    RecyclerView mDiagnoseContent;

    @BindView(R2.id.iv_patient_icon)
    HeadImageView mPatientIcon;

    @BindView(R2.id.tv_patient_phone)
    TextView mPatientPhone;
    private PayPwdInputDialog helper;
    /**
     * -1 means no card has been tapped yet. appendDrugs ignores returned drugs until
     * onItemChildClick sets this field.
     */
    private int selectedPosition = -1;

    /**
     * Filled from the intent by the routing injector and may be null; initData and onClick both
     * check for that.
     */
    @Autowired
    BatchPrescriptionEntity batchPrescriptionEntity;

    @Autowired
    PatientDetailEntity patientDetailEntity;
    /**
     * Handles batch submission, separately from the presenter type the base activity is
     * parameterised with.
     */
    @Inject
    CommonBatchPrescribePresenter presenter;

    @Inject
    AddPrescriptionAdapter prescriptionAdapter;

    @OnClick(R2.id.bt_submit)
    void onClick() {
        if (batchPrescriptionEntity == null) {
            showMessage("暂无数据");
            return;
        }
        List<AddPrescriptionBaseEntity> prescriptions = prescriptionAdapter.getData();
        // Submission stops here if any card still has an empty drug list.
        if (hasEmptyPrescription(prescriptions)) {
            showMessage("请先添加药品");
            return;
        }
        checkCaAndSubmit();
    }

    /**
     * Returns true when at least one card has zero drugs. A null or empty card list counts as "no
     * empty card", so a batch with no cards still goes on to submission. Each card's getDrugs()
     * must be non-null.
     */
    private boolean hasEmptyPrescription(List<AddPrescriptionBaseEntity> drugSummary) {
        if (drugSummary == null || drugSummary.size() <= 0) return false;
        for (AddPrescriptionBaseEntity summary : drugSummary) {
            if (summary.getDrugs().size() == 0) return true;
        }
        return false;
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.pres_activity_create_new_prescribe;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        showTitleDialog("新增处方");
        // Without batch data the header stays blank and no cards are built.
        if (batchPrescriptionEntity == null) return;
        mPatientName.setText(batchPrescriptionEntity.getName());

        mPatientIcon.setImageResource(AppConfig.getPatientAvatarRes(batchPrescriptionEntity.getSex()));

        // Produces the sex text, a space, then the age followed by 岁.
        mPatientInfo.setText(String.format("%s %s岁", AppConfig.getSexText(
                batchPrescriptionEntity.getSex()), batchPrescriptionEntity.getAge()));

        mPatientDiagnose.setText(String.format("诊断：%s", batchPrescriptionEntity.getPriSecDiagnosisReqsTxt()));

        mDiagnoseContent.setAdapter(prescriptionAdapter);
        mPatientPhone.setText(batchPrescriptionEntity.getUserTel());
        List<AddPrescriptionBaseEntity> data = new ArrayList<>();
        // Each drug group in the batch becomes one no-special card in draft state. Its delete
        // button is hidden, so the delete branch of onItemChildClick cannot be reached for these
        // cards.
        for (BatchPrescriptionEntity.BatchPresDrugBOS item : batchPrescriptionEntity.getBatchPresDrugBOS()) {
            AddPrescriptionBaseEntity entity = new NoSpecialPrescriptionEntity();
            entity.setDrugs(item.getBizPresDrugBOList());
            entity.setPresState("draft");
            entity.setHiddenDeleteBtn(true);
            data.add(entity);
        }
        // setNewData replaces whatever the adapter held, so the card list always mirrors the batch
        // groups at start.
        prescriptionAdapter.setNewData(data);
        prescriptionAdapter.setOnItemChildClickListener(this);


    }


    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // The component receives this activity both as this screen's view and as the
        // batch-prescribe view. inject fills presenter and prescriptionAdapter, which initData and
        // onClick rely on.
        CreateNewPrescribeComponent2
                .builder()
                .appComponent(appComponent)
                .view(this)
                .commonBatchView(this)
                .build()
                .inject(this);
    }

    @Override
    public void onSubmitSuccess() {
        com.jess.arms.utils.ArmsUtils.makeText(this, "开单成功");
        setResult(RESULT_OK);
        killMyself();
    }

    @Override
    public void onSignFailed(String msg) {
        // An empty message falls back to a generic warning, so the user always sees some text.
        if (!StringUtils.isEmpty(msg)) {
            ToastUtils.showWarn(this, msg);
        } else {
            ToastUtils.showWarn(this, "同步注册信息失败");
        }
    }

    @Override
    public void onBatchSubmitted(String uniqueId) {
        com.jess.arms.utils.ArmsUtils.makeText(this, "开单成功");
        setResult(RESULT_OK);
        killMyself();
    }

    /**
     * Reads the signed-in user's signing ID, which assumes login info and its user are present.
     * Submission happens only inside the asynchronous state callback, so onClick returns before
     * anything is sent.
     */
    private void checkCaAndSubmit() {
        LoginInfo loginInfo = SessionManager.getInstance().getLoginInfo();
        SignetCoreApi.useCoreFunc(new CheckStateCallBack(com.jess.arms.integration.AppManager.getAppManager().getCurrentActivity(), loginInfo.getUser().getMsspID()) {
            @Override
            public void onCheckKeyStateResult(UserStateResult userStateResult) {


                // A null result, or an error code that does not match the success code (ignoring
                // case), stops here with a hint toast and nothing is submitted.
                if (userStateResult == null || !"0x00000000".equalsIgnoreCase(userStateResult.getErrCode())) {
                    ToastUtils.showHint(CreateNewPrescribeActivity.this, "获取认证状态失败");
                    return;
                }
                String userStatus = CaUserStateMapper.mapUserStateCode(userStateResult.getUserStateCode());
                // 06：已完成实名认证，可直接提交
                if ("06".equals(userStatus)) {
                    presenter.submitBatchPrescription(batchPrescriptionEntity);
                    return;
                }

                // For any other state, ask the user to verify first. Cancel finishes this screen,
                // and so does any dismissal of the dialog. Confirm routes to the verification
                // start screen.
                new CommonAlertDialog()
                        .setMessage("未完成实名认证，去认证?")
                        .setCancelText("取消")
                        .setCancelClickListener(v -> onCancel(v))
                        .setConfirmText("去认证")
                        .setConfirmClickListener(v -> {
                            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/ca/caStart").navigation();
                        })
                        .setOnDismissListener(dialog -> onDismiss(dialog))
                        .show(CreateNewPrescribeActivity.this);


            }
        });
    }


    /**
     * Dismissing the verification prompt closes this screen, so the user returns to the caller
     * without submitting.
     */
    private void onDismiss(DialogInterface dialog) {
        finish();
    }

    private void onCancel(View v) {
        finish();
    }


    /**
     * 打开处方历史
     *
     * @param specialFlag 处方类型标识，N：无特殊药品处方
     */
    private void openPrescribeHistory(String specialFlag) {
        // Without patient details the history screen cannot be filtered, so nothing opens.
        if (patientDetailEntity == null) {
            showMessage("暂无患者信息");
            return;
        }
        // Uses request code 19, whose result onActivityResult appends to the selected card.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/prescription/history")
                .withSerializable("mPatientDetailEntity", patientDetailEntity)
                .withString("mSpeicalFlag", specialFlag)
                .navigation(this, 19);
    }


    /**
     * 请求码：17 选择药品，18 引用模板，19 引用历史处方，21 更换药品
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == 17) {
            DrugEntity drugEntity = (DrugEntity) data.getSerializableExtra("drug");

            if (drugEntity == null) return;
            AddPrescriptionBaseEntity prescriptionEntity = new NoSpecialPrescriptionEntity();
            List<DrugEntity> drugEntityList = new ArrayList<>();
            drugEntityList.add(drugEntity);
            prescriptionEntity.setDrugs(drugEntityList);
            // A single picked drug is appended as a one-item list, so it passes the same five-drug
            // check as a template or history.
            appendDrugs(drugEntityList);
        } else if (requestCode == 18) {
            DrugTemplateEntity templateEntity = (DrugTemplateEntity) data.getSerializableExtra("template");
            if (templateEntity == null) return;
            // Template drugs are appended all together or not at all, depending on the cap.
            appendDrugs(templateEntity.getBizPresDrugVOS());
        } else if (requestCode == 19) {
            PrescriptionHistoryResponseEntity.PrescriptionHistoryEntity historyEntity = (PrescriptionHistoryResponseEntity.PrescriptionHistoryEntity) data.getSerializableExtra("pres_detail");
            // Returned history drugs go into the selected card under the same rules as templates.
            List<DrugEntity> drugEntityList = historyEntity.getBizChrDrugVOList();
            appendDrugs(drugEntityList);
        } else if (requestCode == 21) {
            DrugEntity drugEntity = (DrugEntity) data.getSerializableExtra("drug");
            // Both positions default to 0 when missing, which targets the first drug of the first
            // card.
            int parentAdapterPosition = data.getIntExtra("parentAdapterPosition", 0);
            int childAdapterPosition = data.getIntExtra("childAdapterPosition", 0);
            AddPrescriptionBaseEntity historyEntity = prescriptionAdapter.getData().get(parentAdapterPosition);
            // Removing and then adding at the same index swaps the drug in place and keeps the
            // order; for example, replacing index 2 of [a,b,c] with d gives [a,b,d].
            historyEntity.getDrugs().remove(childAdapterPosition);
            historyEntity.getDrugs().add(childAdapterPosition, drugEntity);
            prescriptionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Appends drugs to the selected card, at most five drugs per card. For example, a card with 3
     * drugs accepts 2 more (total 5) but rejects 3 (total 6). At exactly 5, the first check passes
     * and the second rejects any non-empty list. The append is all or nothing.
     */
    private void appendDrugs(List<DrugEntity> bizPresDrugList) {
        // No card selected yet, or an empty incoming list: nothing changes and no message is
        // shown.
        if (selectedPosition == -1) return;
        if (CollectionUtils.isEmpty(bizPresDrugList)) return;
        int drugTotal = prescriptionAdapter.getData().get(selectedPosition).getDrugs().size();
        int drugAppendCount = bizPresDrugList.size();
        if (drugTotal > 5) {
            showMessage("该处方已经满5个药品，建议添加新处方");
            return;
        }
        if ((drugTotal + drugAppendCount) > 5) {
            showMessage("一个处方限制5个药品，建议添加新处方");
            return;
        }
        prescriptionAdapter.getData().get(selectedPosition).getDrugs().addAll(bizPresDrugList);
        prescriptionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int viewId = view.getId();
        // Recorded before branching, so a later result for codes 17, 18 or 19 lands on this card.
        selectedPosition = position;
        AddPrescriptionBaseEntity addPrescriptionBaseEntity = prescriptionAdapter.getData().get(selectedPosition);
        if (viewId == R.id.iv_no_special_delete || viewId == R.id.iv_special_delete) {
            prescriptionAdapter.remove(position);
        } else if (viewId == R.id.tv_no_special_save_temp) {
            List<DrugEntity> drugs = addPrescriptionBaseEntity.getDrugs();
            DrugTemplateEntity templateEntity = new DrugTemplateEntity();
            templateEntity.setBizPresDrugVOS(drugs);
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/prescription/addPrescriptionTemplate")
                    .withSerializable("mDrugTemplateEntity", templateEntity)
                    .navigation();
        } else if (viewId == R.id.bt_no_special_reference_temp) {
            // selectItem true opens the template list for picking; the choice returns under code
            // 18.
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/prescription/template").withBoolean("selectItem", true).navigation(this, 18);
        } else if (viewId == R.id.bt_no_special_add_drug ||
                viewId == R.id.bt_special_add_drug) {
            // Drug selection returns under code 17, which appends one drug to the selected card.
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/prescription/addDrug")
                    .navigation(this, 17);

        } else if (viewId == R.id.bt_no_special_reference_history) {
            // "N" asks the history screen for prescriptions without special drugs.
            openPrescribeHistory("N");
        }
    }
}
