/*
 * A search screen for choosing a diagnosis. Text typed in the search box is debounced and sent to
 * the presenter, which answers through showDiseases with the matches and the key it searched.
 * Tapping a match returns it to the caller under the extra "disease" with RESULT_OK. Searched keys
 * form a history list, newest first and without duplicates, which is read from shared preferences
 * as one comma-joined string when the screen starts. After each change to either list,
 * updateVisibility chooses whether results, history or the empty view is shown, and
 * mSpeicalDiagnosisFlag picks the title and goes along with each search.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.ui.prescription.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivity;
import com.taltalio.fjhospital2.doctor.core.util.StringUtils;
import com.taltalio.fjhospital2.doctor.util.CollectionUtils;
import com.taltalio.fjhospital2.doctor.prescription.R;
import com.taltalio.fjhospital2.doctor.prescription.di.AddDiseaseComponentImpl;
import com.taltalio.fjhospital2.doctor.prescription.contract.AddDiseaseContract;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DiseaseEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.presenter.AddDiseasePresenter;
import com.taltalio.fjhospital2.doctor.ui.TitleBar;
import com.taltalio.fjhospital2.doctor.ui.divider.DividerUtils;
import com.taltalio.fjhospital2.doctor.ui.edittext.ClearEditText;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * @Description: 添加诊断
 */
@Route(path = "/prescription/addDisease")
public class AddDiseaseActivity extends YBaseActivity<AddDiseasePresenter> implements AddDiseaseContract.View2 {

    /**
     * Shared-preferences key under which the history is kept as one comma-joined string;
     * deleteHistory sets it to the empty string.
     */
    public static final String KEY_DISEASE = "key_disease";

    /**
     * Set from the intent extra of the same name by the router's injector. Only the exact value
     * "Y" selects the special-disease title, and the value, null included, is passed unchanged to
     * every searchDiseases call.
     */
    @Autowired
    String mSpeicalDiagnosisFlag;

    @BindView(R.id.editSearchKey)
    ClearEditText mEditSearchKey;
    @BindView(R.id.tvCancel)
    TextView mTvCancel;
    @BindView(R.id.ivDelete)
    ImageView mIvDelete;
    @BindView(R.id.flHistory)
    FrameLayout mFlHistory;
    @BindView(R.id.rvHistory)
    RecyclerView mRvHistory;
    @BindView(R.id.rvSearchResult)
    RecyclerView mRvSearchResult;
    @BindView(R.id.llEmpty)
    LinearLayout mLlEmpty;


    /**
     * Both adapters are created in initData and read by updateVisibility, so nothing that calls
     * updateVisibility may run before initData has built them.
     */
    ResultAdapter resultAdapter;
    HistoryAdapter historyAdapter;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String title;//标题
        // Null, empty or any value other than "Y" gives the plain diagnosis title.
        if (!TextUtils.isEmpty(mSpeicalDiagnosisFlag) && "Y".equals(mSpeicalDiagnosisFlag)) {
            title = "添加特病";
        } else {
            title = "添加诊断";
        }
        new TitleBar.TitleBarBuilder(this)
                .setTitle(title)
                .setShowDivider(false)
                .setBackgroundColorRes(R.color.white)
                .build();

        // debounce waits until the text has been still for 300 ms, so typing several characters
        // quickly sends one search for the final text. Subscribing before the adapters exist works
        // because the debounced value is delivered later through the main thread's queue, after
        // initData has returned.
        addDisposable(
                RxTextView.textChanges(mEditSearchKey).debounce(300, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(sequence -> onSearchTextChanged(sequence))
        );
        resultAdapter = new ResultAdapter();
        mRvSearchResult.setLayoutManager(new LinearLayoutManager(this));
        DividerUtils.addDividerWithSize(this, mRvSearchResult, 1.0F);
        mRvSearchResult.setAdapter(resultAdapter);
        resultAdapter.setOnItemClickListener((adapter, view, position) -> onResultItemClick(adapter, view, position));

        historyAdapter = new HistoryAdapter();
        // A wrapping row flexbox lays the history entries out as chips that flow onto the next
        // line when a row is full.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        mRvHistory.setLayoutManager(flexboxLayoutManager);
        mRvHistory.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener((adapter, view, position) -> onHistoryItemClick(adapter, view, position));

        // History is loaded before updateVisibility so that saved terms show the history panel on
        // opening instead of the empty view.
        loadHistory();
        updateVisibility();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        AddDiseaseComponentImpl
                .builder().appComponent(appComponent).view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.pres_activity_add_disease;
    }

