/*
 * Lists prescription renewal records in pages of ten, with links to the record detail, the order
 * detail, a chat with the doctor and a new online renewal. doInit reads HospInfo from the Intent,
 * sets up the adapter with load more, and requests page 1. onLoadMoreRequested advances
 * mCurrentPageNo before requesting, and a failed later page moves the counter back. onNewIntent
 * with an "update" flag clears the list and starts again from page 1. Each page's list goes to
 * DataLoadTemplateUtil.loadData with the recycler view and adapter.
 */
package com.taltalio.medicare.activity;

import android.content.Context;
import android.content.Intent;
import android.util.ArrayMap;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltalio.medicare.R;
import com.taltalio.medicare.adapter.ContinueRecordAdapter;
import com.taltalio.medicare.adapter.recycler.BaseQuickAdapter;
import com.taltalio.medicare.bean.ContinueRecordResponseEntity;
import com.taltalio.medicare.bean.HospSummaryResponseEntity;
import com.taltalio.medicare.net.GenericsCallback;
import com.taltalio.medicare.net.NetRequest;
import com.taltalio.medicare.service.PrescribeService;
import com.taltalio.medicare.task.BaseActivity;
import com.taltalio.medicare.utils.DataLoadTemplateUtil;
import com.taltalio.medicare.weight.ToastUtils;
import com.taltalio.medicare.weight.commonTitle.CommonTitleBarManager;

import java.util.ArrayList;
import java.util.Map;

/**
 * 描述：续方记录界面
 */
public class ContinueRecordActivity extends BaseActivity implements View.OnClickListener,
        BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Extra key shared by getIntent, doInit and onNewIntent.
     */
    private static String KEY_HOSP_INFO = "hospInfo";
    private RecyclerView mContinueRecord;
    private ContinueRecordAdapter mContinueRecordAdapter;
    /**
     * 1-based number of the page most recently requested.
     */
    private int mCurrentPageNo;
    /**
     * Passed on to every screen opened from here; the list request does not send it.
     */
    private HospSummaryResponseEntity.HospInfo mHospInfo;

    public static Intent getIntent(Context context, HospSummaryResponseEntity.HospInfo hospInfo) {
        Intent intent = new Intent(context, ContinueRecordActivity.class);
        intent.putExtra(KEY_HOSP_INFO, hospInfo);
        return intent;
    }

    @Override
    public void doInit() {
        new CommonTitleBarManager.Builder(getRootView())
                .setLeftDrawable(R.drawable.medicare_icon_back)
                .setBackgroundColor(R.color.medicare_white)
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                })
                .build();

        mHospInfo = (HospSummaryResponseEntity.HospInfo) getIntent().getSerializableExtra(KEY_HOSP_INFO);

        mContinueRecord = ((RecyclerView) findViewById(R.id.rv_continue_record));
        findViewById(R.id.iv_online_continue).setOnClickListener(this);

        mContinueRecord.setLayoutManager(new LinearLayoutManager(this));
        mCurrentPageNo = 1;
        mContinueRecordAdapter = new ContinueRecordAdapter(R.layout.prescribe_item_continue_record, new ArrayList<ContinueRecordResponseEntity.FlowInfoDoListBean>());
        mContinueRecord.setAdapter(mContinueRecordAdapter);
        // Attaching the listener to the recycler view makes scrolling to the end call
        // onLoadMoreRequested.
        mContinueRecordAdapter.setOnLoadMoreListener(this, mContinueRecord);
        mContinueRecordAdapter.setOnItemClickListener(this);
        mContinueRecordAdapter.setOnItemChildClickListener(this);

        requestContinueRecordSummary(mCurrentPageNo);
    }

    /**
     * Activity 布局文件ID
     */
    @Override
    public int getLayoutRes() {
        return R.layout.prescribe_activity_continue_record;
    }

    /**
     * Only the online renewal button registers this listener, so the view id is not checked.
     */
    @Override
    public void onClick(View view) {
        // 跳转在线续方界面
        startActivity(OnlineContinueActivity.getIntent(this, mHospInfo));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's data, the same list loadData fills.
        ContinueRecordResponseEntity.FlowInfoDoListBean flowInfoDoListEntity = mContinueRecordAdapter.getData().get(position);

        if (view.getId() == R.id.bt_scan_order_detail) {
            // 订单详情
            String infoId = flowInfoDoListEntity.getInfoId();
            startActivity(OrderDetailActivity.getIntent(this, flowInfoDoListEntity.getOrderId(), infoId, mHospInfo));
        } else if (view.getId() == R.id.tv_consult_doctor) {
            // 咨询医生
            if (PrescribeService.getInstance().getOpenP2PChatListener() != null) {
                // Chat goes through a listener registered on the PrescribeService singleton; with
                // none registered, a hint is shown.
                PrescribeService.getInstance().getOpenP2PChatListener().startP2PChat(flowInfoDoListEntity.getOperDoctorId(), flowInfoDoListEntity.getOrderNo());
            } else {
                ToastUtils.showHint(this, "未找到相应组件");
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 跳转处方详情界面
        startActivity(ContinueRecordDetailActivity.getIntent(this, mContinueRecordAdapter.getData().get(position)
                , mHospInfo));
    }

    @Override
    public void onLoadMoreRequested() {
        // Pre-increment, so the counter already names the page in flight; onError moves it back if
        // that page fails.
        requestContinueRecordSummary(++mCurrentPageNo);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new HospInfo and Intent replace the old ones, so later getIntent calls see this
        // Intent.
        mHospInfo = (HospSummaryResponseEntity.HospInfo) intent.getSerializableExtra(KEY_HOSP_INFO);
        setIntent(intent);
        boolean shouldUpdate = intent.getBooleanExtra("update", false);
        if (shouldUpdate) {
            // Clears the adapter's list and resets to page 1 before reloading.
            mContinueRecordAdapter.getData().clear();
            mCurrentPageNo = 1;
            requestContinueRecordSummary(mCurrentPageNo);
        }
    }

    /**
     * page is final so the callbacks can compare it with mCurrentPageNo when the reply arrives.
     */
    private void requestContinueRecordSummary(final int page) {
        // 开药流程查询
        showDialog();
        Map<String, Object> params = new ArrayMap<>();
        params.put("query", "query");
        params.put("page", page);
        params.put("pageSize", 10);
        NetRequest.doPostRequest("hos.flow.main.queryflowInfoList",
                params, new GenericsCallback<ContinueRecordResponseEntity.ContinueRecordEntity>() {
                    @Override
                    public void onError(String errorMsg) {
                        dismissDialog();
                        // Rolls back only a failed later page that is still the current one. If
                        // page 3 fails while the counter is 3, it becomes 2 and the next load more
                        // asks for 3 again. A failed page 1 leaves the counter at 1.
                        if (page > 1 && page == mCurrentPageNo) {
                            mCurrentPageNo = page - 1;
                            mContinueRecordAdapter.loadMoreFail();
                        }
                        showToast(errorMsg);
                    }

                    @Override
                    public void onResponse(String code, String msg, ContinueRecordResponseEntity.ContinueRecordEntity continueRecordEntity) {
                        dismissDialog();
                        // A null body only closes the dialog, leaving the list unchanged.
                        if (continueRecordEntity == null) {
                            return;
                        }

                        DataLoadTemplateUtil.loadData(mContinueRecord, mContinueRecordAdapter,
                                continueRecordEntity.getFlowInfoDoList());
                    }
                });
    }
}
