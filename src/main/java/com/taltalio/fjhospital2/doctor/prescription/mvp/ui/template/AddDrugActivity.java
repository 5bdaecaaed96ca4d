/*
 * Screen for adding or editing one prescription drug: name, usage method, frequency, single dose,
 * days, quantity and attention notes. Typing in the name, method or frequency field asks the
 * presenter for matching entries page by page. The presenter answers through showDrugs, showUsages
 * and showFrequencies, which create their popups on first use; picking an entry stores the entity
 * and writes its text back into the field. The initializing flag is raised in initData and cleared
 * in onStart, so text watchers ignore the text that fillFormWithPresDrug writes into the form.
 * save checks every field, copies the values onto the selected drug and returns it, with both
 * adapter positions, through setResult.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.ui.template;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivity;
import com.taltalio.fjhospital2.doctor.core.util.StringUtils;
import com.taltalio.fjhospital2.doctor.prescription.R;
import com.taltalio.fjhospital2.doctor.prescription.R2;
import com.taltalio.fjhospital2.doctor.prescription.contract.AddDrugContract;
import com.taltalio.fjhospital2.doctor.prescription.di.AddDrugComponentImpl;
import com.taltalio.fjhospital2.doctor.prescription.dialog.DrugFrequencyPopup;
import com.taltalio.fjhospital2.doctor.prescription.dialog.DrugPopup;
import com.taltalio.fjhospital2.doctor.prescription.dialog.DrugUsagePopup;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DrugEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DrugFrequencyEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DrugUsageEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.presenter.AddDrugPresenter;
import com.taltalio.fjhospital2.doctor.ui.divider.DividerItemDecoration;
import com.taltalio.fjhospital2.doctor.ui.divider.DividerUtils;
import com.taltalio.fjhospital2.doctor.util.CollectionUtils;
import com.taltalio.fjhospital2.doctor.util.KeyboardUtils2;

import java.util.Arrays;
import java.util.List;

@Route(path = "/prescription/addDrug")
public class AddDrugActivity extends YBaseActivity<AddDrugPresenter> implements AddDrugContract.View2 {

    /**
     * When non-null the screen edits this existing drug rather than adding one; it is also the
     * source of the read-only state checked in setReadOnlyIfNotDraft.
     */
    @Autowired(name = "bizPresDrug")
    DrugEntity presDrug;

    /**
     * Not used for any logic here; it is carried through and handed back unchanged in onDrugSaved
     * so the caller can locate the row it opened.
     */
    @Autowired
    int childAdapterPosition;

    @Autowired
    int parentAdapterPosition;

    @BindView(R2.id.editDrugName)
    EditText mEditDrugName;
    @BindView(R2.id.editDose)
    EditText mEditDose;
    @BindView(R2.id.tvDoseUnit)
    TextView mTvDoseUnit;
    @BindView(R2.id.tvDrugMethod)
    EditText mTvDrugMethod;
    @BindView(R2.id.tvFrequency)
    EditText mTvFrequency;
    @BindView(R2.id.editDay)
    EditText mEditDay;
    @BindView(R2.id.editDrugNum)
    EditText mEditDrugNum;
    @BindView(R2.id.tvDrugNumUnit)
    TextView mTvDrugNumUnit;
    @BindView(R2.id.rvAttention)
    RecyclerView mRvAttention;
    @BindView(R2.id.editOtherAttention)
    EditText mEditOtherAttention;
    @BindView(R2.id.ll_attention)
    LinearLayout mAttentionView;
    @BindView(R2.id.btnBottom)
    Button mBtnBottom;

    private AttentionAdapter attentionAdapter;
    private DrugPopup drugPopup;
    /**
     * Each selected* field holds the entity last picked from a popup, or one built from presDrug.
     * Null means the field's text is not backed by a pick, and save rejects it.
     */
    private DrugUsageEntity selectedUsage;
    private DrugFrequencyEntity selectedFrequency;
    private DrugUsagePopup usagePopup;
    /**
     * Each page counter is reset to 1 when a new query starts and is incremented by that popup's
     * load-more callback.
     */
    private int drugMethodPage;
    private int frequencyPage;
    private DrugFrequencyPopup frequencyPopup;
    private DrugEntity selectedDrug;
    private int drugNamePage;
    /**
     * 是否正在初始化，初始化期间忽略输入变化
     */
    private boolean initializing;

    /**
     * 检测单次剂量和用药天数，为0时给出提示
     */
    private void validateInput() {
        // Stays silent unless a drug, a frequency with both values and the drug's mzkyzhl are all
        // present. It only prompts when the dose or the day count parses to exactly zero. For
        // example, dose "0.0" parses to 0f and shows the message, while "abc" fails to parse and
        // returns quietly.
        if (selectedDrug == null) {
            return;
        }

        if (selectedFrequency == null ||
                TextUtils.isEmpty(selectedFrequency.getZqcs00()) ||
                TextUtils.isEmpty(selectedFrequency.getZqcd00()) ||
                TextUtils.isEmpty(selectedDrug.getMzkyzhl())) {
            return;
        }

        String doseStr = mEditDose.getText().toString().trim();
        if (TextUtils.isEmpty(doseStr)) {
            return;
        }
        float dose;
        try {
            dose = Float.parseFloat(doseStr);
        } catch (NumberFormatException e) {
            return;
        }
        if (dose == 0f) {
            showMessage("\u5355\u6b21\u5242\u91cf\u987b\u5927\u4e8e0");
            return;
        }

        String dayStr = mEditDay.getText().toString().trim();
        if (TextUtils.isEmpty(dayStr)) {
            return;
        }
        // "0" and "00" both parse to 0, so either shows the message.
        if (Integer.parseInt(dayStr) == 0) {
            showMessage("\u7528\u836f\u5929\u6570\u987b\u5927\u4e8e0");
            return;
        }

        Float.parseFloat(selectedFrequency.getZqcs00());
        Float.parseFloat(selectedFrequency.getZqcd00());
    }

    @Override
    public void onDrugSaved(DrugEntity drugEntity) {
        // Reuses the launching intent, so its original extras go back to the caller together with
        // "drug" and the two positions.
        Intent backIntent = getIntent();
        backIntent.putExtra("drug", drugEntity);
        backIntent.putExtra("childAdapterPosition", childAdapterPosition);
        backIntent.putExtra("parentAdapterPosition", parentAdapterPosition);
        setResult(RESULT_OK, backIntent);
        finish();
    }

    @Override
    public void showDrugs(List<DrugEntity> data, int page) {
        // An empty first page means the current query has no matches, so an open popup is closed
        // rather than left showing an empty list. An empty later page falls through and appends
        // nothing.
        if (page == 1 && CollectionUtils.isEmpty(data)) {
            if (drugPopup != null && drugPopup.isShowing()) {
                drugPopup.dismiss();
            }
            return;
        }

        if (drugPopup == null) {
            drugPopup = new DrugPopup(this);
            // A non-focusable popup leaves focus and the keyboard on the name field, so the user
            // can keep typing while results show.
            drugPopup.getPopupWindow().setFocusable(false);
            drugPopup.setOnItemClickListener((entity, position) -> onDrugSelected(entity, position));
            drugPopup.setOnLoadMoreListener(refreshLayout -> searchDrugNextPage(refreshLayout));
        }
        if (!drugPopup.isShowing()) {
            drugPopup.showPopupWindow(mEditDrugName);
            mEditDrugName.requestFocus();
        }
        // Page 1 replaces the list because it answers a new query; later pages come from load-more
        // and are appended.
        if (page == 1) {
            drugPopup.setNewData(data);
        } else {
            drugPopup.addData(data);
        }
    }

    @Override
    public void showEmpty() {
        // Only the usage popup's load-more indicator is stopped here.
        if (usagePopup != null) {
            usagePopup.finishLoadMore();
        }
    }

    @OnTextChanged(value = R2.id.editDrugName, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void addDrugNameTextChangeListener() {
        if (initializing) {
            return;
        }
        String drugName = mEditDrugName.getText().toString().trim();
        if (StringUtils.isBlank(drugName)) {
            selectedDrug = null;
            if (drugPopup != null && drugPopup.isShowing()) {
                drugPopup.dismiss();
            }
            return;
        }
        // The text that onDrugSelected writes, "Name(spec)", contains the picked name, so that
        // setText does not restart a search. Any other edit clears the pick and searches again
        // from page 1.
        if (selectedDrug != null && drugName.contains(selectedDrug.getYpmc00())) {
            return;
        }
        selectedDrug = null;
        drugNamePage = 1;
        mPresenter.loadDrugs(drugName, 1);
    }

    @OnTextChanged(value = R2.id.tvFrequency, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void addFrequencyTextChangeListener() {
        if (initializing) {
            return;
        }
        String frequency = mTvFrequency.getText().toString().trim();
        // Blank text clears the pick and still falls through, searching page 1 with an empty
        // query. Text exactly equal to the picked name, as written by onFrequencySelected, returns
        // early.
        if (StringUtils.isBlank(frequency)) {
            selectedFrequency = null;
        } else if (selectedFrequency != null && frequency.equals(selectedFrequency.getPcmc00())) {
            return;
        }
        selectedFrequency = null;
        frequencyPage = 1;
        mPresenter.loadFrequencies(frequency, 1);
    }

    @OnTextChanged(value = R2.id.tvDrugMethod, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void addMethodTextChangeListener() {
        if (initializing) {
            return;
        }
        String usage = mTvDrugMethod.getText().toString().trim();
        // Follows the same rules as the frequency field: blank text searches with an empty query,
        // and text equal to the picked usage name returns early.
        if (StringUtils.isBlank(mTvDrugMethod.getText().toString().trim())) {
            selectedUsage = null;
        } else if (selectedUsage != null && selectedUsage.getYpyfmc().equals(usage)) {
            return;
        }
        selectedUsage = null;
        drugMethodPage = 1;
        mPresenter.loadUsages(usage, 1);
    }

    @Override
    public void showFrequencies(List<DrugFrequencyEntity> data,int page) {
        if (page == 1 && CollectionUtils.isEmpty(data)) {
            if (frequencyPopup != null && frequencyPopup.isShowing()) {
                frequencyPopup.dismiss();
            }
            return;
        }

        if (frequencyPopup == null) {
            frequencyPopup = new DrugFrequencyPopup(this);
            frequencyPopup.getPopupWindow().setFocusable(false);
            frequencyPopup.setOnLoadMoreListener(refreshLayout ->
                    searchFrequencyNextPage(refreshLayout));
            frequencyPopup.setOnItemClickListener(
                    (entity, position) -> onFrequencySelected(entity, position));
        }
        if (!frequencyPopup.isShowing()) {
            // The keyboard is hidden before the frequency list appears, while the drug popup keeps
            // it open for typing.
            KeyboardUtils2.hideSoftKeyboard(this);
            frequencyPopup.showPopupWindow(mTvFrequency);
            mTvFrequency.requestFocus();
        }
        if (page == 1) {
            frequencyPopup.setNewData(data);
        } else {
            frequencyPopup.addData(data);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must be set before the form is filled, or the setText calls in fillFormWithPresDrug
        // would trigger searches and validation.
        initializing = true;

        updateTitleAndButton();

        attentionAdapter = new AttentionAdapter();
        DividerUtils.addDivider(mRvAttention, new DividerItemDecoration.Builder(this)
                .setColorRes(R.color.white).setDividerSize(7.0F));
        // Attention chips are laid out four per row.
        mRvAttention.setLayoutManager(new GridLayoutManager(this, 4));
        mRvAttention.setAdapter(attentionAdapter);
        List<String> attentions =
                Arrays.asList(getResources().getStringArray(R.array.pres_drug_attention));
        attentionAdapter.setNewData(attentions);
        // The adapter must already hold the preset list, because setSelectedAttention finds the
        // chip's position with indexOf over that data. Read-only handling runs last so it can
        // disable fields this call has just set up.
        fillFormWithPresDrug();
        setReadOnlyIfNotDraft();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component for this screen with this activity as its view and injects it.
        AddDrugComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.pres_activity_add_drug;
    }

    @OnFocusChange(value = {R2.id.tvDrugMethod, R2.id.tvFrequency, R2.id.editDrugName})
    void onFocuChangeListener(View view, boolean hasFocu) {
        // Only gaining focus does anything. An empty method or frequency field loads the
        // unfiltered first page so the full list pops up. The name field always searches with its
        // current text, which may be empty.
        if (!hasFocu) {
            return;
        }
        int id = view.getId();
        if (id == R.id.tvDrugMethod) {
            if (TextUtils.isEmpty(mTvDrugMethod.getText().toString().trim())) {
                drugMethodPage = 1;
                mPresenter.loadUsages("", 1);
            }
        } else if (id == R.id.tvFrequency) {
            if (TextUtils.isEmpty(mTvFrequency.getText().toString().trim())) {
                frequencyPage = 1;
                mPresenter.loadFrequencies("", 1);
            }
        } else if (id == R.id.editDrugName) {
            String drugName = mEditDrugName.getText().toString().trim();
            drugNamePage = 1;
            mPresenter.loadDrugs(drugName, 1);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // From here on, user edits reach the text watchers.
        initializing = false;
    }

    @OnTextChanged(value = {R2.id.editDose, R2.id.editDay}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onTextChange() {
        if (initializing) {
            return;
        }
        validateInput();
    }

    @Override
    public void finishDrugLoadMore() {
        if (drugPopup != null) {
            drugPopup.finishLoadMore();
        }
    }

    @Override
    public void finishFrequencyLoadMore() {
        if (frequencyPopup != null) {
            frequencyPopup.finishLoadMore();
        }
    }

    /**
     * 保存用药数据
     */
    @OnClick(R2.id.btnBottom)
    public void save() {
        // Checks run in order: name, method, frequency, dose, days, quantity. The first failure
        // shows its message and stops. Typed text alone is not enough for name, method or
        // frequency; an entity must also have been picked.
        String drugName = mEditDrugName.getText().toString().trim();
        if (StringUtils.isBlank(drugName) || selectedDrug == null) {
            showMessage("\u8bf7\u8f93\u5165\u836f\u54c1\u540d\u79f0");
            return;
        }
        String usage = mTvDrugMethod.getText().toString().trim();
        if (StringUtils.isBlank(usage) || selectedUsage == null) {
            showMessage("\u8bf7\u9009\u62e9\u7528\u836f\u65b9\u6cd5");
            return;
        }
        String frequency = mTvFrequency.getText().toString().trim();
        if (StringUtils.isBlank(frequency) || selectedFrequency == null) {
            showMessage("\u8bf7\u9009\u62e9\u7528\u836f\u9891\u7387");
            return;
        }
        String doseStr = mEditDose.getText().toString().trim();
        if (StringUtils.isBlank(doseStr)) {
            showMessage("\u8bf7\u8f93\u5165\u5355\u6b21\u5242\u91cf");
            return;
        }
        String doseUnitStr = mTvDoseUnit.getText().toString().trim();
        String dayStr = mEditDay.getText().toString().trim();
        if (StringUtils.isBlank(dayStr)) {
            showMessage("\u8bf7\u8f93\u5165\u7528\u836f\u5929\u6570");
            return;
        }
        String drugNumStr = mEditDrugNum.getText().toString().trim();
        if (StringUtils.isBlank(drugNumStr)) {
            showMessage("\u8bf7\u8f93\u5165\u5f00\u836f\u6570\u91cf");
            return;
        }
        String otherAttention = mEditOtherAttention.getText().toString().trim();

        // Joins the chip and the free text with a comma, then trims a trailing comma. Chip "A"
        // with no text becomes "A," and then "A"; chip "A" with text "B,C" gives "A,B,C"; neither
        // gives "".
        String singleAttention = attentionAdapter.getSelectedAttention();
        StringBuilder totalBuilder = new StringBuilder();
        if (!StringUtils.isBlank(singleAttention)) {
            totalBuilder.append(singleAttention).append(",");
        }

        if (!StringUtils.isBlank(otherAttention)) {
            totalBuilder.append(otherAttention);
        }

        String attentionsStr = totalBuilder.toString();
        if (attentionsStr.endsWith(",")) {
            attentionsStr = attentionsStr.substring(0, attentionsStr.length() - 1);
        }

        selectedDrug.setDrugFrequencyId(selectedFrequency.getId());
        selectedDrug.setAttentions(otherAttention);
        selectedDrug.setDose(doseStr);
        selectedDrug.setDrugName(selectedDrug.getYpmc00());
        selectedDrug.setDoseUnit(doseUnitStr);
        selectedDrug.setDrugCnt(Integer.parseInt(drugNumStr));
        selectedDrug.setMedDays(Integer.valueOf(dayStr));
        selectedDrug.setMedMethod(usage);
        selectedDrug.setMedFreq(frequency);
        // This joined string is what the saved drug finally carries as its attentions.
        selectedDrug.setAttentions(attentionsStr);
        // An existing drug keeps its drugId; a freshly picked entity takes its own id.
        if (TextUtils.isEmpty(selectedDrug.getDrugId())) {
            selectedDrug.setDrugId(selectedDrug.getId());
        }

        selectedDrug.setDrugUnit(selectedDrug.getBzdw00());
        selectedDrug.setDrugUsageId(selectedUsage.getId());
        onDrugSaved(selectedDrug);
    }

    @Override
    public void showUsages(List<DrugUsageEntity> data,int page) {
        if (page == 1 && CollectionUtils.isEmpty(data)) {
            if (usagePopup != null && usagePopup.isShowing()) {
                usagePopup.dismiss();
            }
            return;
        }

        if (usagePopup == null) {
            usagePopup = new DrugUsagePopup(this);
            usagePopup.getPopupWindow().setFocusable(false);
            usagePopup.setOnLoadMoreListener(refreshLayout -> searchMethodNextPage(refreshLayout));
            usagePopup.setOnItemClickListener((entity, position) -> onUsageSelected(entity, position));
        }
        if (!usagePopup.isShowing()) {
            KeyboardUtils2.hideSoftKeyboard(this);
            usagePopup.showPopupWindow(mTvDrugMethod);
            mTvDrugMethod.requestFocus();
        }
        if (page == 1) {
            usagePopup.setNewData(data);
        } else {
            usagePopup.addData(data);
        }
    }

    private void searchMethodNextPage(RefreshLayout refreshLayout) {
        drugMethodPage++;
        // The next page reuses the field's current trimmed text as its query.
        mPresenter.loadUsages(mTvDrugMethod.getText().toString().trim(), drugMethodPage);
    }

    private void onUsageSelected(DrugUsageEntity data, int position) {
        KeyboardUtils2.hideSoftKeyboard(this);
        selectedUsage = data;
        // The watcher that this setText triggers sees text equal to the picked name and returns
        // without searching. The cursor is then moved to the end.
        mTvDrugMethod.setText(selectedUsage.getYpyfmc());
        mTvDrugMethod.setSelection(selectedUsage.getYpyfmc().length());
    }

    private void onDrugSelected(DrugEntity data, int position) {
        KeyboardUtils2.hideSoftKeyboard(this);
        // An entry without a name is refused and the previous pick is kept.
        if (TextUtils.isEmpty(data.getYpmc00())) {
            showMessage("\u6682\u65e0\u836f\u54c1\u4fe1\u606f");
            return;
        }

        selectedDrug = data;
        // The dose unit and quantity unit labels come from the picked drug.
        mTvDoseUnit.setText(data.getJldw00());
        mTvDrugNumUnit.setText(selectedDrug.getMzfydw());

        // Writes "Name(spec)", which the name watcher recognises by the contained name.
        String concat = String.format("%s(%s)", data.getYpmc00(), data.getBzgg00());
        mEditDrugName.setText(concat);
        mEditDrugName.setSelection(concat.length());
    }

    private void searchDrugNextPage(RefreshLayout refreshLayout) {
        drugNamePage++;
        mPresenter.loadDrugs(mEditDrugName.getText().toString().trim(), drugNamePage);
    }

    /**
     * 使用传入的处方药品数据填充表单
     */
    private void fillFormWithPresDrug() {
        // A null presDrug means add mode, so the form stays empty.
        if (presDrug == null) {
            return;
        }
        selectedDrug = presDrug;
        // Builds usage and frequency entities from the drug's stored values so that save and
        // validateInput can treat them as already picked.
        selectedUsage = new DrugUsageEntity();
        selectedUsage.setId(presDrug.getDrugUsageId());
        selectedUsage.setYpyfmc(presDrug.getMedMethod());

        selectedFrequency = new DrugFrequencyEntity();
        selectedFrequency.setId(presDrug.getDrugFrequencyId());
        selectedFrequency.setZqcs00(presDrug.getZqcs00());
        selectedFrequency.setZqcd00(presDrug.getZqcd00());

        mEditDrugName.setText(String.format("%s(%s)", presDrug.getDrugName(), presDrug.getBzgg00()));
        // The drug itself cannot be swapped when editing; only its details can change.
        mEditDrugName.setFocusable(false);
        mEditDrugName.setEnabled(false);
        mEditDrugName.setFocusableInTouchMode(false);
        mTvDrugMethod.setText(presDrug.getMedMethod());
        mTvDrugMethod.setSelection(presDrug.getMedMethod().length());
        mTvFrequency.setText(presDrug.getMedFreq());
        mTvFrequency.setSelection(presDrug.getMedFreq().length());
        mEditDose.setText(presDrug.getDose());
        mEditDose.setSelection(presDrug.getDose().length());
        mTvDoseUnit.setText(presDrug.getDoseUnit());
        mEditDay.setText(String.valueOf(presDrug.getMedDays()));
        mEditDrugNum.setText(String.valueOf(presDrug.getDrugCnt()));
        mTvDrugNumUnit.setText(presDrug.getDrugUnit());
        // When isCaptain is false, the method, frequency and day count are locked as well.
        if (!presDrug.isCaptain()) {
            mTvDrugMethod.setEnabled(false);
            mTvFrequency.setEnabled(false);
            mEditDay.setEnabled(false);
        }

        String attentionsStr = presDrug.getAttentions();
        if (!StringUtils.isBlank(attentionsStr)) {
            // A piece that matches a preset replaces the chip, so the last matching preset wins.
            // Every other piece is rejoined with commas into the free-text field.
            String[] splits = attentionsStr.split(",");
            String tempAttention = "";
            StringBuilder otherBuilder = new StringBuilder();
            List<String> list =
                    Arrays.asList(getResources().getStringArray(R.array.pres_drug_attention));
            // With presets "A" and "B", "A,x,B,y" selects chip "B" and puts "x,y" into the
            // free-text field.
            for (int i = 0; i < splits.length; i++) {
                if (list.contains(splits[i])) {
                    tempAttention = splits[i];
                } else {
                    if (otherBuilder.length() > 0) {
                        otherBuilder.append(",");
                    }
                    otherBuilder.append(splits[i]);
                }
            }
            mEditOtherAttention.setText(otherBuilder.toString());

            if (!TextUtils.isEmpty(tempAttention)) {
                attentionAdapter.setSelectedAttention(tempAttention);
            }
        }
    }

    private void updateTitleAndButton() {
        // Add mode and edit mode get different title and button text; the button stays enabled in
        // both.
        if (presDrug == null) {
            showTitleDialog("\u6dfb\u52a0\u836f\u54c1");
            mBtnBottom.setText("\u5b8c\u6210");
            mBtnBottom.setEnabled(true);
        } else {
            // 编辑药品页面
            showTitleDialog("\u4fee\u6539\u836f\u54c1");
            mBtnBottom.setText("\u4fdd\u5b58\u4fee\u6539");
            mBtnBottom.setEnabled(true);
        }
    }

    private void onFrequencySelected(DrugFrequencyEntity data, int position) {
        KeyboardUtils2.hideSoftKeyboard(this);
        selectedFrequency = data;
        mTvFrequency.setText(selectedFrequency.getPcmc00());
        mTvFrequency.setSelection(selectedFrequency.getPcmc00().length());
    }

    private void searchFrequencyNextPage(RefreshLayout refreshLayout) {
        frequencyPage++;
        mPresenter.loadFrequencies(mTvFrequency.getText().toString().trim(), frequencyPage);
    }

    /**
     * 如果当前状态是不可编辑的（draft之外的其它状态），编辑框设置为false，且隐藏提交按钮
     */
    private void setReadOnlyIfNotDraft() {
        if (presDrug == null) {
            return;
        }
        // Only the "draft" state stays editable. Any other state, including null, disables the
        // main fields and hides the save button.
        if ("draft".equals(presDrug.getPresState())) {
            // 待提交，可编辑
            return;
        }

        mEditDrugName.setEnabled(false);
        mTvDrugMethod.setEnabled(false);
        mTvFrequency.setEnabled(false);
        mEditDose.setEnabled(false);
        mEditDay.setEnabled(false);
        mEditDrugNum.setEnabled(false);
        mBtnBottom.setVisibility(View.GONE);
        showTitleDialog("\u67e5\u770b\u836f\u54c1");
    }

    /**
     * Single-choice chips. selectedPosition is -1 until a chip is chosen.
     */
    public static class AttentionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        /**
         * Used only to find and refresh the previously checked chip when another chip is clicked.
         */
        private int selectedPosition = -1;
        String selectedAttention;

        public AttentionAdapter() {
            super(R.layout.pres_item_add_drug_attention);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            AppCompatCheckedTextView viewById = helper.getView(R.id.tvAttentionItem);
            // The click listener is set again on every bind, so it always captures the current
            // item and holder.
            viewById.setOnClickListener(v -> onAttentionClicked(item, helper, v));
            viewById.setGravity(Gravity.CENTER);
            viewById.setText(item);
            // The checked state follows text equality, so any chip whose text equals the selection
            // shows as checked.
            viewById.setChecked(item.equals(selectedAttention));
        }

        private void onAttentionClicked(String item, BaseViewHolder helper, View v) {
            // Refreshes the clicked position and the previous one. Clicking the checked chip again
            // keeps it selected, because nothing here clears the selection.
            selectedAttention = item;
            int adapterPosition = helper.getAdapterPosition();
            notifyItemChanged(adapterPosition);
            if (selectedPosition != -1) {
                notifyItemChanged(selectedPosition);
            }
            selectedPosition = adapterPosition;
        }

        public String getSelectedAttention() {
            return selectedAttention;
        }

        /**
         * The position is looked up from the text, and every chip is rebound.
         */
        public void setSelectedAttention(String selectedAttention) {
            this.selectedAttention = selectedAttention;
            // Gives -1 when the text is not in the data, so a later click refreshes no previous
            // position.
            selectedPosition = getData().indexOf(selectedAttention);
            notifyDataSetChanged();
        }
    }
}
