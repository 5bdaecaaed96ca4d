/*
 * Screen where a doctor fills in an outpatient record, diagnoses and prescription drafts for one
 * order, then either saves a draft or submits. initData asks the patient and batch presenters for
 * data, and their callbacks store the patient and fill the form, including stored picture URLs and
 * draft prescriptions. Submitting runs as a chain: newly picked local pictures upload one at a
 * time through onUploadSuccess, then checkCaAndSubmit checks the CA key state, the batch presenter
 * submits, and onBatchSubmitted signs the returned data before asking for the sign status.
 * uploadImgAdapter's list mixes stored URLs, local paths (also held in imagePaths) and an "add"
 * tile that opens the picker.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.org.bjca.signet.component.core.activity.SignetCoreApi;
import cn.org.bjca.signet.component.core.bean.results.SignDataResult;
import cn.org.bjca.signet.component.core.bean.results.UserStateResult;
import cn.org.bjca.signet.component.core.callback.CheckStateCallBack;
import cn.org.bjca.signet.component.core.callback.SignDataCallBack;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.taltalio.fjhospital2.doctor.ca.util.CaUserStateMapper;
import com.taltalio.fjhospital2.doctor.core.contract.PatientDetailContract;
import com.taltalio.fjhospital2.doctor.core.contract.UploadContract;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivity;
import com.taltalio.fjhospital2.doctor.core.constant.AppConfig;
import com.taltalio.fjhospital2.doctor.core.dialog.CommonAlertDialog;
import com.taltalio.fjhospital2.doctor.core.dialog.PayPwdInputDialog;
import com.taltalio.fjhospital2.doctor.core.entity.LoginInfo;
import com.taltalio.fjhospital2.doctor.core.entity.PatientDetailEntity;
import com.taltalio.fjhospital2.doctor.core.entity.UploadImg;
import com.taltalio.fjhospital2.doctor.core.session.SessionManager;
import com.taltalio.fjhospital2.doctor.core.util.ImagePicker;
import com.taltalio.fjhospital2.doctor.core.util.StringUtils;
import com.taltalio.fjhospital2.doctor.core.mvp.presenter.PatientDetailPresenter;
import com.taltalio.fjhospital2.doctor.core.mvp.presenter.UploadPresenter;
import com.taltalio.fjhospital2.doctor.prescription.R;
import com.taltalio.fjhospital2.doctor.prescription.R2;
import com.taltalio.fjhospital2.doctor.prescription.adapter.AdviceDrugsAdapter;
import com.taltalio.fjhospital2.doctor.prescription.adapter.DiseaseAdapter;
import com.taltalio.fjhospital2.doctor.prescription.adapter.UploadImgAdapter;
import com.taltalio.fjhospital2.doctor.prescription.contract.CommonBatchPrescribeContract;
import com.taltalio.fjhospital2.doctor.prescription.contract.MedicalAdviceContract;
import com.taltalio.fjhospital2.doctor.prescription.di.MedicalAdviceComponent;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.AddPrescriptionBaseEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.BatchPrescriptionEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DiseaseEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.NoSpecialPrescriptionEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.SpecialPrescriptionEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.presenter.CommonBatchPrescribePresenter;
import com.taltalio.fjhospital2.doctor.prescription.mvp.presenter.MedicalAdvicePresenter;
import com.taltalio.fjhospital2.doctor.ui.divider.DividerUtils;
import com.taltalio.fjhospital2.doctor.util.GsonUtils;
import com.taltalio.inquiry.weight.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * 医嘱单录入
 */
