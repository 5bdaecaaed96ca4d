/*
 * Shows one continued-prescription request and lets the user act on it. The activity gets its data
 * in one of two ways. It is either handed the request bean and hospital info through the intent,
 * or handed only a flow id, in which case it fetches the bean with requestContinueDetail. In both
 * cases the bean goes into mFlowInfo and inflateData copies it into the views, so initView must
 * run first. The request's state decides whether the bottom button cancels the request through
 * canceldOrder, opens the order, or stays hidden. The consult icon opens a chat through the
 * listener held by PrescribeService.
 */
package com.taltalio.medicare.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltalio.medicare.R;
import com.taltalio.medicare.adapter.ContinueRecordDetailAdapter;
import com.taltalio.medicare.bean.BaseResponse;
import com.taltalio.medicare.bean.ContinueRecordResponseEntity;
import com.taltalio.medicare.bean.HospSummaryResponseEntity;
import com.taltalio.medicare.net.GenericsCallback;
import com.taltalio.medicare.net.NetRequest;
import com.taltalio.medicare.service.PrescribeService;
import com.taltalio.medicare.task.BaseActivity;
import com.taltalio.medicare.weight.ToastUtils;
import com.taltalio.medicare.weight.commonTitle.CommonTitleBarManager;

import java.util.Map;

public class ContinueRecordDetailActivity extends BaseActivity implements View.OnClickListener{

    private TextView mStatus;

    private TextView mUserName;

    private TextView mDoctorName;
    private TextView mHospName;

    private TextView mTitle;

    private RecyclerView mContinueDetailContent;
    private TextView mReason;

    private TextView mTip;
    /**
     * The request being shown. It is null until either the intent or the network response provides
     * it, and every click is ignored while it is null.
     */
    private com.taltalio.medicare.bean.ContinueRecordResponseEntity.FlowInfoDoListBean mFlowInfo;

    private ContinueRecordDetailAdapter mContinueRecordDetailAdapter;

    /**
     * Comes only from the bean-based getIntent. When the activity is opened by flow id it stays
     * null and is passed on as null to OrderDetailActivity and ContinueRecordActivity.
     */
    private HospSummaryResponseEntity.HospInfo mHospInfo;
    private static String KEY_FLOW_INFO = "flowInfo";
    private static String KEY_HOSP_INFO = "hospInfo";
    private static String KEY_FLOW_ID = "flowId";
    private Button mSubmit;
    private TextView mNotes;

    /**
     * Used when the caller already holds the request. doInit then fills the screen at once,
     * without a network call.
     */
    public static Intent getIntent(Context context
                        , ContinueRecordResponseEntity.FlowInfoDoListBean flowInfoDoListBean
                         , HospSummaryResponseEntity.HospInfo hospInfo ){
        Intent intent =  new Intent(context, ContinueRecordDetailActivity.class);
        intent.putExtra(KEY_FLOW_INFO, flowInfoDoListBean);
        intent.putExtra(KEY_HOSP_INFO, hospInfo);
        return intent;
    }

    /**
     * Used when only the flow id is known. doInit then loads the request from the server before
     * anything is shown.
     */
    public static Intent getIntent(Context context, String flowId){
        Intent intent =  new Intent(context, ContinueRecordDetailActivity.class);
        intent.putExtra(KEY_FLOW_ID, flowId);
        return intent;
    }

    /**
     * Needs initView to have run, because every field written here is a view looked up there. It
     * can run from doInit or later from the network callback, and each run builds a fresh adapter
     * from the current bean.
     */
    private void inflateData(){
        mStatus.setText(mFlowInfo.getStatusText());

        mTitle.setText(mFlowInfo.getBqmc00());

        mUserName.setText(mFlowInfo.getUserName());

        mDoctorName.setText(mFlowInfo.getYsxm00());
        mHospName.setText(mFlowInfo.getAppName());
        String notes = mFlowInfo.getNotes();
        // The failure block is made visible only when notes exist. With empty notes its visibility
        // stays as the layout defines it.
        if(!TextUtils.isEmpty(notes)){
            findViewById(R.id.ll_continue_record_fail_layout).setVisibility(View.VISIBLE);
            mNotes.setText(notes);
        }
        // An empty reason leaves the layout's own text in place rather than clearing it.
        if(!TextUtils.isEmpty(mFlowInfo.getReason())){
            mReason.setText(mFlowInfo.getReason());
        }
        mContinueDetailContent.setLayoutManager(new LinearLayoutManager(this));
        mContinueDetailContent.setNestedScrollingEnabled(false);
        mContinueRecordDetailAdapter = new ContinueRecordDetailAdapter(R.layout.prescribe_item_continue_detail, mFlowInfo.getInfoList());
        mContinueDetailContent.setAdapter(mContinueRecordDetailAdapter);
        // The adapter is still attached when the list is null or empty. Only the surrounding
        // section is hidden.
        if(mFlowInfo.getInfoList() == null || mFlowInfo.getInfoList().size() == 0 ){
            findViewById(R.id.rl_continue_detail_content_layout).setVisibility(View.GONE);
        }

        // Colours the first five characters of the tip text from the layout, end exclusive. That
        // text must therefore be at least five characters long.
        SpannableStringBuilder style=new SpannableStringBuilder(mTip.getText());
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#3B8BF7")), 0, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTip.setText(style);

        // Only the "ing" and "pass" states get a button. For "pass" it is labelled to view the
        // order and keeps its default background. For "ing" it is labelled to cancel the request
        // and given the red background. Any other state, including null, hides it.
        if(showSubmit(mFlowInfo.getState())){
            mSubmit.setVisibility(View.VISIBLE);
            mSubmit.setOnClickListener(this);
            if("pass".equals(mFlowInfo.getState())){
                mSubmit.setText("查看订单");
            }else{
                mSubmit.setText("取消申请");
                mSubmit.setBackgroundResource(R.drawable.medicard_layer_submit_red);
            }
        }else{
            mSubmit.setVisibility(View.GONE);
        }
    }


