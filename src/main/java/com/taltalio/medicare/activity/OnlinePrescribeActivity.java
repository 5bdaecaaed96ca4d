/*
 * Lists online prescriptions ten per page, with load-more paging and action buttons on each row.
 * doInit runs initView and then initData, and that order matters because initData attaches the
 * adapter to the RecyclerView found by initView. requestOnlinePrescribe posts the page number,
 * unwraps the response's content list into DataLoadTemplateUtil.loadData, and on a load-more
 * failure rolls the page counter back. A new intent carrying "update" true clears the list and
 * reloads from page 1. Row buttons are told apart by their view tag.
 */
package com.taltalio.medicare.activity;

import android.content.Context;
import android.content.Intent;
import android.util.ArrayMap;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltalio.medicare.R;
import com.taltalio.medicare.adapter.OnlinePrescribeAdapter;
import com.taltalio.medicare.adapter.recycler.BaseQuickAdapter;
import com.taltalio.medicare.bean.OnlinePrescribeResponseEntity;
import com.taltalio.medicare.net.GenericsCallback;
import com.taltalio.medicare.net.NetRequest;
import com.taltalio.medicare.task.BaseActivity;
import com.taltalio.medicare.utils.DataLoadTemplateUtil;

import java.util.ArrayList;
import java.util.Map;

public class OnlinePrescribeActivity extends BaseActivity implements
    View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener,
    BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {
  private RecyclerView mOnlinePrescribe;
  private OnlinePrescribeAdapter mOnlinePrescribeAdapter;
  /**
   * The current page, reset to 1 by initData and by onNewIntent.
   */
  private int mCurrentPageNo;

  public static Intent getIntent(Context context) {
    return new Intent(context, OnlinePrescribeActivity.class);
  }

  @Override
  public int getLayoutRes() {
    return R.layout.activity_online_prescribe;
  }


  private void initView() {
    findViewById(R.id.iv_online_prescribe_back).setOnClickListener(this);
    findViewById(R.id.iv_online_prescribe_order).setOnClickListener(this);
    mOnlinePrescribe = (RecyclerView) findViewById(R.id.rv_online_prescribe_content);
    mOnlinePrescribe.setLayoutManager(new LinearLayoutManager(this));
  }

  /**
   * Must run after initView, because mOnlinePrescribe is assigned there.
   */
  private void initData() {
    mCurrentPageNo = 1;
    mOnlinePrescribeAdapter = new OnlinePrescribeAdapter(
        R.layout.prescribe_item_online_prescribe,
        new ArrayList<OnlinePrescribeResponseEntity.ContentBean>());
    mOnlinePrescribe.setAdapter(mOnlinePrescribeAdapter);
    mOnlinePrescribeAdapter.setOnItemClickListener(this);
    mOnlinePrescribeAdapter.setOnItemChildClickListener(this);
    mOnlinePrescribeAdapter.setOnLoadMoreListener(this, mOnlinePrescribe);
    requestOnlinePrescribe(mCurrentPageNo);
  }

  private void requestOnlinePrescribe(final int pageNo) {
    showDialog();
    Map<String, Object> map = new ArrayMap<>();
    map.put("query", "query");
    map.put("page", pageNo);
    map.put("pageSize", 10);
    // The response wraps the list, so only getContent is handed to the loader.
    NetRequest.doPostRequest("hos.recipe.main.queryRecipeMainInfoList", map,
        new GenericsCallback<OnlinePrescribeResponseEntity.OnlinePrescribeEntity>() {
          @Override
          public void onError(String error) {
            dismissDialog();
            // Rolls back only if the failed page is still the latest. For example, if onNewIntent
            // resets the counter to 1 while page 3 is in flight, the error for page 3 leaves 1
            // untouched.
            if (pageNo > 1 && pageNo == mCurrentPageNo) {
              mCurrentPageNo--;
              mOnlinePrescribeAdapter.loadMoreFail();
            }
            showToast(error);
          }

          @Override
          public void onResponse(String type, String message,
              OnlinePrescribeResponseEntity.OnlinePrescribeEntity response) {
            dismissDialog();
            // A successful call may carry no body, in which case there is nothing to load.
            if (response == null) {
              return;
            }
            DataLoadTemplateUtil.loadData(mOnlinePrescribe,mOnlinePrescribeAdapter,response.getContent());
          }
        });
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.iv_online_prescribe_back) {
        finish();
    } else if (v.getId() == R.id.iv_online_prescribe_order) {
      startActivity(MyDrugOrderActivity.getIntent(this));
    }
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    OnlinePrescribeResponseEntity.ContentBean contentBean = mOnlinePrescribeAdapter.getData()
        .get(position);
    // The tag is read with String.valueOf, so a missing tag becomes "null" and matches neither
    // action.
    String button = String.valueOf(view.getTag());
    if ("buyDrug".equals(button)) {
      startActivity(BuyDrugActivity.getIntent(this, contentBean.getInfoId()));
    } else if ("checkOrder".equals(button)) {
      // The order detail is identified only by the row's info id, with an empty string and null
      // for the other arguments.
      startActivity(OrderDetailActivity.getIntent(this, "", contentBean.getInfoId(), null));
    }
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      // A click on the whole row passes only the info id to the detail screen.
      startActivity(OnlinePrescribeDetailActivity.getIntent(this,mOnlinePrescribeAdapter.getData().get(position).getInfoId()));
  }

  @Override
  public void doInit() {
    initView();
    initData();
  }

  @Override
  protected void onNewIntent(Intent intent) {
    // Only a new intent with "update" set to true triggers a reload, and any other intent is
    // ignored because the default is false.
    boolean needUpdate = intent.getBooleanExtra("update",false);
    if (needUpdate){
        mCurrentPageNo = 1;
        // Existing rows are cleared and redrawn first so that the fresh page 1 does not append to
        // stale results.
        mOnlinePrescribeAdapter.getData().clear();
        mOnlinePrescribeAdapter.notifyDataSetChanged();
        requestOnlinePrescribe(mCurrentPageNo);
    }
  }

  @Override
  public void onLoadMoreRequested() {
    // The counter is incremented before the request so that the callback's pageNo equals
    // mCurrentPageNo, which the rollback check in onError relies on.
    mCurrentPageNo++;
    requestOnlinePrescribe(mCurrentPageNo);
  }
}