@Route(path = "/prescription/MedicalAdviceActivity")
public class MedicalAdviceActivity extends YBaseActivity<MedicalAdvicePresenter> implements MedicalAdviceContract.View2,
	CompoundButton.OnCheckedChangeListener, BaseQuickAdapter.OnItemClickListener, CommonBatchPrescribeContract.View2,
	BaseQuickAdapter.OnItemChildClickListener, UploadContract.UploadView, PatientDetailContract.PatientDetailView {

    /**
     * Most pictures the grid holds; the "add" tile is only appended or kept while fewer than this
     * many pictures are shown.
     */
    private final static int MAX_IMAGE_COUNT = 9;
    //订单Id
    private final static String ORDER_ID_KEY = "orderId";
    //编辑诊断
    private final static int REQUEST_DIAGNOSE = 0x235;
    //编辑处方笺
    private final static int REQUEST_PRESCRIPTION = 0x236;
    //自动打开imagePicker
    private final static int REQUEST_PICK_IMAGE = 0x237;
    //订单Id
    @Autowired
    String mOrderId;
    /**
     * Filled from the "mUserId" extra by the generated injector; initData passes it to the patient
     * presenter.
     */
    @Autowired
    String mUserId;
    //病历视图
    @BindView(R2.id.emr_content_view)
    ConstraintLayout emrViewContent;
    //主诉输入框
    @BindView(R2.id.et_chief_complaint_input)
    EditText etChiefComplaintInput;
    //现病史输入框
    @BindView(R2.id.et_medical_history_input)
    EditText etMedicalHistoryInput;
    //既往史输入框
    @BindView(R2.id.et_medical_post_history_input)
    EditText etMedicalPostHistoryInput;
    //个人史输入
    @BindView(R2.id.et_medical_personal_input)
    EditText etMedicalPersonalInput;
    //查体输入
    @BindView(R2.id.et_medical_examination_input)
    EditText etMedicalExaminationInput;
    //辅助检查
    @BindView(R2.id.et_medical_assist_input)
    EditText etMedicalAssistInput;
    //医生建议
    @BindView(R2.id.et_medical_recommend_input)
    EditText etMedicalRecommendInput;
    //主诉字数
    @BindView(R2.id.tv_chief_complaint_count)
    TextView tvChiefComplaintCount;
    //现病史字数
    @BindView(R2.id.tv_medical_history_count)
    TextView tvMedicalHistoryCount;
    //既往史字数
    @BindView(R2.id.tv_medical_post_history_count)
    TextView tvMedicalPostHistoryCount;
    //个人史字数
    @BindView(R2.id.tv_medical_personal_count)
    TextView tvMedicalPersonalCount;
    //查体字数
    @BindView(R2.id.tv_medical_examination_count)
    TextView tvMedicalExaminationCount;
    //辅助检查字数
    @BindView(R2.id.tv_medical_assist_count)
    TextView tvMedicalAssistCount;
    //医生建议字数
    @BindView(R2.id.tv_medical_recommend_count)
    TextView tvMedicalRecommendCount;
    //开关按钮
    @BindView(R2.id.switch_emr)
    ToggleButton mEMRSwitch;
    //诊断列表
    @BindView(R2.id.rv_diagnose)
    RecyclerView mDiagnoseRv;
    //处方笺列表
    @BindView(R2.id.rv_prescription)
    RecyclerView mDrugs;
    //更新图片列表
    @BindView(R2.id.rv_update_img)
    RecyclerView mUpdateImg;
    //患者头像
    @BindView(R2.id.iv_medical_advice_user_icon)
    ImageView mUserHead;
    //用户信息
    @BindView(R2.id.iv_medical_advice_user_name_sex)
    TextView mUserInfos;

    /**
     * This and the injected fields below are set by MedicalAdviceComponent in
     * setupActivityComponent, so they are null until that runs.
     */
    @Inject
    UploadImgAdapter uploadImgAdapter;

    @Inject
    DiseaseAdapter diseaseAdapter;

    @Inject
    AdviceDrugsAdapter drugsAdapter;

    //图片数据源
    @Inject
    List<String> imagePaths;

    @Inject
    UploadPresenter uploadPresenter;

    @Inject
    CommonBatchPrescribePresenter batchPresenter;

    @Inject
    PatientDetailPresenter patientPresenter;

    //当前点击的按钮
    private int clickedViewId;
    //上传图片索引
    private int uploadIndex;
    //本次提交已上传的图片地址
    private final List<String> uploadedUrls = new ArrayList<>();
    //是否正在发送提交到后台
    private volatile boolean submitting;

    //患者信息
    private PatientDetailEntity patientDetail;
    //密码框
    private PayPwdInputDialog loadingDialog2;

    //找到点击的view
    @OnClick({R2.id.tv_add_diagnose, R2.id.tv_add_prescription, R2.id.bt_emr_confirm, R2.id.bt_temp_save})
    void editDiagnose(View view) {
        //记录下点击的id
        clickedViewId = view.getId();
        // Each branch below handles one of the four bound buttons: open the diagnosis picker, open
        // the prescription editor, submit, or save a draft.
        if (view.getId() == R.id.tv_add_diagnose) {
            //编辑诊断
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/prescription/addDisease")
                .navigation(this, REQUEST_DIAGNOSE);
        } else if (view.getId() == R.id.tv_add_prescription) {
            //编辑处方笺
            List<AddPrescriptionBaseEntity> data = drugsAdapter.getData();
            // With no drugs the editor receives an empty string instead of a JSON list.
            String mDrugsStr = "";
            if (data.size() > 0) {
                mDrugsStr = GsonUtils.toJson(data);
            }
            // The patient is passed along with the current drafts, so it is null here if
            // showPatientDetail has not arrived yet.
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/prescription/AddPrescriptionActivity")
                .withSerializable("mPatientDetailEntity", patientDetail)
                .withString("mDrugsStr", mDrugsStr)
                .navigation(this, REQUEST_PRESCRIPTION);
        } else if (view.getId() == R.id.bt_emr_confirm) {
            //提交开方
            if (patientDetail == null) {
                // Submission needs the loaded patient, at least one diagnosis and at least one
                // prescription entry, checked in that order.
                showMessage("暂无患者信息");
                return;
            }
            if (isDiseaseEmpty()) {
                showMessage("请先编辑诊断信息");
                return;
            }
            if (isDrugsEmpty() && isDrugsEmpty()) {
                showMessage("请先编辑处方信息");
                return;
            }
            // Reset before every attempt so URLs from an earlier, interrupted chain are not sent
            // again.
            uploadIndex = 0;
            uploadedUrls.clear();
            //先上传图片
            if (imagePaths.size() > 0) {
                // While a chain is already running, a second tap starts nothing; the flag is
                // cleared again in onUploadStart.
                if (!submitting) {
                    submitting = true;
                    // Only the first path is uploaded here; onUploadSuccess starts each following
                    // one and, after the last, the CA check.
                    uploadPresenter.uploadFile(imagePaths.get(uploadIndex));
                }
            } else {
                //无需上传图片，直接调用CA
                checkCaAndSubmit();
            }
        } else if (view.getId() == R.id.bt_temp_save) {
            //临时保存
            if (patientDetail == null) {
                // A draft save needs the same three conditions as a submit but skips the picture
                // upload and the CA step.
                showMessage("暂无患者信息");
                return;
            }
            if (isDiseaseEmpty()) {
                showMessage("请先编辑诊断信息");
                return;
            }
            if (isDrugsEmpty() && isDrugsEmpty()) {
                showMessage("请先编辑处方信息");
                return;
            }
            //保存数据
            mPresenter.saveDraftPrescription(buildBatchPrescription());
        }
    }

    //判断处方内容是否为空
    private boolean isDrugsEmpty() {
        // True when the prescription list is empty, whatever the presState of its entries.
        return drugsAdapter.getData().size() == 0;
    }

    //判断诊断内容是否为空
    private boolean isDiseaseEmpty() {
        // True when no diagnosis has been added or loaded.
        return diseaseAdapter.getData().size() == 0;
    }

    //构建提交的处方笺实体
    private BatchPrescriptionEntity buildBatchPrescription() {
        // Patient fields are filled only when the patient has loaded; the order number, record,
        // diagnoses and drafts are always set.
        BatchPrescriptionEntity entity = new BatchPrescriptionEntity();
        if (patientDetail != null) {
            entity.setUserLoginId(patientDetail.getUserLoginId());
            entity.setAge(patientDetail.getAge());
            entity.setName(patientDetail.getName());
            entity.setSex(patientDetail.getSex());
        }
        entity.setOrderNo(mOrderId);
        entity.setBatchMedicalRecordBO(buildMedicalRecord());
        entity.setPriSecDiagnosisReqs(diseaseAdapter.getData());
        entity.setBatchPresDrugBOS(buildDrugList());
        List<Integer> bizDiagnosisInfoIds = new ArrayList<>();
        for (DiseaseEntity datum : diseaseAdapter.getData()) {
            // Integer.decode turns each diagnosis id string into an int, e.g. "42" gives 42; an id
            // that is not a number throws NumberFormatException and stops the build.
            bizDiagnosisInfoIds.add(Integer.decode(datum.getId()));
        }
        entity.setBizDiagnosisInfoIds(bizDiagnosisInfoIds);
        return entity;
    }

    //构建处方笺列表实体
    private List<BatchPrescriptionEntity.BatchPresDrugBOS> buildDrugList() {
        // Only entries whose presState is "draft" are sent; an entry with a null or any other
        // state is skipped.
        List<BatchPrescriptionEntity.BatchPresDrugBOS> list = new ArrayList<>();
        for (AddPrescriptionBaseEntity entity : drugsAdapter.getData()) {
            String presState = entity.getPresState();
            //草稿状态
            if (!"draft".equals(presState)) {
                continue;
            }
            BatchPrescriptionEntity.BatchPresDrugBOS bos = new BatchPrescriptionEntity.BatchPresDrugBOS();
            bos.setBizPresDrugBOList(entity.getDrugs());
            // An entry with no title goes out as non-special "N"; a titled one is sent as "Y" with
            // its diagnosis id parsed to a one-element array, and parseInt throws if that id is
            // not numeric.
            if (TextUtils.isEmpty(entity.getTitle())) {
                bos.setSpeicalFlag("N");
            } else {
                bos.setSpecialDiagnosis(new int[]{Integer.parseInt(entity.getDiagnosisId())});
                bos.setSpeicalFlag("Y");
            }
            list.add(bos);
        }
        return list;
    }

    //构建门诊病历实体
    private BatchPrescriptionEntity.BatchMedicalRecordBO buildMedicalRecord() {
        // Each text field is trimmed first, so a field holding only spaces is sent as an empty
        // string.
        BatchPrescriptionEntity.BatchMedicalRecordBO recordBO = new BatchPrescriptionEntity.BatchMedicalRecordBO();
        recordBO.setChiefComplaint(getTextOf(etChiefComplaintInput));
        recordBO.setCurrentHistory(getTextOf(etMedicalHistoryInput));
        recordBO.setPastHistory(getTextOf(etMedicalPostHistoryInput));
        recordBO.setPersonalHistory(getTextOf(etMedicalPersonalInput));
        recordBO.setPhyExam(getTextOf(etMedicalExaminationInput));
        recordBO.setSupExamination(getTextOf(etMedicalAssistInput));
        recordBO.setMedicalAdvice(getTextOf(etMedicalRecommendInput));
        //已存图片 (不含本地新选的) 加上本次上传的地址
        List<String> pics = new ArrayList<>();
        // Keeps entries that were already stored: the "add" tile and local paths still held in
        // imagePaths are dropped, and the URLs uploaded in this run are appended instead. Example:
        // grid [u1, /a.jpg, add], imagePaths [/a.jpg], uploadedUrls [u2] gives picPath "u1,u2".
        for (String path : uploadImgAdapter.getData()) {
            if (!"add".equals(path) && !imagePaths.contains(path)) {
                pics.add(path);
            }
        }
        pics.addAll(uploadedUrls);
        recordBO.setPicPath(TextUtils.join(",", pics));
        return recordBO;
    }

    //获取某一个控件的字符串内容
    private String getTextOf(EditText et) {
        // Trimmed text of the field; an empty field gives "".
        return et.getText().toString().trim();
    }

    /**
     * Builds an Intent with no target component that carries the order id under ORDER_ID_KEY.
     */
    public static Intent newIntent(String orderId) {
        Intent intent = new Intent();
        intent.putExtra(ORDER_ID_KEY, orderId);
        return intent;
    }

    //设置文字内容
    private void setTextIfNotEmpty(EditText et, String content) {
        // Null or empty content leaves the field as it is, so a partial record does not blank what
        // is already shown.
        if (!TextUtils.isEmpty(content)) {
            et.setText(content);
        }
    }

    //填充表单
    private void fillForm(BatchPrescriptionEntity batchPrescriptionEntity) {
        //加载图片列表
        mUpdateImg.setLayoutManager(new GridLayoutManager(this, 4));
        // The switch and image grid listeners are only wired here, so they stay inactive until
        // showMedicalAdvice has been called.
        mEMRSwitch.setOnCheckedChangeListener(this);
        uploadImgAdapter.setOnItemClickListener(this);
        uploadImgAdapter.setOnItemChildClickListener(this);
        mUpdateImg.setAdapter(uploadImgAdapter);
        // A null entity leaves the form empty; the "add" tile is still appended below.
        if (batchPrescriptionEntity != null) {
            //显示医嘱单内容
            BatchPrescriptionEntity.BatchMedicalRecordBO recordBO = batchPrescriptionEntity.getBatchMedicalRecordBO();
            setTextIfNotEmpty(etChiefComplaintInput, recordBO.getChiefComplaint());
            setTextIfNotEmpty(etMedicalHistoryInput, recordBO.getCurrentHistory());
            setTextIfNotEmpty(etMedicalPostHistoryInput, recordBO.getPastHistory());
            setTextIfNotEmpty(etMedicalPersonalInput, recordBO.getPersonalHistory());
            setTextIfNotEmpty(etMedicalExaminationInput, recordBO.getPhyExam());
            setTextIfNotEmpty(etMedicalAssistInput, recordBO.getSupExamination());
            setTextIfNotEmpty(etMedicalRecommendInput, recordBO.getMedicalAdvice());
            //渲染图片
            if (!TextUtils.isEmpty(recordBO.getPicPath())) {
                // Stored picture URLs are split on commas and added straight to the grid's list;
                // they are not added to imagePaths, so they are never uploaded again.
                String[] paths = recordBO.getPicPath().split(",");
                uploadImgAdapter.getData().addAll(Arrays.asList(paths));
            }
            //渲染诊断信息
            if (batchPrescriptionEntity.getPriSecDiagnosisReqs() != null && batchPrescriptionEntity.getPriSecDiagnosisReqs().size() > 0) {
                // A null or empty diagnosis list keeps whatever the adapter already holds.
                diseaseAdapter.setNewData(batchPrescriptionEntity.getPriSecDiagnosisReqs());
            }
            //渲染草稿
            List<BatchPrescriptionEntity.BatchPresDrugBOS> batchPresDrugBOS = batchPrescriptionEntity.getBatchPresDrugBOS();
            if (batchPresDrugBOS != null) {
                List<AddPrescriptionBaseEntity> list = new ArrayList<>();
                for (BatchPrescriptionEntity.BatchPresDrugBOS bos : batchPresDrugBOS) {
                    // Flag "Y" rebuilds a special prescription titled with the first special
                    // diagnosis name and carrying the first diagnosis id; any other flag, null
                    // included, gives a plain prescription with only its drugs.
                    if ("Y".equals(bos.getSpeicalFlag())) {
                        //有特慢病
                        AddPrescriptionBaseEntity prescriptionBaseEntity = new SpecialPrescriptionEntity();
                        prescriptionBaseEntity.setDrugs(bos.getBizPresDrugBOList());
                        prescriptionBaseEntity.setTitle(bos.getSpecialDiagnosisName()[0]);
                        prescriptionBaseEntity.setDiagnosisId(String.valueOf(bos.getSpecialDiagnosis()[0]));
                        list.add(prescriptionBaseEntity);
                    } else {
                        //没有特慢病
                        AddPrescriptionBaseEntity prescriptionBaseEntity = new NoSpecialPrescriptionEntity();
                        prescriptionBaseEntity.setDrugs(bos.getBizPresDrugBOList());
                        list.add(prescriptionBaseEntity);
                    }
                }
                drugsAdapter.setNewData(list);
            }
        }
        // Example: nine stored pictures leave no room, so no tile is appended and the picker
        // cannot be opened.
        if (uploadImgAdapter.getData().size() < MAX_IMAGE_COUNT) {
            uploadImgAdapter.getData().add("add");
        }
    }

    //接收到患者信息
    @Override
    public void showPatientDetail(PatientDetailEntity userInfos) {
        // Kept for the submit and draft checks and for passing to the prescription editor.
        this.patientDetail = userInfos;
        showPatientInfo(userInfos);
    }

    //接收到医嘱单内容
    @Override
    public void showMedicalAdvice(BatchPrescriptionEntity batchPrescriptionEntity) {
        fillForm(batchPrescriptionEntity);
    }

    //显示患者信息
    private void showPatientInfo(PatientDetailEntity userInfos) {
        if (userInfos == null) {
            return;
        }
        mUserHead.setBackgroundResource(AppConfig.getPatientAvatarRes(userInfos.getSex()));
        // Produces text such as "<name>   <sex text> 30岁", with three spaces after the name.
        String result = String.format("%s   %s %s岁", userInfos.getName(), AppConfig.getSexText(userInfos.getSex()), userInfos.getAge());
        mUserInfos.setText(result);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both loads are asynchronous; their results arrive in showPatientDetail and
        // showMedicalAdvice.
        showTitleDialog("医嘱开单");
        //初始化患者信息
        patientPresenter.loadPatientDetail(mUserId);
        mPresenter.loadBatchPrescription(mOrderId);
        mDiagnoseRv.setLayoutManager(new LinearLayoutManager(this));
        mDiagnoseRv.setAdapter(diseaseAdapter);
        mDrugs.setLayoutManager(new LinearLayoutManager(this));
        mDrugs.setAdapter(drugsAdapter);
        DividerUtils.addDividerWithSize(this, mDrugs, 1.0F);
        diseaseAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // This activity acts as the view for four contracts, and the built component fills every
        // @Inject field.
        MedicalAdviceComponent.builder()
            .setAppComponent(appComponent)
            .setMedicalAdviceView(this)
            .setCommonBatchPrescribeView(this)
            .setUploadView(this)
            .setPatientDetailView(this)
            .build()
            .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource the base activity inflates for this screen.
        return R.layout.pres_activity_medical_advice;
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws instead of showing an empty snackbar.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results are ignored, so the branches below expect a non-null data intent.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Parsed for every request code but only read for the image picker result.
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        if (requestCode == REQUEST_PICK_IMAGE) {
            if (selectList != null && selectList.size() > 0) {
                List<String> list = new ArrayList<>();
                for (LocalMedia media : selectList) {
                    list.add(media.getCompressPath());
                }
                int size = uploadImgAdapter.getData().size();
                // When the new pictures fill all nine slots (count plus current size, tile
                // included, equals ten), the tile at the end is removed first. Example: size 6 (5
                // pictures + tile) and 4 picked gives 10, so the tile goes and the new paths are
                // inserted at index 5, leaving nine pictures.
                if (list.size() + size == (MAX_IMAGE_COUNT + 1)) {
                    uploadImgAdapter.remove(size - 1);
                }
                // New local paths are recorded so that submit uploads them and buildMedicalRecord
                // skips them as stored URLs.
                imagePaths.addAll(list);
                // Inserted at size - 1, which is just before the tile when it stays; e.g. [p1, p2,
                // add] plus two gives [p1, p2, n1, n2, add].
                uploadImgAdapter.addData(size - 1, list);
            }
        } else if (requestCode == REQUEST_DIAGNOSE) {
            // A diagnosis whose id already appears in the list is rejected with a message and not
            // added.
            DiseaseEntity entity = (DiseaseEntity) data.getSerializableExtra("disease");
            if (entity != null) {
                for (DiseaseEntity entity1 : diseaseAdapter.getData()) {
                    if (entity1.getId().equals(entity.getId())) {
                        showMessage("此诊断信息已经在列表中，请勿重复添加");
                        return;
                    }
                }
                diseaseAdapter.addData(entity);
            }
        } else if (requestCode == REQUEST_PRESCRIPTION) {
            // An empty "drugs" extra means the editor returned nothing, so the list is cleared.
            String result = data.getStringExtra("drugs");
            if (TextUtils.isEmpty(result)) {
                drugsAdapter.getData().clear();
                drugsAdapter.notifyDataSetChanged();
                return;
            }
            // The editor's JSON list replaces all current prescription entries.
            List<AddPrescriptionBaseEntity> detailEntities = GsonUtils.fromJsonList(result, new com.google.gson.reflect.TypeToken<List<AddPrescriptionBaseEntity>>() {
            });
            drugsAdapter.setNewData(detailEntities);
        }
    }

    //当主诉字数改变
    @OnTextChanged(value = {R2.id.et_chief_complaint_input},
        callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onChiefTextChange() {
        //主诉
        updateCharCount(etChiefComplaintInput, tvChiefComplaintCount, 100);
    }

    //当现病史字数改变
    @OnTextChanged(value = {R2.id.et_medical_history_input},
        callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onHistoryTextChange() {
        // The limits are 100 for the chief complaint and 1000 for every other field; they are only
        // displayed, not enforced here.
        updateCharCount(etMedicalHistoryInput, tvMedicalHistoryCount, 1000);

    }

    //当既往史字数改变
    @OnTextChanged(value = {R2.id.et_medical_post_history_input},
        callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onPostHistoryTextChange() {
        updateCharCount(etMedicalPostHistoryInput, tvMedicalPostHistoryCount, 1000);
    }

    //当个人史字数改变
    @OnTextChanged(value = {R2.id.et_medical_personal_input},
        callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onPersonalHistoryTextChange() {
        updateCharCount(etMedicalPersonalInput, tvMedicalPersonalCount, 1000);
    }

    //当查体信息字数改变
    @OnTextChanged(value = {R2.id.et_medical_examination_input},
        callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onExaminationTextChange() {
        updateCharCount(etMedicalExaminationInput, tvMedicalExaminationCount, 1000);
    }

    //当辅助检查字数改变
    @OnTextChanged(value = {R2.id.et_medical_assist_input},
        callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onAssistTextChange() {
        updateCharCount(etMedicalAssistInput, tvMedicalAssistCount, 1000);
    }

    //当医生建议字数改变
    @OnTextChanged(value = {R2.id.et_medical_recommend_input},
        callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onRecommendTextChange() {
        updateCharCount(etMedicalRecommendInput, tvMedicalRecommendCount, 1000);
    }

    //更新字数
    private void updateCharCount(EditText editText, TextView targetCount, int totalLength) {
        // Shows the trimmed length over the limit, e.g. "12/100" for 12 characters after trimming.
        targetCount.setText(String.format("%s/%s", editText.getText().toString().trim().length(), totalLength));
    }

    //按钮开关发生了变化
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // When checked, the record section is hidden; its text is still included in a submit or
        // draft.
        if (isChecked) {
            //勾选了
            emrViewContent.setVisibility(View.GONE);
        } else {
            //没有勾选上
            emrViewContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.iv_medical_advice_remove) {
            // A new picture leaves imagePaths too (a stored one is not in it). The tile is
            // re-added once there is room.
            imagePaths.remove(uploadImgAdapter.getData().get(position));
            // The removed index is the one just read from the same list, so both lists drop the
            // same entry.
            uploadImgAdapter.remove(position);
            // Removing any picture frees a slot, so the tile returns at the end if it was missing.
            if (!uploadImgAdapter.getData().contains("add")) {
                uploadImgAdapter.addData("add");
            }
        } else if (view.getId() == R.id.iv_disease_delete) {
            // Removes only the diagnosis row; prescription drafts that refer to it are left
            // unchanged.
            diseaseAdapter.remove(position);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the tile opens the picker. The limit is nine minus the pictures already shown; e.g.
        // size 4 (3 pictures + tile) gives 9 - 4 + 1 = 6.
        if ("add".equals(uploadImgAdapter.getData().get(position))) {
            ImagePicker.pickImage(this, REQUEST_PICK_IMAGE, MAX_IMAGE_COUNT - uploadImgAdapter.getData().size() + 1);
        }
    }

    @Override
    public void onSubmitSuccess() {
        // Returns RESULT_OK to the caller before closing the screen.
        com.jess.arms.utils.ArmsUtils.makeText(this, "开单成功");
        setResult(RESULT_OK);
        killMyself();
    }

    @Override
    public void onUploadStart() {
        // Presenter callback that clears the in-progress flag and rewinds the index, so another
        // tap on confirm can start a new chain.
        submitting = false;
        uploadIndex = 0;
    }

    @Override
    public void onUploadSuccess(UploadImg uploadImg) {
        // Each returned URL is stored, then the next path is uploaded. Example: two paths — after
        // the first success the index is 1 and the second upload starts; after the second it
        // equals 2, is reset, and the CA check runs.
        uploadedUrls.add(uploadImg.getUrl());
        uploadIndex++;
        if (uploadIndex == imagePaths.size()) {
            uploadIndex = 0;
            checkCaAndSubmit();
        } else if (uploadIndex < imagePaths.size()) {
            uploadPresenter.uploadFile(imagePaths.get(uploadIndex));
        }
    }

    @Override
    public void onSignFailed(String errMsg) {
        // Shows the given message, or a fixed text when it is null or empty.
        if (!StringUtils.isEmpty(errMsg)) {
            ToastUtils.showWarn(this, errMsg);
        } else {
            ToastUtils.showWarn(this, "同步注册信息失败");
        }
    }

    //对数据进行CA签名
    @Override
    public void onBatchSubmitted(String data) {
        // The data returned by the batch submit is signed with the logged-in user's MsspID; the
        // session is expected to hold a logged-in user.
        LoginInfo loginInfo = SessionManager.getInstance().getLoginInfo();
        //调用CA接口
        SignetCoreApi.useCoreFunc(new SignDataCallBack(this, loginInfo.getUser().getMsspID(), data) {
            @Override
            public void onSignDataResult(SignDataResult signDataResult) {
                //调用CA完成后回调
                if (signDataResult == null) {
                    ToastUtils.showWarn(MedicalAdviceActivity.this, "数据签名失败");
                    return;
                }
                // Only error code "0x00000000", compared ignoring case, counts as a successful
                // signature; the same data is then passed to checkSignStatus.
                if ("0x00000000".equalsIgnoreCase(signDataResult.getErrCode())) {
                    //签名成功
                    batchPresenter.checkSignStatus(data);
                } else {
                    if (!StringUtils.isEmpty(signDataResult.getErrMsg())) {
                        ToastUtils.showWarn(MedicalAdviceActivity.this, signDataResult.getErrMsg());
                    } else {
                        ToastUtils.showWarn(MedicalAdviceActivity.this, "数据签名失败");
                    }
                }
            }
        });

    }

    //检查CA状态后提交
    private void checkCaAndSubmit() {
        // The key-state check runs for the activity AppManager reports as current, which need not
        // be this one.
        LoginInfo loginInfo = SessionManager.getInstance().getLoginInfo();
        SignetCoreApi.useCoreFunc(new CheckStateCallBack(com.jess.arms.integration.AppManager.getAppManager().getCurrentActivity(), loginInfo.getUser().getMsspID()) {
            @Override
            public void onCheckKeyStateResult(UserStateResult result) {
                // A null result or any error code shows a hint and submits nothing.
                if (result != null && "0x00000000".equalsIgnoreCase(result.getErrCode())) {
                    // Only mapped user state "06" goes on to submit; any other state offers the
                    // verification flow.
                    if ("06".equals(CaUserStateMapper.mapUserStateCode(result.getUserStateCode()))) {
                        //进行提交操作
                        batchPresenter.submitBatchPrescription(buildBatchPrescription());
                    } else {
                        new CommonAlertDialog()
                            .setMessage("未完成实名认证，去认证?")
                            .setCancelText("取消")
                            .setCancelClickListener(v -> {
                                // Declining closes this screen, and so does dismissing the dialog
                                // through the listener below.
                                finishOnCancel(v);
                            })
                            .setConfirmText("去认证")
                            .setConfirmClickListener(v -> {
                                // Opens the CA entry route; the prescription is not submitted on
                                // this path.
                                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/ca/caStart").navigation();
                            })
                            .setOnDismissListener(dialog -> {
                                finishOnDismiss(dialog);
                            })
                            .show(MedicalAdviceActivity.this);
                    }
                } else {
                    ToastUtils.showHint(MedicalAdviceActivity.this, "获取认证状态失败");
                }
            }
        });
    }

    //取消的时候本页退出
    private void finishOnCancel(View v) {
        // Ends this activity; the clicked view is not used.
        finish();
    }

    //对话框关闭的时候本页退出
    private void finishOnDismiss(DialogInterface dialog) {
        // Ends this activity whenever the verification dialog is dismissed.
        finish();
    }
}