    /**
     * An empty box clears the results locally without asking the presenter and hides the cancel
     * button. A non-empty box starts a search, and the term reaches the history only when the
     * presenter answers through showDiseases.
     */
    private void onSearchTextChanged(CharSequence sequence) throws Exception {
        if (sequence == null || sequence.length() <= 0) {
            mTvCancel.setVisibility(View.GONE);
            // getData returns the adapter's own list, so clearing it in place must be followed by
            // notifyDataSetChanged for the list to redraw.
            resultAdapter.getData().clear();
            resultAdapter.notifyDataSetChanged();
            updateVisibility();
        } else {
            mPresenter.searchDiseases(sequence.toString(), mSpeicalDiagnosisFlag);
            mTvCancel.setVisibility(View.VISIBLE);
        }
    }

    private void onResultItemClick(BaseQuickAdapter adapter, View view, int position) {
        DiseaseEntity entity = resultAdapter.getItem(position);
        // The launching intent is reused as the result, so the caller gets back its own extras
        // plus the chosen entity under "disease".
        Intent data = getIntent();
        data.putExtra("disease", entity);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    /**
     * Picking a history term puts it in the box with the cursor at its end, searches for it at
     * once and moves it to the front of the history. showDiseases adds it again later, and the set
     * in addHistory collapses the two into one entry.
     */
    private void onHistoryItemClick(BaseQuickAdapter adapter, View view, int position) {
        String content = historyAdapter.getItem(position);
        mEditSearchKey.setText(content);
        mEditSearchKey.setSelection(content.length());
        mPresenter.searchDiseases(content, mSpeicalDiagnosisFlag);
        historyAdapter.addHistory(content);
    }

    @Override
    protected void onDestroy() {
        // Searched terms are written only here, so they stay in memory until the screen is
        // destroyed; a clear (deleteHistory) is stored at once.
        saveHistory();
        super.onDestroy();
    }

    /**
     * 保存成历史记录
     */
    private void saveHistory() {
        // historyAdapter is assigned only in initData, so it is null if the screen is destroyed
        // before that.
        if (null != historyAdapter) {
            List<String> data = historyAdapter.getData();
            // An empty list writes nothing, so the stored value stays as it was; after
            // deleteHistory it is already the empty string.
            if (!CollectionUtils.isEmpty(data)) {
                StringBuilder history = new StringBuilder();
                for (String item : data) {
                    history.append(item).append(",");
                }
                // Drops the trailing comma: entries flu and cold give "flu,cold," and then
                // "flu,cold". A term that itself contains a comma is split into two entries on the
                // next load.
                history.delete(history.length() - 1, history.length());
                DataHelper.setStringSF(this, KEY_DISEASE, history.toString());
            }
        }
    }

    /**
     * 加载历史记录
     */
    private void loadHistory() {
        String history = DataHelper.getStringSF(this, KEY_DISEASE);
        if (StringUtils.isEmpty(history)) {
            return;
        }
        // The LinkedHashSet drops repeated terms while keeping first-seen order, so "b,a,b" loads
        // as b, a. String.split also discards trailing empty pieces.
        Set<String> data = new LinkedHashSet<>();
        String[] array = history.split(",");
        for (String item : array) {
            data.add(item);
        }
        historyAdapter.setNewData(new ArrayList<>(data));
    }

    /**
     * 根据数据的变化，调整控件的显隐
     */
    private void updateVisibility() {
        // Results win over history, and history over the empty view. A search that finds nothing
        // while saved history exists shows the history panel again.
        if (resultAdapter.getItemCount() > 0) {
            mFlHistory.setVisibility(View.GONE);
            mRvHistory.setVisibility(View.GONE);
            mRvSearchResult.setVisibility(View.VISIBLE);
            mLlEmpty.setVisibility(View.GONE);
        } else if (historyAdapter.getItemCount() > 0) {
            mFlHistory.setVisibility(View.VISIBLE);
            mRvHistory.setVisibility(View.VISIBLE);
            mRvSearchResult.setVisibility(View.GONE);
            mLlEmpty.setVisibility(View.GONE);
        } else {
            mFlHistory.setVisibility(View.GONE);
            mRvHistory.setVisibility(View.GONE);
            mRvSearchResult.setVisibility(View.GONE);
            mLlEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showDiseases(List<DiseaseEntity> data, String key) {
        // Every key the presenter answers for, including one with no matches, becomes the newest
        // history entry.
        historyAdapter.addHistory(key);
        // The key is set before the data so that rows bound after this highlight the new key
        // rather than the previous one.
        resultAdapter.setKey(key);
        // Null or empty data clears the previous results.
        if (!CollectionUtils.isEmpty(data)) {
            resultAdapter.setNewData(data);
        } else {
            resultAdapter.getData().clear();
            resultAdapter.notifyDataSetChanged();
        }
        updateVisibility();
    }

    /**
     * 取消搜索
     */
    @OnClick(R.id.tvCancel)
    public void cancelSearch() {
        // Clearing the text goes through the debounced text stream. About 300 ms later
        // onSearchTextChanged empties the results, hides this button and updates the panels.
        mEditSearchKey.setText("");
    }

    /**
     * 删除历史记录
     */
    @OnClick(R.id.ivDelete)
    public void deleteHistory() {
        // Both the in-memory list and the stored string are emptied, so saveHistory writes nothing
        // on destroy because the list is then empty.
        historyAdapter.getData().clear();
        DataHelper.setStringSF(this, KEY_DISEASE, "");
        historyAdapter.notifyDataSetChanged();
        updateVisibility();
    }

    /**
     * Shows each disease's name and colours the first occurrence of the current keyword. Matching
     * uses indexOf, so it is case-sensitive and marks only one occurrence: the name "acute
     * gastritis" with keyword "gast" gives start 6 and colours characters 6 to 9.
     */
    public static class ResultAdapter extends BaseQuickAdapter<DiseaseEntity, BaseViewHolder> {

        private String keyword;

        public ResultAdapter() {
            super(R.layout.pres_item_add_disease_result);
        }

        @Override
        protected void convert(BaseViewHolder helper, DiseaseEntity item) {
            if (!StringUtils.isEmpty(keyword)) {
                int start = item.getDiagnosisName().indexOf(keyword);
                if (start != -1) {
                    SpannableStringBuilder spannable = new SpannableStringBuilder();
                    spannable.append(item.getDiagnosisName());
                    // The span runs from start to start plus the keyword length, with the end
                    // excluded; INCLUSIVE_EXCLUSIVE also gives the colour to text inserted at the
                    // start.
                    spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(helper.itemView.getContext(), R.color.color_main)), start, start + keyword.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    helper.setText(R.id.tvResult, spannable);
                } else {
                    helper.setText(R.id.tvResult, item.getDiagnosisName());
                }
            } else {
                helper.setText(R.id.tvResult, item.getDiagnosisName());
            }
        }

        public void setKey(String keyword) {
            this.keyword = keyword;
        }
    }

    /**
     * History terms shown as plain text chips; the order of getData is the display order, newest
     * first.
     */
    public static class HistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public HistoryAdapter() {
            super(R.layout.pres_item_add_disease_history);
        }

        /**
         * Builds a new list with content first, followed by the old entries, and drops any earlier
         * copy of content: history [b, a] plus a becomes [a, b]. The number of entries has no
         * limit.
         */
        public void addHistory(String content) {
            Set<String> data = new LinkedHashSet<>();
            data.add(content);
            data.addAll(getData());
            setNewData(new ArrayList<>(data));
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tvHistory, item);
        }
    }
}
