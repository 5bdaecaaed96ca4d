/*
 * Lists hospitals from the server ten per page, under a title bar whose right icon opens hospital
 * search and whose left icon closes this screen. doInit requests page 1; each load-more callback
 * raises mCurrentPageNo and asks for that page, and a failed later page steps it back. Tapping a
 * row passes that hospital to the continue-record screen.
 */
package com.taltalio.medicare.activity;

import android.content.Context;
import android.content.Intent;
import android.util.ArrayMap;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltalio.medicare.R;
import com.taltalio.medicare.adapter.HospAdapter;
import com.taltalio.medicare.adapter.recycler.BaseQuickAdapter;
import com.taltalio.medicare.bean.HospSummaryResponseEntity;
import com.taltalio.medicare.net.GenericsCallback;
import com.taltalio.medicare.net.NetRequest;
import com.taltalio.medicare.task.BaseActivity;
import com.taltalio.medicare.utils.DataLoadTemplateUtil;
import com.taltalio.medicare.utils.TitleMiddlerViewUtil;
import com.taltalio.medicare.weight.commonTitle.CommonTitleBarManager;

import java.util.Map;

public class ChoiceHospActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    private RecyclerView mHospRv;
    private HospAdapter mHospAdapter;
    /**
     * Highest page requested so far, starting at 1.
     */
    private int mCurrentPageNo;

    public static Intent getIntent(Context context) {
        return new Intent(context, ChoiceHospActivity.class);
    }

    @Override
    public void doInit() {
        new CommonTitleBarManager.Builder(getRootView())
                .setLeftDrawable(R.drawable.medicare_icon_back)
                .setBackgroundColor(R.color.medicare_white)
                .setMiddlerView(TitleMiddlerViewUtil.createTextView(this, "选择医院", R.color.medicare_text_color_title_bar))
                .setRightDrawable(R.drawable.search_icon)
                .setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(SearchHospActivity.getIntent(ChoiceHospActivity.this));
                    }
                })
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .build();
        mHospRv = (RecyclerView) findViewById(R.id.lv_choice_hosp);
        mCurrentPageNo = 1;
        mHospAdapter = new HospAdapter();
        mHospRv.setAdapter(mHospAdapter);
        mHospRv.setLayoutManager(new LinearLayoutManager(this));
        mHospAdapter.loadMoreEnd(true);
        mHospAdapter.setOnLoadMoreListener(this, mHospRv);
        requestHospSummary(mCurrentPageNo);
        mHospAdapter.setOnItemClickListener(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.prescribe_activity_choice_hosp;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is looked up by position in the adapter's data and passed whole to the next
        // screen.
        HospSummaryResponseEntity.HospInfo hospInfo = mHospAdapter.getData().get(position);
        startActivity(ContinueRecordActivity.getIntent(ChoiceHospActivity.this, hospInfo));
    }

    @Override
    public void onLoadMoreRequested() {
        // The counter is raised before the call: from page 1 this asks for page 2, and
        // mCurrentPageNo already reads 2 while the request runs.
        requestHospSummary(++mCurrentPageNo);
    }

    /**
     * pageNo is captured by the callback so onError can tell whether the failure belongs to the
     * newest requested page.
     */
    public void requestHospSummary(final int pageNo) {
        showDialog();
        Map<String, Object> stringObjectMap = new ArrayMap<>();
        stringObjectMap.put("query", "query");
        stringObjectMap.put("page", pageNo);
        stringObjectMap.put("pageSize", 10);
        NetRequest.doPostRequest("bs.hosp.info.queryFlowHosList", stringObjectMap, new GenericsCallback<HospSummaryResponseEntity.HospSummaryEntity>() {
            @Override
            public void onError(String e) {
                dismissDialog();
                // Rolls back only when the failed page is a later one and still the newest
                // request. Page 3 failing while mCurrentPageNo is 3 sets it to 2 for a retry; a
                // failed page 1 or an older page leaves the counter alone.
                if (pageNo > 1 && pageNo == mCurrentPageNo) {
                    mCurrentPageNo--;
                    mHospAdapter.loadMoreFail();
                }
                showToast(e);
            }

            @Override
            public void onResponse(String code, String msg, HospSummaryResponseEntity.HospSummaryEntity entity) {
                dismissDialog();
                // A null entity passes null to DataLoadTemplateUtil instead of a list.
                DataLoadTemplateUtil.loadData(mHospRv, mHospAdapter, entity == null ? null : entity.getHospList());
            }
        });
    }
}
