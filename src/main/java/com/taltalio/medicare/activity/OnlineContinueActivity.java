/*
 * Shows a paged list of records for the hospital handed over through getIntent, under a header
 * with the user's name and the hospital's name, icon and address. doInit reads the HospInfo extra,
 * wires the views and adapter, and requests page 1. requestOnlineContinueSummary posts the user
 * identity from PrescribeService with the page number, showing a dialog until the callback
 * arrives, and passes the list to DataLoadTemplateUtil.loadData. onLoadMoreRequested advances
 * mCurrentPageNo before each request, and onError rolls it back for pages after the first. Row and
 * header clicks open other activities, passing the row entity and mHospInfo.
 */
package com.taltalio.medicare.activity;

import android.content.Context;
import android.content.Intent;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltalio.medicare.R;
import com.taltalio.medicare.adapter.OnlineContinueAdapter;
import com.taltalio.medicare.adapter.recycler.BaseQuickAdapter;
import com.taltalio.medicare.bean.HospSummaryResponseEntity;
import com.taltalio.medicare.bean.OnlineContinueResponseEntity;
import com.taltalio.medicare.net.GenericsCallback;
import com.taltalio.medicare.net.NetRequest;
import com.taltalio.medicare.service.PrescribeService;
import com.taltalio.medicare.task.BaseActivity;
import com.taltalio.medicare.utils.DataLoadTemplateUtil;
import com.taltalio.medicare.utils.ImageLoad;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OnlineContinueActivity extends BaseActivity
    implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener,
    BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {

  /**
   * The extra key shared by getIntent and doInit; the hospital object travels as a Serializable.
   */
  private static String KEY_HOSP_INFO = "hospInfo";
  private RecyclerView mOnlineContinueRv;
  private OnlineContinueAdapter mOnlineContinueAdapter;
  private TextView mUserName;
  private ImageView mHospIcon;
  private TextView mHospAddr;
  private TextView mHospName;
  private HospSummaryResponseEntity.HospInfo mHospInfo;
  /**
   * The last page requested. It starts at 1, is bumped by load-more and is rolled back when a
   * load-more fails.
   */
  private int mCurrentPageNo;

  public static Intent getIntent(Context context, HospSummaryResponseEntity.HospInfo hospInfo) {
    Intent intent = new Intent(context, OnlineContinueActivity.class);
    intent.putExtra(KEY_HOSP_INFO, hospInfo);
    return intent;
  }

  @Override
  public void doInit() {
    // Expects the extra set by getIntent, because mHospInfo is read straight away for the header
    // and is used by every request.
    mHospInfo = (HospSummaryResponseEntity.HospInfo) getIntent()
        .getSerializableExtra(KEY_HOSP_INFO);
    mUserName = findViewById(R.id.tv_online_continue_user_name);
    mHospIcon = findViewById(R.id.iv_online_continue_hosp_icon);
    mHospAddr = findViewById(R.id.tv_online_continue_hosp_address);
    mOnlineContinueRv = findViewById(R.id.rv_online_continue_content);
    mHospName = findViewById(R.id.tv_online_continue_hosp_name);
    mHospName.setText(mHospInfo.getHospName());
    mOnlineContinueRv.setLayoutManager(new LinearLayoutManager(this));
    mOnlineContinueAdapter = new OnlineContinueAdapter(R.layout.prescribe_item_online_continue,
        new ArrayList<>());
    // Registers this activity so that reaching the end of the list calls onLoadMoreRequested.
    mOnlineContinueAdapter.setOnLoadMoreListener(this, mOnlineContinueRv);
    mOnlineContinueRv.setAdapter(mOnlineContinueAdapter);
    mOnlineContinueAdapter.setOnItemClickListener(this);
    mOnlineContinueAdapter.setOnItemChildClickListener(this);
    findViewById(R.id.iv_online_continue).setOnClickListener(this);
    findViewById(R.id.tv_online_continue_hosp_name).setOnClickListener(this);
    findViewById(R.id.iv_online_continue_back).setOnClickListener(this);
    // Loads the hospital icon from getMedicalIcon, with choice_hospital_icon given as the default
    // image.
    ImageLoad.getInstance(this)
        .display(mHospIcon, mHospInfo.getMedicalIcon(), R.drawable.choice_hospital_icon);
    mUserName.setText(PrescribeService.getInstance().getUserName());
    mHospAddr.setText(mHospInfo.getAddress());
    mCurrentPageNo = 1;
    // The literal 1 matches mCurrentPageNo as set on the line above.
    requestOnlineContinueSummary(1);
  }

  @Override
  public int getLayoutRes() {
    return R.layout.prescribe_activity_online_continue;
  }

  @Override
  public void onClick(View v) {
    // There are three click targets: the icon opens ContinueRecordActivity for this hospital, the
    // hospital name opens ChoiceHospActivity, and back finishes.
    if (v.getId() == R.id.iv_online_continue) {
      startActivity(ContinueRecordActivity.getIntent(this, mHospInfo));
    } else if (v.getId() == R.id.tv_online_continue_hosp_name) {
      startActivity(ChoiceHospActivity.getIntent(this));
    }else if (v.getId() == R.id.iv_online_continue_back){
        finish();
    }
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    // The view that was clicked is not checked, so every registered child view of a row opens
    // ApplyPrescribeActivity with that row's entity and the hospital.
    startActivity(ApplyPrescribeActivity.getIntent(this, mOnlineContinueAdapter.getData().get(position),
        mHospInfo));
  }

  private void requestOnlineContinueSummary(final int page) {
    showDialog();
    // Request parameters combine the user identity from PrescribeService with this hospital's id
    // as appId, and the page size is fixed at 10.
    Map<String, Object> map = new ArrayMap<>();
    map.put("query", "query");
    map.put("idNo", PrescribeService.getInstance().getIdNo());
    map.put("appId", mHospInfo.getId());
    map.put("cardNo", PrescribeService.getInstance().getCardNo());
    map.put("cardType", PrescribeService.getInstance().getCardType());
    map.put("userName", PrescribeService.getInstance().getUserName());
    map.put("page", page);
    map.put("pageSize", 10);

    NetRequest.doPostRequest("hos.flow.main.queryMayflowInfoList", map,
        new GenericsCallback<List<OnlineContinueResponseEntity.OnlineContinueEntity>>() {
          @Override
          public void onError(String error) {
            dismissDialog();
            showToast(error);
            // Only load-more pages are rolled back. For example, if page 3 fails, mCurrentPageNo
            // becomes 2, so the next load-more asks for 3 again. A failure on page 1 only shows
            // the toast.
            if (page > 1) {
              mCurrentPageNo = page - 1;
              mOnlineContinueAdapter.loadMoreFail();
            }
          }

          @Override
          public void onResponse(String type, String message,
              List<OnlineContinueResponseEntity.OnlineContinueEntity> response) {
            dismissDialog();
              // How the page is added to the adapter, and any load-more state, is left entirely to
              // DataLoadTemplateUtil.loadData.
              DataLoadTemplateUtil.loadData(mOnlineContinueRv,mOnlineContinueAdapter,response);
          }
        });
  }


  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    startActivity(PrescribeDetailActivity.getIntent(this,
        mOnlineContinueAdapter.getData().get(position), mHospInfo));
  }

  @Override
  public void onLoadMoreRequested() {
    // The counter is incremented before the request so that the page captured by the callback
    // matches it, and onError undoes the step.
    mCurrentPageNo++;
    requestOnlineContinueSummary(mCurrentPageNo);
  }
}
