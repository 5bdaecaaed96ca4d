/*
 * Collects a request to continue a prescription and submits it in two server calls. The caller
 * passes in the prescription entity and the hospital info. The user picks a doctor through
 * DoctorChoiceActivity and types a reason or fills it from a preset radio button.
 * checkSubmitStatus enables the submit button only once the doctor's name, id and id number and a
 * non-blank reason are all present. Submitting first creates a flow record from the whole entity.
 * It then updates that record with the returned flowId, the doctor and the reason, and opens the
 * continue-record screen. The progress dialog stays up across both calls.
 */
package com.taltalio.medicare.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.taltalio.medicare.R;
import com.taltalio.medicare.bean.BaseResponse;
import com.taltalio.medicare.bean.HospSummaryResponseEntity;
import com.taltalio.medicare.bean.OnlineContinueResponseEntity;
import com.taltalio.medicare.bean.SavePrescribeResponseEntity;
import com.taltalio.medicare.net.GenericsCallback;
import com.taltalio.medicare.net.NetRequest;
import com.taltalio.medicare.task.BaseActivity;
import com.taltalio.medicare.weight.ToastUtils;
import com.taltalio.medicare.weight.commonTitle.CommonTitleBarManager;

import java.util.Map;

public class ApplyPrescribeActivity extends BaseActivity implements TextWatcher, View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    private TextView mTitle;
    private TextView mUserName;
    private TextView mCardNo;
    private TextView mHospName;
    private TextView mDoctorNameView;
    private Button mSubmit;
    /**
     * Doctor fields start null and are filled only from the doctor picker's result; all three must
     * be non-empty for submit to enable.
     */
    private String mDoctorId;
    private String mDoctorName;
    private String mOperDoctorIdNo;
    /**
     * Extra keys shared by getIntent and initData; both sides must use the same strings for the
     * serializable extras to be found.
     */
    private static String KEY_PRESCRIBE = "onlineContinueEntity";
    private static String KEY_HOSP_INFO = "hospInfo";
    /**
     * Request code matched in onActivityResult to pick up the chosen doctor.
     */
    private static final int REQUEST_CODE_CHOICE_DOCTOR = 17;
    private EditText mReason;
    private RadioGroup mReasonRg;
    private OnlineContinueResponseEntity.OnlineContinueEntity onlineContinueEntity;
    private HospSummaryResponseEntity.HospInfo mHospInfo;
    private Gson mGson;
    private RadioButton mTimeUpRb;
    private RadioButton mEatenRb;

    /**
     * Called after each reason edit and after a doctor is chosen. The reason is trimmed first, so
     * a reason of only spaces keeps the button disabled.
     */
    private void checkSubmitStatus() {
        String reason = mReason.getText().toString().trim();
        if (!TextUtils.isEmpty(mDoctorName) && !TextUtils.isEmpty(mDoctorId)
                && !TextUtils.isEmpty(reason) && !TextUtils.isEmpty(mOperDoctorIdNo)) {
            mSubmit.setEnabled(true);
        } else {
            mSubmit.setEnabled(false);
        }
    }

    public static Intent getIntent(Context context, OnlineContinueResponseEntity.OnlineContinueEntity onlineContinueEntity,
            HospSummaryResponseEntity.HospInfo hospInfo) {
        Intent intent = new Intent(context, ApplyPrescribeActivity.class);
        intent.putExtra(KEY_PRESCRIBE, onlineContinueEntity);
        intent.putExtra(KEY_HOSP_INFO, hospInfo);
        return intent;
    }

    private void initData() {
        // Both extras are read without a null check, and the lines below call methods on them, so
        // callers must start this screen through getIntent with both values.
        onlineContinueEntity = (OnlineContinueResponseEntity.OnlineContinueEntity) getIntent().getSerializableExtra(KEY_PRESCRIBE);
        mHospInfo = (HospSummaryResponseEntity.HospInfo) getIntent().getSerializableExtra(KEY_HOSP_INFO);
        CommonTitleBarManager.Builder builder = new CommonTitleBarManager.Builder(getRootView());
        builder.setLeftDrawable(R.drawable.medicare_icon_back)
                .setBackgroundColor(R.color.medicare_white)
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).build();
        // Writing to the views here depends on initView having run first, which doInit guarantees.
        mTitle.setText(onlineContinueEntity.getBqmc00());
        mUserName.setText(onlineContinueEntity.getUserName());
        mCardNo.setText(onlineContinueEntity.getCardNo());
        mHospName.setText(mHospInfo.getHospName());
        // Listeners are attached last, after the header text is set.
        mReason.addTextChangedListener(this);
        mReasonRg.setOnCheckedChangeListener(this);
        mGson = new Gson();
    }

    private void initView() {
        mTitle = (TextView) findViewById(R.id.tv_apply_prescribe_title);
        mUserName = (TextView) findViewById(R.id.tv_apply_prescribe_user_name);
        mCardNo = (TextView) findViewById(R.id.tv_apply_prescribe_card_no);
        mHospName = (TextView) findViewById(R.id.tv_apply_prescribe_hosp_name);
        mDoctorNameView = (TextView) findViewById(R.id.tv_apply_prescribe_doctor_name);
        mDoctorNameView.setOnClickListener(this);
        mReason = (EditText) findViewById(R.id.et_apply_prescribe_reason);
        mReasonRg = (RadioGroup) findViewById(R.id.rg_apply_prescribe_alternate_reason);
        mTimeUpRb = (RadioButton) findViewById(R.id.rb_alternate_reason_time_up);
        mEatenRb = (RadioButton) findViewById(R.id.rb_alternate_reason_eaten);
        mSubmit = (Button) findViewById(R.id.bt_apply_prescribe_submit);
        mSubmit.setOnClickListener(this);
    }

    private void savePrescribe() {
        showDialog();
        // Round-trips the entity through Gson to turn its fields into a map keyed by their JSON
        // names, which becomes the request body; the "data" key is added on top.
        String json = mGson.toJson(onlineContinueEntity);
        Map param = mGson.fromJson(json, Map.class);
        param.put("data", "data");
        NetRequest.doPostRequest("hos.flow.main.createflowInfo", param,
                new GenericsCallback<SavePrescribeResponseEntity.SavePrescribeEntity>() {
                    @Override
                    public void onError(String message) {
                        dismissDialog();
                        showToast(message);
                    }

                    @Override
                    public void onResponse(String resCode, String resMsg, SavePrescribeResponseEntity.SavePrescribeEntity response) {
                        // A response without a flowId counts as a failure, and the dialog is
                        // dismissed here. Otherwise the dialog stays up and updatePrescribe
                        // dismisses it when the second call ends.
                        if (TextUtils.isEmpty(response.getFlowId())) {
                            dismissDialog();
                            showToast("提交失败，请稍后重试");
                        } else {
                            updatePrescribe(response.getFlowId());
                        }

                    }
                });
    }

    /**
     * Second step of a submit; it runs only with the non-empty flowId from the create call and
     * moves that flow to state "ing" with the chosen doctor and the reason.
     */
    private void updatePrescribe(final String flowId) {
        String reason = mReason.getText().toString().trim();
        Map<String, Object> param = new ArrayMap<>();
        param.put("data", "data");
        param.put("flowId", flowId);
        param.put("state", "ing");
        param.put("operDoctor", mDoctorName);
        param.put("operDoctorId", mDoctorId);
        param.put("reason", reason);
        // Builds a relative detail route for the flow, for example flowId "F12" gives
        // "#/continuaDetail?flowId=F12".
        param.put("pushUrl", String.format("#/continuaDetail?flowId=%s", flowId));
        param.put("operDoctorUserIdNo", mOperDoctorIdNo);//医生id数字端的
        NetRequest.doPostRequest("hos.flow.main.updateflowInfo", param,
                new GenericsCallback<BaseResponse>() {
                    @Override
                    public void onError(String message) {
                        dismissDialog();
                        showToast(message);
                    }

                    @Override
                    public void onResponse(String resCode, String resMsg, BaseResponse response) {
                        dismissDialog();
                        // If the user has already left the screen, it skips the toast and does not
                        // start the record screen.
                        if (isFinishing()) {
                            return;
                        }
                        ToastUtils.showHint(ApplyPrescribeActivity.this, "续方已成功申请");
                        // Opens the record list for the same hospital; this screen stays in the
                        // back stack.
                        Intent recordIntent = ContinueRecordActivity.getIntent(ApplyPrescribeActivity.this, mHospInfo);
                        startActivity(recordIntent);
                    }
                });
    }

    @Override
    public void afterTextChanged(Editable s) {
        checkSubmitStatus();
    }

    @Override
    public void doInit() {
        // Views must be bound before initData writes the entity's text into them.
        initView();
        initData();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.prescribe_activity_apply_prescribe;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Any of the three extras may be missing. They are stored as they come back, and
        // checkSubmitStatus then keeps submit disabled until all are present.
        if (requestCode == REQUEST_CODE_CHOICE_DOCTOR && resultCode == RESULT_OK && data != null) {
            mDoctorId = data.getStringExtra("doctorId");
            mDoctorName = data.getStringExtra("doctorName");
            mOperDoctorIdNo = data.getStringExtra("operDoctorIdNo");
            mDoctorNameView.setText(mDoctorName);
            checkSubmitStatus();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Choosing a preset replaces the whole reason with the button's label. That setText fires
        // afterTextChanged, so the submit state is checked again without an explicit call.
        if (checkedId == R.id.rb_alternate_reason_eaten) {
            mReason.setText(mEatenRb.getText());
        } else if (checkedId == R.id.rb_alternate_reason_time_up) {
            mReason.setText(mTimeUpRb.getText());
        }
        // Moves the cursor to the end of the text, for example to 6 for a six-character preset. It
        // also runs for any other checked id, leaving the text unchanged.
        mReason.setSelection(mReason.getText().toString().length());
    }

    @Override
    public void onClick(View v) {
        // The submit button can only be clicked once checkSubmitStatus has enabled it, so the
        // create call goes out with a doctor and reason set.
        if (R.id.bt_apply_prescribe_submit == v.getId()) {
            savePrescribe();
        } else if (v.getId() == R.id.tv_apply_prescribe_doctor_name) {
            //选择就诊医生
            startActivityForResult(DoctorChoiceActivity
                            .getIntent(ApplyPrescribeActivity.this, mHospInfo.getId(),
                                    onlineContinueEntity.getKsbm00()),
                    REQUEST_CODE_CHOICE_DOCTOR);
        }
    }


}