    /**
     * The state literal goes first in equals, so a null state returns false instead of throwing.
     */
    private  boolean showSubmit(String state){
        return "ing".equals(state) || "pass".equals(state);
    }

    private void initView(){
        mStatus = findViewById(R.id.tv_continue_detail_status);
        mTitle = findViewById(R.id.tv_record_detail_title);
        mUserName = findViewById(R.id.tv_continue_detail_user_name);
        mDoctorName = findViewById(R.id.tv_continue_detail_doctor_name);
        mHospName = findViewById(R.id.tv_continue_detail_hosp_name);
        mNotes = findViewById(R.id.tv_continue_record_fail_reason);
        mReason = findViewById(R.id.tv_continue_reason);
        mContinueDetailContent = findViewById(R.id.rv_continue_detail_content);
        mTip = findViewById(R.id.tv_continue_detail_tip);
        mSubmit = findViewById(R.id.bt_continue_detail_submit);
        findViewById(R.id.iv_continue_detail_consult_doctor).setOnClickListener(this);
    }

    @Override
    public void doInit() {
        mFlowInfo = (ContinueRecordResponseEntity.FlowInfoDoListBean)getIntent().getSerializableExtra(KEY_FLOW_INFO);
        mHospInfo = (HospSummaryResponseEntity.HospInfo)getIntent().getSerializableExtra(KEY_HOSP_INFO);
        String flowId = getIntent().getStringExtra(KEY_FLOW_ID);
        new CommonTitleBarManager.Builder(getRootView())
                .setLeftDrawable(R.drawable.medicare_icon_back)
                .setBackgroundColor(R.color.medicare_white)
                .setLeftClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .build();
        initView();
        // When a bean came with the intent, it is used as is and no request is made. When neither
        // a bean nor a non-empty flow id is given, the views stay empty.
        if(mFlowInfo != null){
            inflateData();
            return;
        }
        if(!TextUtils.isEmpty(flowId)){
            requestContinueDetail(flowId);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.prescribe_activity_continue_record_detail;
    }

    @Override
    public void onClick(View v) {
        if(mFlowInfo == null){
            return;
        }
        // The submit action is chosen again from the state, matching the label set in inflateData.
        // "ing" sends a cancel for the order id. "pass" opens the order detail with the order id,
        // info id and hospital info.
        if(v.getId() == R.id.bt_continue_detail_submit) {
            if ("ing".equals(mFlowInfo.getState())) {
                canceldOrder(mFlowInfo.getOrderId());
            } else if ("pass".equals(mFlowInfo.getState())) {
                startActivity(OrderDetailActivity.getIntent(this, mFlowInfo.getOrderId(), mFlowInfo.getInfoId(), mHospInfo));
            }
        }else if(v.getId() == R.id.iv_continue_detail_consult_doctor){
            // The chat needs a listener registered on PrescribeService. Without one the user only
            // gets a hint toast saying no matching component was found.
            if(PrescribeService.getInstance().getOpenP2PChatListener() != null){
                PrescribeService.getInstance().getOpenP2PChatListener().startP2PChat(mFlowInfo.getOperDoctorId(), mFlowInfo.getOrderNo());

            }else{
                ToastUtils.showHint(this, "未找到相应组件");
            }

        }
    }


    /**
     * Shows the loading dialog and posts the flow id together with a fixed "query" entry. A null
     * response only closes the dialog and leaves the screen unfilled.
     */
    private void requestContinueDetail(final String flowId){
        showDialog();
        final Map<String, Object> param = new ArrayMap<>();
        param.put("query","query");
        param.put("flowId", flowId);
        NetRequest.doPostRequest("hos.flow.detail.queryFlowDetail", param, new GenericsCallback<ContinueRecordResponseEntity.FlowInfoDoListBean>() {
            @Override
            public void onError(String errorMsg) {
                dismissDialog();
                showToast(errorMsg);
            }

            @Override
            public void onResponse(String requestCode, String responseCode, ContinueRecordResponseEntity.FlowInfoDoListBean response) {
                dismissDialog();
                if(response != null) {
                    mFlowInfo = response;
                    inflateData();
                }
            }
        });
    }


    /**
     * Any successful response counts as a cancelled order, because its content is not checked. The
     * activity then opens the record list with "update" set to true and does not finish itself.
     */
    private void canceldOrder(String orderId){
        showDialog();
        final Map<String, Object> param = new ArrayMap<>();
        param.put("data", "data");
        param.put("orderId", orderId);
        NetRequest.doPostRequest("hos.order.main.cancelOrderInfo", param, new GenericsCallback<BaseResponse>() {
            @Override
            public void onError(String errorMsg) {
                dismissDialog();
                showToast(errorMsg);
            }

            @Override
            public void onResponse(String requestCode, String responseCode, BaseResponse response) {
                dismissDialog();
                // Skips the navigation when the response arrives after this activity has started
                // finishing.
                if (isFinishing()) {
                    return;
                }
                Intent intent = ContinueRecordActivity.getIntent(ContinueRecordDetailActivity.this, mHospInfo);
                intent.putExtra("update", true);
                startActivity(intent);
            }
        });
    }
}
