/*
 * Lists the user's saved addresses in pages of ten and lets them add or edit one, or pick one to
 * send back to the caller. doInit builds the views and adapter, then asks for page 1. Scrolling to
 * the end raises mCurrentPageNo and asks for the next page. requestAddressSummary's callback then
 * either ends paging, shows the empty view, or hands the rows to the adapter. Adding and editing
 * both go through EditAddressActivity under one request code. An "update" result clears the list
 * and reloads it from page 1.
 */
package com.taltalio.medicare.activity;

import android.content.Context;
import android.content.Intent;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltalio.medicare.R;
import com.taltalio.medicare.adapter.AddressManagerAdapter;
import com.taltalio.medicare.adapter.recycler.BaseQuickAdapter;
import com.taltalio.medicare.bean.AddressResponseEntity;
import com.taltalio.medicare.net.GenericsCallback;
import com.taltalio.medicare.net.NetRequest;
import com.taltalio.medicare.task.BaseActivity;
import com.taltalio.medicare.utils.DataLoadTemplateUtil;
import com.taltalio.medicare.weight.ToastUtils;
import com.taltalio.medicare.weight.commonTitle.CommonTitleBarManager;

import java.util.ArrayList;
import java.util.Map;

public class AddressManagerActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    private AddressManagerAdapter mAddressManagerAdapter;
    private RecyclerView mAddressSummary;
    private RelativeLayout mEmptyDataView;
    private static final String DEFAULT_CHECK_ID_KEY = "checkedId";
    /**
     * Id of the address the caller marked as current, or NO_CHECKED_ID when the screen is opened
     * only to manage addresses; it decides what a row tap does.
     */
    private int mCheckedId;
    private Button mAddOuter;
    private Button mAddInner;
    /**
     * Last page number requested; the load-more listener raises it, and onError lowers it again
     * when that page fails.
     */
    private int mCurrentPageNo;
    private static final int NO_CHECKED_ID = -1;
    private static final int REQUEST_CODE_EDIT_ADDRESS = 1;

    /**
     * Opens the screen in manage-only mode, where tapping a row selects nothing.
     */
    public static Intent getIntent(Context context) {
        return getIntent(context, NO_CHECKED_ID);
    }

    /**
     * checkedId is always written to the extra, so doInit reads back the caller's value and not
     * its fallback.
     */
    public static Intent getIntent(Context context, int checkedId) {
        Intent intent = new Intent(context, AddressManagerActivity.class);
        intent.putExtra(DEFAULT_CHECK_ID_KEY, checkedId);
        return intent;
    }

    private void requestAddressSummary(final int pageNo) {
        showDialog();
        Map<String, Object> param = new ArrayMap<>();
        param.put("query", "query");
        param.put("page", pageNo);
        param.put("pageSize", 10);
        // The request sends 1-based page numbers with pageSize 10.
        NetRequest.doPostRequest("hos.order.address.queryAddressListByUserId", param,
                new GenericsCallback<AddressResponseEntity.ContentBean>() {
                    @Override
                    public void onError(String message) {
                        dismissDialog();
                        // Only a failed load-more page that is still the newest one rolls the
                        // counter back, so the next scroll asks for it again. For example, if page
                        // 3 fails, the counter goes back to 2 and the next scroll asks for 3
                        // again. A failed page 1 only shows the toast.
                        if (pageNo > 1 && pageNo == mCurrentPageNo) {
                            mCurrentPageNo--;
                            mAddressManagerAdapter.loadMoreFail();
                        }
                        showToast(message);
                    }

                    @Override
                    public void onResponse(String resCode, String resMsg, AddressResponseEntity.ContentBean response) {
                        dismissDialog();
                        // An empty page that arrives while the adapter is loading more means the
                        // list has run out, so paging is ended. This check comes first so that an
                        // empty later page does not hide the rows already shown behind the empty
                        // view.
                        if (mAddressManagerAdapter.isLoading() && response.getContent().size() == 0) {
                            mAddressManagerAdapter.loadMoreEnd();
                            ToastUtils.showHint(AddressManagerActivity.this, "已全部加载");
                            return;
                        }
                        // An empty first page swaps the list for the empty tip. It also hides the
                        // outer add button, which leaves the inner button as the way to add.
                        if (response.getContent().size() == 0) {
                            mEmptyDataView.setVisibility(View.VISIBLE);
                            mAddressSummary.setVisibility(View.GONE);
                            mAddOuter.setVisibility(View.GONE);
                        } else {
                            mEmptyDataView.setVisibility(View.GONE);
                            mAddressSummary.setVisibility(View.VISIBLE);
                            mAddOuter.setVisibility(View.VISIBLE);
                            DataLoadTemplateUtil.loadData(mAddressSummary, mAddressManagerAdapter, response.getContent());
                        }

                    }
                });
    }

    @Override
    public void doInit() {
        CommonTitleBarManager.Builder builder = new CommonTitleBarManager.Builder(getRootView());
        builder.setLeftDrawable(R.drawable.medicare_icon_back)
                .setBackgroundColor(R.color.medicare_white)
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).build();
        // Fallback value used only when the extra is absent; both getIntent overloads always set
        // it.
        mCheckedId = getIntent().getIntExtra(DEFAULT_CHECK_ID_KEY, 1);

        mAddressSummary = (RecyclerView) findViewById(R.id.rv_address_summary);
        mAddressSummary.setLayoutManager(new LinearLayoutManager(this));

        mEmptyDataView = (RelativeLayout) findViewById(R.id.rl_address_manager_empty_tip);
        mAddOuter = (Button) findViewById(R.id.bt_address_add_outer);
        mAddInner = (Button) findViewById(R.id.bt_address_add_inner);
        mAddOuter.setOnClickListener(this);
        mAddInner.setOnClickListener(this);

        // The adapter must exist before the first request, because both callbacks in
        // requestAddressSummary use it.
        mAddressManagerAdapter = new AddressManagerAdapter(R.layout.prescribe_item_address, new ArrayList<>());
        mAddressManagerAdapter.setOnItemChildClickListener(this);
        mAddressManagerAdapter.setOnItemClickListener(this);
        mAddressManagerAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised before the request so that onError can tell whether the failed page is
                // still the newest one.
                mCurrentPageNo++;
                requestAddressSummary(mCurrentPageNo);
            }
        }, mAddressSummary);
        mAddressSummary.setAdapter(mAddressManagerAdapter);
        mAddressManagerAdapter.setmCheckedId(mCheckedId);
        // Set after the listener is attached and before the first request, matching the pageNo > 1
        // test in onError.
        mCurrentPageNo = 1;
        requestAddressSummary(mCurrentPageNo);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.prescribe_activity_address_manager;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_EDIT_ADDRESS && data != null) {
            boolean isUpdate = data.getBooleanExtra("update", false);
            if (isUpdate) {
                // Clearing and redrawing before the reload keeps stale rows from mixing with the
                // fresh page 1; the page counter restarts to match.
                mAddressManagerAdapter.getData().clear();
                mAddressManagerAdapter.notifyDataSetChanged();
                mCurrentPageNo = 1;
                requestAddressSummary(mCurrentPageNo);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Both add buttons lead here; the null entity opens the editor for a new address.
        startActivityForResult(EditAddressActivity.getIntent(this, null), REQUEST_CODE_EDIT_ADDRESS);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        AddressResponseEntity.AddressEntity addressEntity
                = mAddressManagerAdapter.getData().get(position);
        // The tapped row's entity is passed in for editing, and the same request code brings back
        // the reload flag.
        startActivityForResult(EditAddressActivity.getIntent(this, addressEntity), REQUEST_CODE_EDIT_ADDRESS);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AddressResponseEntity.AddressEntity addressEntity
                = mAddressManagerAdapter.getData().get(position);
        // In manage-only mode a row tap does nothing; editing goes through the child-click path.
        if (mCheckedId == NO_CHECKED_ID) {
            return;
        }
        // Tapping the address that is already current leaves through doAfterBack without setting a
        // result.
        if (addressEntity.getId() == mCheckedId) {
            doAfterBack();
        } else {
            // Any other address is returned to the caller as the "checkedAddress" extra with
            // RESULT_OK.
            Intent intent = new Intent();
            intent.putExtra("checkedAddress", addressEntity);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
