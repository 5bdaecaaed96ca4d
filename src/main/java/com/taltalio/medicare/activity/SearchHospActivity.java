/*
 * Searches hospitals by name and area, with paged results and a stored history of search keys.
 * doInit wires the views, adapters and listeners, then fetches the area list. Picking an area or
 * submitting a key from the keyboard calls resetStatus and then requests page 1. Load-more asks
 * for the next page using the shared mKey, mAreaCode and mCurrentPageNo. Keys are stored in
 * SPUtils as one joined string; they are read into the history grid at start and appended on each
 * search. Tapping a hospital opens ContinueRecordActivity for it.
 */
package com.taltalio.medicare.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltalio.medicare.R;
import com.taltalio.medicare.adapter.HistoryKeysAdapter;
import com.taltalio.medicare.adapter.HospAdapter;
import com.taltalio.medicare.adapter.recycler.BaseQuickAdapter;
import com.taltalio.medicare.bean.AreaCodeResponseEntity;
import com.taltalio.medicare.bean.HospSummaryResponseEntity;
import com.taltalio.medicare.dialog.ChoiceAreaDialog;
import com.taltalio.medicare.net.GenericsCallback;
import com.taltalio.medicare.net.NetRequest;
import com.taltalio.medicare.task.BaseActivity;
import com.taltalio.medicare.utils.DataLoadTemplateUtil;
import com.taltalio.medicare.utils.SPUtils;
import com.taltalio.medicare.weight.ToastUtils;
import com.taltalio.medicare.weight.commonTitle.CommonTitleBarManager;
import com.taltalio.medicare.weight.wheelView.WheelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class SearchHospActivity extends BaseActivity implements TextWatcher,
        View.OnClickListener, TextView.OnEditorActionListener, BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.RequestLoadMoreListener, WheelView.OnSelectListener {

    private static final String KEY_HISTORY_HOSP_KEYS = "history_hosp_key";
    /**
     * resetStatus sets this to 1 and onLoadMoreRequested increments it before each request.
     * onError steps it back when a load-more page fails.
     */
    private int mCurrentPageNo;
    /**
     * The last submitted key. It is cleared when the input is emptied or a new area is picked,
     * which stops load-more.
     */
    private String mKey;
    /**
     * Stays null until an area is chosen, so a search made before that sends a null areaCode.
     */
    private String mAreaCode;

    /**
     * readKeys splits on this separator, so a key that itself contains "/" is read back as
     * separate entries.
     */
    private static final String SPLIT = "/";

    private EditText mHospInput;
    private TextView mSearchHospArea;
    private RecyclerView mSearchHospRv;
    private HospAdapter mHospAdapter;
    private HistoryKeysAdapter mHistoryKeysAdapter;
    private RecyclerView mHistoryKeys;
    private ImageView mDelete;
    private RelativeLayout mHistoryLayout;

    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, SearchHospActivity.class);
        return intent;
    }

    @Override
    public void doInit() {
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
        mHospInput = (EditText) findViewById(R.id.et_search_hosp_input);
        mSearchHospArea = (TextView) findViewById(R.id.tv_search_hosp_area);
        mSearchHospArea.setOnClickListener(this);
        mSearchHospRv = (RecyclerView) findViewById(R.id.rv_choice_hosp);
        mHistoryKeys = (RecyclerView) findViewById(R.id.rv_search_hosp_history_keys);
        mDelete = (ImageView) findViewById(R.id.iv_search_hosp_delete_history);
        mHistoryLayout = (RelativeLayout) findViewById(R.id.rl_search_hosp_history);

        mDelete.setOnClickListener(this);

        mHospInput.addTextChangedListener(this);

        mHistoryKeys.setLayoutManager(new GridLayoutManager(this, 2));
        mHospAdapter = new HospAdapter();
        mHospAdapter.setEnableLoadMore(true);
        mHospAdapter.setOnLoadMoreListener(this, mSearchHospRv);
        // The history grid has two columns and is filled once from the stored keys.
        mHistoryKeysAdapter = new HistoryKeysAdapter(R.layout.prescribe_item_history_key, readKeys());
        mHistoryKeys.setAdapter(mHistoryKeysAdapter);
        mHistoryKeysAdapter.setOnItemClickListener(this);

        mSearchHospRv.setLayoutManager(new LinearLayoutManager(this));
        mSearchHospRv.setAdapter(mHospAdapter);

        mHospInput.setOnEditorActionListener(this);

        // Created before requestAreaCode, because the response callback and showAreaChoiceDialog
        // both use this list.
        mAreaCodeEntities = new ArrayList<>();

        mHospAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens ContinueRecordActivity with the tapped hospital taken from the adapter's
                // current data.
                Intent intent = ContinueRecordActivity.getIntent(SearchHospActivity.this,mHospAdapter.getData().get(position));
                startActivity(intent);
            }
        });
        // Fetches the areas up front so that tapping the area field can open the dialog without
        // waiting.
        requestAreaCode();
    }

    private List<String> readKeys() {
        List<String> data = new ArrayList<>();
        String keys = SPUtils.getInstance().get(KEY_HISTORY_HOSP_KEYS, "");
        // The check matters because splitting an empty string yields one empty element. For
        // example, "A/B" gives [A, B], while nothing stored gives an empty list.
        if(!TextUtils.isEmpty(keys)) {
            data.addAll(Arrays.asList(keys.split(SPLIT)));
        }
        return data;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.prescribe_search_hosp;
    }

    private List<AreaCodeResponseEntity.AreaCodeEntity> mAreaCodeEntities;

    private void requestAreaCode() {
        showDialog();
        NetRequest.doPostRequest("bs.hosp.info.queryFlowHosCity", null, new GenericsCallback<List<AreaCodeResponseEntity.AreaCodeEntity>>() {
            @Override
            public void onError(String errorMsg) {
                dismissDialog();
                showToast(errorMsg);
            }

            @Override
            public void onResponse(String resultCode, String message, List<AreaCodeResponseEntity.AreaCodeEntity> response) {
                dismissDialog();
                // A null or empty response leaves the previous list unchanged and does not open
                // the dialog, even if it was requested.
                if (response != null && response.size() > 0) {
                    mAreaCodeEntities.clear();
                    mAreaCodeEntities.addAll(response);
                    // The flag is set when the user tapped the area field before the list arrived,
                    // so the dialog opens as soon as the data is in.
                    if(needShowDialog)
                        showAreaChoiceDialog();
                }
            }
        });
    }

    private void requestHospSummary(int pageNo, String areaCode, String keys) {
        showDialog();
        Map<String, Object> params = new ArrayMap<>();
        params.put("areaCode", areaCode);
        params.put("hospName", keys);
        params.put("page", pageNo);
        params.put("query", "query");
        // The page size is fixed at 10, and page numbers start at 1, as set by resetStatus.
        params.put("pageSize", 10);

        NetRequest.doPostRequest("bs.hosp.info.queryFlowHosList", params, new GenericsCallback<HospSummaryResponseEntity.HospSummaryEntity>() {
            @Override
            public void onError(String errorMsg) {
                dismissDialog();
                // Only a failed load-more that is still the latest page rolls the counter back and
                // marks the load as failed. A failure on page 1, or on an older page, only shows
                // the toast.
                if (pageNo > 1 && pageNo == mCurrentPageNo) {
                    mCurrentPageNo--;
                    mHospAdapter.loadMoreFail();
                }
                showToast(errorMsg);
            }

            @Override
            public void onResponse(String resultCode, String message, HospSummaryResponseEntity.HospSummaryEntity response) {
                dismissDialog();
                // A null body is turned into an empty list so DataLoadTemplateUtil still updates
                // the results list and adapter.
                if (response == null) {
                    DataLoadTemplateUtil.loadData(mSearchHospRv, mHospAdapter, new ArrayList<>());
                    return;
                }
                DataLoadTemplateUtil.loadData(mSearchHospRv, mHospAdapter, response.getHospList());
            }
        });
    }


    private ChoiceAreaDialog mChoiceAreaDialog;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_search_hosp_area)
            showAreaChoiceDialog();
        else if (v.getId() == R.id.iv_search_hosp_delete_history) {
            // Removing the preference as well means readKeys returns an empty list on the next
            // start.
            if(mHistoryKeysAdapter.getData().size() > 0 ) {
                mHistoryKeysAdapter.getData().clear();
                mHistoryKeysAdapter.notifyDataSetChanged();
                SPUtils.getInstance().remove(KEY_HISTORY_HOSP_KEYS);
            }
        }
    }

    private volatile boolean needShowDialog;
    /**
     * With no areas loaded yet, this refetches and lets the response reopen the dialog. The dialog
     * is built once and reused, so its item list stays as first built even if a later response
     * refreshes mAreaCodeEntities.
     */
    private void showAreaChoiceDialog() {
        if (mAreaCodeEntities.size() == 0) {
            needShowDialog = true;
            requestAreaCode();
            return;
        }

        needShowDialog = false;

        if (mChoiceAreaDialog != null) {
            mChoiceAreaDialog.show(SearchHospActivity.this);
            return;
        }
        ArrayList<String> data = new ArrayList<>();
        for (AreaCodeResponseEntity.AreaCodeEntity areaCodeEntity : mAreaCodeEntities) {
            data.add(areaCodeEntity.getAreaName());
        }

        mChoiceAreaDialog = ChoiceAreaDialog.getInstance("选择区域", data);
        mChoiceAreaDialog.setOnSelectListener(this);
        mChoiceAreaDialog.show(SearchHospActivity.this);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action starts a search; an empty trimmed key shows a hint and
        // is not consumed.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String key = mHospInput.getText().toString().trim();
            if (TextUtils.isEmpty(key)) {
                ToastUtils.showHint(this, "请输入医院名称");
                return false;
            }
            mKey = key;
            // Resetting first sets the page to 1 and clears the old results before the new request
            // is sent.
            resetStatus();
            saveKey(key);
            updateHistoryKeys(key);
            requestHospSummary(mCurrentPageNo, mAreaCode, key);
            return true;
        }
        return false;
    }

    private void updateHistoryKeys(String key) {
        // The grid is updated only while its own visibility is VISIBLE, and a key already in the
        // grid is not added twice.
        if(mHistoryKeys.getVisibility() != View.VISIBLE)
            return;
        if(!mHistoryKeysAdapter.getData().contains(key)) {
            mHistoryKeysAdapter.getData().add(key);
            mHistoryKeysAdapter.notifyDataSetChanged();
        }
    }

    // History keys are kept as one SPLIT-separated string
    private void saveKey(String key) {
        // Trace: with nothing stored and key "X", the built string is "/X", which becomes "X" once
        // the leading separator is removed; a next key "Y" then gives "X/Y". A key already present
        // is not appended.
        String v = SPUtils.getInstance().get(KEY_HISTORY_HOSP_KEYS, "");
        if(Arrays.asList(v.split(SPLIT)).contains(key)) {
            return;
        }
        StringBuilder builder = new StringBuilder(v);
        builder.append(SPLIT).append(key);
        v=builder.toString();
        if(v.startsWith(SPLIT))
            v = v.replaceFirst(SPLIT,"");

        SPUtils.getInstance().put(KEY_HISTORY_HOSP_KEYS, v);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Emptying the input clears mKey, so onLoadMoreRequested stops paging until the next
        // search.
        if (TextUtils.isEmpty(s))
            mKey = "";
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only fills the input and opens the keyboard; the user still has to submit to search.
        mHospInput.setText(mHistoryKeysAdapter.getData().get(position));
        mHospInput.setSelection(mHospInput.getText().length());
        showSoftInputFromWindow(mHospInput);
    }

    public void showSoftInputFromWindow(EditText editText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);

        // The field is made focusable and focused first, because showSoftInput acts on the view
        // that has focus.
        editText.requestFocus();

        imm.showSoftInput(editText, 0);
    }

    @Override
    public void onLoadMoreRequested() {
        // Picking an area clears mKey, so an area-only listing loads just its first page.
        if (TextUtils.isEmpty(mKey))
            return;
        // The pre-increment makes the request's page equal mCurrentPageNo, which the onError
        // rollback compares against.
        requestHospSummary(++mCurrentPageNo, mAreaCode, mKey);
    }

    @Override
    public void onSelected(int selectedIndex, String item) {
        // The area request sends an empty hospital name, listing every hospital for that area.
        mKey = "";
        mSearchHospArea.setText(item);
        resetStatus();
        // selectedIndex maps straight into mAreaCodeEntities, because the dialog's items were
        // built from that list in the same order.
        mAreaCode = mAreaCodeEntities.get(selectedIndex).getAreaCode();
        requestHospSummary(mCurrentPageNo, mAreaCode, mKey);
    }

    /**
     * Shows the results and hides the history panel, restarts at page 1, re-enables load-more and
     * empties the current results.
     */
    private void resetStatus() {
        mSearchHospRv.setVisibility(View.VISIBLE);
        mHistoryLayout.setVisibility(View.GONE);
        mCurrentPageNo = 1;
        mHospAdapter.setEnableLoadMore(true);
        mHospAdapter.loadMoreComplete();
        mHospAdapter.getData().clear();
        mHospAdapter.notifyDataSetChanged();
    }
}
