/*
 * Screen for writing one or more prescriptions for a patient, where each adapter row is a special
 * prescription (titled with a diagnosis) or a non-special one, and each row holds a drug list.
 * Drugs reach a row in three ways: router-launched pickers return through onActivityResult,
 * adapter child clicks start those pickers, and EventBus messages report deletes, group choices
 * and edits. Next to the adapter data, groupsByPosition keeps, for each row position, the row's
 * drugs split by group number. Every insert at the top, row delete and drug change re-keys or
 * renumbers it so that it stays aligned with the rows. selectedPosition records the last clicked
 * row, and addDrugs fills that row when a picker returns. Back and confirm both serialize the
 * whole adapter list to JSON and return it as the "drugs" result extra.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.component.AppComponent;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivity;
import com.taltalio.fjhospital2.doctor.core.entity.PatientDetailEntity;
import com.taltalio.fjhospital2.doctor.core.event.EventMessageWrap;
import com.taltalio.fjhospital2.doctor.util.CollectionUtils;
import com.taltalio.fjhospital2.doctor.util.GsonUtils;
import com.taltalio.fjhospital2.doctor.prescription.R;
import com.taltalio.fjhospital2.doctor.prescription.R2;
import com.taltalio.fjhospital2.doctor.prescription.adapter.AddPrescriptionAdapter;
import com.taltalio.fjhospital2.doctor.prescription.dialog.GroupChoiceDialog;
import com.taltalio.fjhospital2.doctor.prescription.di.AddPrescriptionComponentImpl;
import com.taltalio.fjhospital2.doctor.prescription.contract.AddPrescriptionContract;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.AddPrescriptionBaseEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DiseaseEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DrugEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DrugTemplateEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.NoSpecialPrescriptionEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.PrescriptionHistoryResponseEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.SpecialPrescriptionEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.presenter.AddPrescriptionPresenter;
import com.taltalio.fjhospital2.doctor.ui.utils.CommonAlertDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc: 新增处方
 */
@Route(path = "/prescription/AddPrescriptionActivity")
public class AddPrescriptionActivity extends YBaseActivity<AddPrescriptionPresenter> implements AddPrescriptionContract.View2, BaseQuickAdapter.OnItemChildClickListener, GroupChoiceDialog.OnGroupChangeListener {
    /**
     * Filled by the router injector from the extra of the same name; openPrescriptionHistory shows
     * a message instead of opening when it is null.
     */
    @Autowired
    PatientDetailEntity mPatientDetailEntity;

    /**
     * JSON list of existing prescriptions; when non-null the title reads as editing, and when
     * non-empty initData builds the rows from it.
     */
    @Autowired
    String mDrugsStr;

    @BindView(R2.id.rv_prescription_content)
    RecyclerView mPrescriptionContent;
    @BindView(R2.id.bt_emr_confirm)
    Button mEmrConfirmBt;
    @BindView(R2.id.tv_prescription_count)
    TextView mPrescriptionCount;
    /**
     * Supplied by the component in setupActivityComponent; its data list is what finishWithResult
     * serializes, so it is the result of this screen.
     */
    @Inject
    AddPrescriptionAdapter drugAdapter;

    /**
     * Request codes for the drug picker, the template picker and the disease picker; history uses
     * 19 and drug editing uses 21 directly.
     */
    private static final int REQUEST_ADD_DRUG = 17;
    private static final int REQUEST_TEMPLATE = 18;
    private static final int REQUEST_DISEASE = 20;
    /**
     * Row of the last child click, or -1 before any click; addDrugs ignores returned drugs while
     * it is -1.
     */
    private int selectedPosition = -1;
    /**
     * Outer keys are adapter positions, so they must move whenever a row is inserted at 0 or
     * removed; the inner lists hold the same DrugEntity objects as the row's drug list, so a
     * change through either is seen in both.
     */
    private SparseArray<SparseArray<List<DrugEntity>>> groupsByPosition;// 处方单按位置存储 Map<position, SparseArray<groupNum, list<drug>>>，用于处理分组
    /**
     * Prescription whose status was last tapped; onPrescriptionSaved resets it and its drugs to
     * draft once the void request completes.
     */
    private AddPrescriptionBaseEntity currentEntity;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A non-null but empty mDrugsStr shows the edit title yet takes the branch that starts
        // with one blank prescription.
        showTitleDialog((mDrugsStr != null) ? "编辑处方" : "添加处方");
        mPrescriptionContent.setLayoutManager(new LinearLayoutManager(this));
        groupsByPosition = new SparseArray<>();

        //传入的已有处方单
        if (!TextUtils.isEmpty(mDrugsStr)) {
            // Drugs, title, diagnosisId, prescription id, order number and state are carried over.
            // An entry without a title becomes a non-special prescription, and one with a title
            // becomes a special one.
            List<AddPrescriptionBaseEntity> fromJsonList = GsonUtils.fromJsonList(mDrugsStr, new TypeToken<List<AddPrescriptionBaseEntity>>() {
            });
            // Rows are rebuilt as concrete subclasses so the adapter can tell the two prescription
            // kinds apart by type.
            List<AddPrescriptionBaseEntity> datas = new ArrayList<>();
            for (AddPrescriptionBaseEntity entity : fromJsonList) {
                AddPrescriptionBaseEntity item;
                if (TextUtils.isEmpty(entity.getTitle())) {
                    item = new NoSpecialPrescriptionEntity();
                    item.setDrugs(entity.getDrugs());
                    datas.add(item);
                } else {
                    item = new SpecialPrescriptionEntity();
                    item.setDrugs(entity.getDrugs());
                    item.setTitle(entity.getTitle());
                    item.setDiagnosisId(String.valueOf(entity.getDiagnosisId()));
                    datas.add(item);
                }
                item.setPrescribeId(entity.getPrescribeId());
                item.setOrderNo(entity.getOrderNo());
                item.setPresState(entity.getPresState());
            }
            // Each row's drugs are grouped under the row's index in datas before the adapter gets
            // the rows; this also overwrites each drug's groupType with its group number.
            if (datas.size() > 0) {
                for (int i = 0; i < datas.size(); i++) {
                    groupDrugs(i, datas.get(i).getDrugs());
                }
            }
            drugAdapter.addData(datas);
        } else {
            // With no incoming data, the screen starts with one empty non-special prescription,
            // and updatePrescriptionCount then disables confirm until that row has a drug.
            AddPrescriptionBaseEntity item = new NoSpecialPrescriptionEntity();
            drugAdapter.addData(item);
        }
        mPrescriptionContent.setAdapter(drugAdapter);
        drugAdapter.setOnItemChildClickListener(this);
        updatePrescriptionCount();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects the presenter and drugAdapter through the component, with this activity as the
        // view.
        AddPrescriptionComponentImpl.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.pres_activity_add_prescription;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker changes nothing, and the count is not refreshed.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_ADD_DRUG) {
            // The single picked drug is put in a one-element list so it passes the same five-drug
            // limit and grouping in addDrugs as template drugs.
            DrugEntity drug = (DrugEntity) data.getSerializableExtra("drug");
            if (drug != null) {
                drug.setPresState("draft");
                AddPrescriptionBaseEntity entity = new NoSpecialPrescriptionEntity();
                List<DrugEntity> datas = new ArrayList<>();
                datas.add(drug);
                entity.setDrugs(datas);
                addDrugs(datas);
            }
        } else if (requestCode == REQUEST_TEMPLATE) {
            DrugTemplateEntity template = (DrugTemplateEntity) data.getSerializableExtra("template");
            if (template == null) {
                return;
            }
            // Template drugs are appended as one batch to the selected row, so the limit accepts
            // or rejects the whole template.
            addDrugs(template.getBizPresDrugVOS());
        } else if (requestCode == 19) {//参照
            // Result of the history screen opened by openPrescriptionHistory; its drug list is
            // added to the selected row like a template.
            PrescriptionHistoryResponseEntity.PrescriptionHistoryEntity prescriptionHistoryEntity = (PrescriptionHistoryResponseEntity.PrescriptionHistoryEntity) data.getSerializableExtra("pres_detail");
            addDrugs(prescriptionHistoryEntity.getBizChrDrugVOList());
        } else if (requestCode == REQUEST_DISEASE) {
            DiseaseEntity disease = (DiseaseEntity) data.getSerializableExtra("disease");
            if (disease == null) {
                return;
            }
            // A chosen disease becomes a new empty special prescription inserted at the top, and
            // shiftGroups then moves every stored group key up by one so the existing groups still
            // match their rows.
            AddPrescriptionBaseEntity entity = new SpecialPrescriptionEntity();
            ArrayList<DrugEntity> datas = new ArrayList<>();
            entity.setTitle(disease.getDiagnosisName());
            entity.setDiagnosisId(disease.getId());
            entity.setDrugs(datas);
            drugAdapter.addData(0, entity);
            shiftGroups();
            drugAdapter.notifyDataSetChanged();
        } else if (requestCode == 21) {
            // Result of the editDrug event handler, carrying the edited drug and the row and index
            // it came from.
            DrugEntity editedDrug = (DrugEntity) data.getSerializableExtra("drug");
            editedDrug.setPresState("draft");
            int parentAdapterPosition = data.getIntExtra("parentAdapterPosition", 0);
            int childAdapterPosition = data.getIntExtra("childAdapterPosition", 0);
            List<DrugEntity> updatedList = new ArrayList<>();
            if (editedDrug.isCaptain()) {// 如果是分组的首药，对组内所有药进行更新
                SparseArray<List<DrugEntity>> groupQueues = groupsByPosition.get(parentAdapterPosition);
                // The edited captain's usage is copied to each drug of its group, and every
                // group's drugs are collected in key order so the row can be rebuilt from them.
                for (int i = 0; i < groupQueues.size(); i++) {
                    List<DrugEntity> list = groupQueues.valueAt(i);
                    if (list == null || list.size() == 0) {
                        continue;
                    }
                    if (editedDrug.getGroupType().equals(list.get(0).getGroupType())) {
                        for (DrugEntity pd : list) {
                            copyDrugSettings(editedDrug, pd);
                        }
                    }
                    updatedList.addAll(list);
                }
            }
            AddPrescriptionBaseEntity prescriptionBaseEntity = drugAdapter.getData().get(parentAdapterPosition);
            // A captain edit replaces the whole row with the collected group lists; otherwise only
            // the one drug is swapped.
            if (updatedList.size() > 0) {
                prescriptionBaseEntity.getDrugs().clear();
                prescriptionBaseEntity.getDrugs().addAll(updatedList);
            } else {
                // The old object is replaced at its index, and the same swap is made inside
                // whichever group holds it, so the row and its groups keep sharing instances.
                DrugEntity oldDrug = prescriptionBaseEntity.getDrugs().remove(childAdapterPosition);
                prescriptionBaseEntity.getDrugs().add(childAdapterPosition, editedDrug);
                SparseArray<List<DrugEntity>> groupQueues = groupsByPosition.get(parentAdapterPosition);
                for (int i = 0; groupQueues != null && i < groupQueues.size(); i++) {
                    int at = groupQueues.valueAt(i).indexOf(oldDrug);
                    if (at >= 0) {
                        groupQueues.valueAt(i).set(at, editedDrug);
                    }
                }
            }
            drugAdapter.notifyDataSetChanged();
        }
        // Runs after each successful result so the confirm button reflects any row that just got
        // its first drug.
        updatePrescriptionCount();
    }

    @Override
    public void onGroupChanged(DrugEntity drug, int oldGroup, int newGroup) {
        int parentAdapterPosition = drug.getParentAdapterPosition();
        SparseArray<List<DrugEntity>> groupQueues = groupsByPosition.get(parentAdapterPosition);
        Iterator<DrugEntity> iterator = groupQueues.get(oldGroup).iterator();
        while (iterator.hasNext()) {
            DrugEntity next = iterator.next();
            if (next.getDrugId().equals(drug.getDrugId()) && next.getGroupType().equals(drug.getGroupType())) {
                iterator.remove();
                break;
            }
        }
        List<DrugEntity> keyDrugs = groupQueues.get(newGroup);
        // The moved drug takes the method, frequency and days of the new group's first drug, and
        // its count is recomputed, so drugs in one group share usage.
        copyDrugSettings(keyDrugs.get(0), drug);
        keyDrugs.add(drug);
        rebuildGroups(groupQueues, parentAdapterPosition);
        drugAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // Back acts like confirm and always returns RESULT_OK with the current rows, even while
        // the confirm button is disabled.
        finishWithResult();
    }

    @OnClick({R2.id.bt_add_no_special_prescription, R2.id.bt_add_special_prescription, R2.id.bt_emr_confirm})
    void onClick(View v) {
        if (v.getId() == R.id.bt_add_no_special_prescription) {//点击"新增非特殊处方"
            // The new blank row goes to position 0; shiftGroups then moves existing group keys so
            // they stay with their rows, and the count refresh disables confirm because the new
            // row is empty.
            AddPrescriptionBaseEntity entity = new NoSpecialPrescriptionEntity();
            drugAdapter.addData(0, entity);
            updatePrescriptionCount();
            shiftGroups();
            drugAdapter.notifyDataSetChanged();
            mPrescriptionContent.scrollToPosition(0);
        } else if (v.getId() == R.id.bt_add_special_prescription) {//点击"新增特殊处方"
            // A special prescription needs a diagnosis first, so its row is created only when the
            // disease picker returns under REQUEST_DISEASE.
            ARouter.getInstance().build("/prescription/addDisease")
                    .withString("mSpeicalDiagnosisFlag", "Y")
                    .navigation(this, REQUEST_DISEASE);
        } else if (v.getId() == R.id.bt_emr_confirm) {//点击确认
            finishWithResult();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        // Stored before branching so that a picker opened here adds its result to this row when it
        // returns.
        selectedPosition = position;
        AddPrescriptionBaseEntity baseEntity = drugAdapter.getData().get(position);
        if (id == R.id.iv_no_special_delete || id == R.id.iv_special_delete) {//点击删除
            drugAdapter.remove(position);
            updatePrescriptionCount();
            // The deleted row's groups go first, and then the keys after it are moved down.
            groupsByPosition.remove(selectedPosition);
            // Entries below the removed row move up one key to stay with their prescription. With
            // {0,1,2} and row 1 deleted, the entry under 2 moves to 1.
            for (int i = 0; i < groupsByPosition.size(); i++) {
                int key = groupsByPosition.keyAt(i);
                if (key > selectedPosition) {
                    SparseArray<List<DrugEntity>> curValue = groupsByPosition.valueAt(i);
                    groupsByPosition.removeAt(i);
                    groupsByPosition.put(key - 1, curValue);
                }
            }
        } else if (id == R.id.tv_no_special_save_temp) {// 非特殊处方，点击保存到模板
            // The row's drug list is handed to the template screen as is; no result is expected
            // back.
            List<DrugEntity> entities = drugAdapter.getData().get(position).getDrugs();
            DrugTemplateEntity entity = new DrugTemplateEntity();
            entity.setBizPresDrugVOS(entities);
            ARouter.getInstance().build("/prescription/addPrescriptionTemplate")
                    .withSerializable("mDrugTemplateEntity", entity)
                    .navigation();
        } else if (id == R.id.bt_no_special_reference_temp) {// 选择模板
            // A row with five or more drugs does not open the template picker, and addDrugs checks
            // the limit again when drugs return.
            if (drugAdapter.getData().get(selectedPosition).getDrugs().size() >= 5) {
                showMessage("该处方已经满5个药品，建议添加新处方");
                return;
            }
            ARouter.getInstance().build("/prescription/template").withBoolean("selectItem", true).navigation(this, REQUEST_TEMPLATE);
        } else if (id == R.id.bt_no_special_add_drug || id == R.id.bt_special_add_drug) {//点击新增药品
            // The picked drug returns under REQUEST_ADD_DRUG and lands in the row stored in
            // selectedPosition.
            ARouter.getInstance().build("/prescription/addDrug").navigation(this, REQUEST_ADD_DRUG);
        } else if (id == R.id.bt_no_special_reference_history) {//点击参照(非特殊处方)
            openPrescriptionHistory("N");
        } else if (id == R.id.bt_special_reference) {//点击参照(特殊处方)
            openPrescriptionHistory("Y");
        } else if (id == R.id.tv_check_status) {//点击处方状态
            // A rejected prescription becomes an editable draft on the spot, with its old id kept
            // as voidPresId, and no request is sent; any other state needs a confirmed void
            // through the presenter first.
            currentEntity = baseEntity;
            if ("reject".equals(baseEntity.getPresState())) {//处方被驳回
                currentEntity.setVoidPresId(currentEntity.getPrescribeId());
                currentEntity.setPresState("draft");//编辑用草稿状态
                drugAdapter.notifyDataSetChanged();
                return;
            }
            confirmVoidAndEdit(baseEntity);
        }
    }

    /**
     * 在首位插入处方后, 各处方的分组键后移一位 (从大到小移, 不覆盖下一项)
     */
    private void shiftGroups() {
        // Going from the highest key down, keys {0,1} become {1,2}: key 1 moves to 2 first, then
        // key 0 moves to 1, so no entry lands on a key still waiting to move.
        for (int i = groupsByPosition.size() - 1; i >= 0; i--) {
            int key = groupsByPosition.keyAt(i);
            SparseArray<List<DrugEntity>> value = groupsByPosition.valueAt(i);
            groupsByPosition.remove(key);
            groupsByPosition.put(key + 1, value);
        }
    }

    /**
     * 更新处方数量提示，并刷新按钮可用状态
     */
    private void updatePrescriptionCount() {
        List<AddPrescriptionBaseEntity> data = drugAdapter.getData();
        // The colour span runs from index 1 to length minus 2; for "共3个处方" (length 5) that is 1 to
        // 3, covering the count and the character after it.
        SpannableStringBuilder spanAll = new SpannableStringBuilder(String.format("共%s个处方", data.size()));
        spanAll.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue_2A56C6)), 1, spanAll.length() - 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        mPrescriptionCount.setText(spanAll);
        // Confirm is enabled only when no row is empty; an empty row list also leaves it enabled.
        mEmrConfirmBt.setEnabled(!hasEmptyPrescription(data));
    }

    /**
     * 完成录入，将处方数据以 JSON 返回
     */
    private void finishWithResult() {
        // The whole row list is serialized, including each row's state, ids and drugs, and the
        // caller reads it from the "drugs" extra.
        String json = GsonUtils.toJson(drugAdapter.getData());
        Intent intent = new Intent();
        intent.putExtra("drugs", json);
        setResult(RESULT_OK, intent);
        killMyself();
    }

    /**
     * 给指定处方单加药，带分组
     *
     * @param bizPresDrugList 待添加的药品
     */
    private void addDrugs(List<DrugEntity> bizPresDrugList) {
        // Nothing happens before any row has been clicked or when the list is empty; drugs are
        // marked draft before the limit check, so a rejected batch is marked too.
        if (selectedPosition != -1 && !CollectionUtils.isEmpty(bizPresDrugList)) {
            for (DrugEntity drug : bizPresDrugList) {
                drug.setPresState("draft");
            }
            //每个处方最多5个药品
            int origin = drugAdapter.getData().get(selectedPosition).getDrugs().size();
            int newAdd = bizPresDrugList.size();
            // Example: a row with 3 drugs plus a 3-drug template gives 6, more than 5, so the
            // whole batch is refused; a row already over 5 (possible from incoming JSON) gets the
            // "full" message.
            if (origin > 5) {
                showMessage("该处方已经满5个药品，建议添加新处方");
            } else if ((origin + newAdd) > 5) {
                showMessage("一个处方限制5个药品，建议添加新处方");
            } else {
                // Grouping runs before the drugs are appended, so they show their new group
                // numbers when the row is redrawn.
                groupDrugs(selectedPosition, bizPresDrugList);
                drugAdapter.getData().get(selectedPosition).getDrugs().addAll(bizPresDrugList);
                drugAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 实际分析，给药品打上组号，并将分好组的结果存起来
     *
     * @param position 参照位置，当前添加到哪个处方单
     * @param drugList 拟添加到指定处方单上的药品，相邻且分组标识相同的药品归为一组
     */
    private void groupDrugs(int position, List<DrugEntity> drugList) {
        // Adjacent drugs with the same non-empty groupType share a group, and a drug with an empty
        // groupType always starts its own group; each drug's groupType is then replaced by its
        // group number. For example, types a, a, empty, b give groups 1:[d0,d1], 2:[d2], 3:[d3].
        // The comparison uses each drug's original groupType because it is read before the
        // overwrite.
        SparseArray<List<DrugEntity>> groupQueues = groupsByPosition.get(position);
        List<DrugEntity> group = new ArrayList<>();
        int groupNum = 0;
        String lastMedicalNo = "";
        if (groupQueues == null || groupQueues.size() == 0) {
            groupQueues = new SparseArray<>();
            for (int i = 0; i < drugList.size(); i++) {
                DrugEntity drug = drugList.get(i);
                if (TextUtils.isEmpty(drug.getGroupType())) {
                    groupNum++;
                    group = new ArrayList<>();
                } else {
                    if (!lastMedicalNo.equals(drug.getGroupType())) {
                        groupNum++;
                        group = new ArrayList<>();
                    }
                    lastMedicalNo = drug.getGroupType();
                }
                drug.setGroupType(String.valueOf(groupNum));
                group.add(drug);
                groupQueues.put(groupNum, group);
            }
            // The new group map is stored only here; in the other branch, groupQueues is the
            // stored map and changes to it in place.
            groupsByPosition.put(position, groupQueues);
        } else {
            // Numbering continues after the row's existing groups: with groups 1 and 2 present,
            // the first new group is 3. This relies on the keys being 1 to size with no gaps,
            // which rebuildGroups and the delete handler maintain, and lastMedicalNo starting
            // empty means new drugs never join an old group.
            groupNum = groupQueues.size();
            for (int i = 0; i < drugList.size(); i++) {
                DrugEntity drug = drugList.get(i);
                if (TextUtils.isEmpty(drug.getGroupType())) {
                    groupNum++;
                    group = new ArrayList<>();
                } else {
                    if (!lastMedicalNo.equals(drug.getGroupType())) {
                        groupNum++;
                        group = new ArrayList<>();
                    }
                    lastMedicalNo = drug.getGroupType();
                }
                drug.setGroupType(String.valueOf(groupNum));
                group.add(drug);
                groupQueues.put(groupNum, group);
            }
        }
    }

    /**
     * 重新编号指定处方单的分组，并用结果覆盖该处方单的药品
     */
    private void rebuildGroups(SparseArray<List<DrugEntity>> groupQueues, int position) {
        // Goes through the groups in key order, drops null or empty ones and numbers the rest from
        // 1. The row's drug list is replaced by the groups joined in that order, so the drugs of a
        // group sit next to each other. For example, {1:[A], 2:[], 3:[B,C]} becomes {1:[A],
        // 2:[B,C]}, with drugs A, B, C and groupTypes "1", "2", "2".
        SparseArray<List<DrugEntity>> tempGroupQueue = new SparseArray<>();
        List<DrugEntity> data = new ArrayList<>();
        int groupNum = 0;
        for (int i = 0; i < groupQueues.size(); i++) {
            List<DrugEntity> entities = groupQueues.valueAt(i);
            if (entities != null && entities.size() != 0) {
                groupNum++;
                for (DrugEntity entity : entities) {
                    entity.setGroupType(String.valueOf(groupNum));
                    data.add(entity);
                }
                tempGroupQueue.put(groupNum, entities);
            }
        }
        groupsByPosition.remove(position);
        groupsByPosition.put(position, tempGroupQueue);
        drugAdapter.getData().get(position).getDrugs().clear();
        drugAdapter.getData().get(position).getDrugs().addAll(data);
        drugAdapter.notifyDataSetChanged();
    }

    private void openPrescriptionHistory(String speicalFlag) {
        // History is looked up per patient, so without patient detail only a message is shown; the
        // flag is "N" from the non-special button and "Y" from the special one.
        if (mPatientDetailEntity == null) {
            showMessage("暂无患者信息");
            return;
        }
        ARouter.getInstance().build("/prescription/history")
                .withSerializable("mPatientDetailEntity", mPatientDetailEntity)
                .withString("mSpeicalFlag", speicalFlag)
                .navigation(this, 19);
    }

    /**
     * True as soon as any row has no drugs; a null or empty list gives false.
     */
    private boolean hasEmptyPrescription(List<AddPrescriptionBaseEntity> drugSummary) {
        if (drugSummary != null && drugSummary.size() > 0) {
            for (AddPrescriptionBaseEntity prescriptionBaseEntity : drugSummary) {
                if (prescriptionBaseEntity.getDrugs().size() == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onPrescriptionSaved() {
        showMessage("已作废，可重新编辑");
        if (currentEntity != null) {
            currentEntity.setPresState("draft");
            drugAdapter.notifyDataSetChanged();
            for (DrugEntity entity : currentEntity.getDrugs()) {
                entity.setPresState("draft");
            }
        }
    }

    /**
     * 将参照药品的用法复制到目标药品，并重新计算数量
     */
    private void copyDrugSettings(DrugEntity origin, DrugEntity target) {
        // Method, frequency and days are always copied. Dose and count are copied only when origin
        // and target share group, drug id and row, and attentions only when the origin has some.
        try {
            target.setMedMethod(origin.getMedMethod());
            target.setMedFreq(origin.getMedFreq());
            target.setMedDays(origin.getMedDays());
            if (origin.getGroupType().equals(target.getGroupType())
                    && origin.getDrugId().equals(target.getDrugId())
                    & origin.getParentAdapterPosition() == target.getParentAdapterPosition()) {
                target.setDose(origin.getDose());
                target.setDrugCnt(origin.getDrugCnt());
            }
            if (!TextUtils.isEmpty(origin.getAttentions())) {
                target.setAttentions(origin.getAttentions());
            }
            // 按剂量、周期频次和天数重新计算药品数量
            float bflSingleHospDose = Float.parseFloat(target.getDose());//单剂量
            int days = target.getMedDays();//用药天数
            float freqPerCycle = Float.parseFloat(target.getZqcs00());//周期次数
            float cycleDays = Float.parseFloat(target.getZqcd00());//周期天数
            float cycleTotal = bflSingleHospDose * (freqPerCycle / cycleDays) * days;//用药总量
            float mzkyzhl = target.getMzkyzhlFloat();
            float mzfyzhl = target.getMzfyzhlFloat();
            float bflHospCount = cycleTotal / (mzkyzhl * mzfyzhl);
            target.setDrugCnt((int) bflHospCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 确认作废并编辑
     */
    private void confirmVoidAndEdit(final AddPrescriptionBaseEntity entity) {
        // The void request is sent only when the user confirms; cancelling leaves the row
        // unchanged.
        new CommonAlertDialog.Builder(this)
                .setContent("编辑处方单需要先作废后再新增，是否编辑该处方单？")
                .setConfirmText("确定")
                .setCancelText("取消")
                .setConfirmListener(dialog -> voidPrescription(entity, dialog))
                .create().show();
    }

    private void voidPrescription(AddPrescriptionBaseEntity entity, CommonAlertDialog dialog) {
        // Voids the prescription by its id and order number; the outcome arrives through
        // onPrescriptionSaved.
        mPresenter.submitPrescription(entity.getPrescribeId(), entity.getOrderNo(), "03", null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessageOn(EventMessageWrap msg) {
        // When the row has no stored groups, updatedList stays empty and the row's drug list is
        // cleared below.
        if ("updatePrescriptionEvent".equals(msg.what())) {//药品被删除后更新分组
            updatePrescriptionCount();
            DrugEntity drug0 = (DrugEntity) msg.getData1();
            int parentAdapterPosition = drug0.getParentAdapterPosition();
            SparseArray<List<DrugEntity>> groupQueues = groupsByPosition.get(parentAdapterPosition);
            List<DrugEntity> updatedList = new ArrayList<>();
            if (groupQueues != null && groupQueues.size() > 0) {
                for (int i = 0; i < groupQueues.size(); i++) {//从组中删除该药品
                    List<DrugEntity> drugs = groupQueues.valueAt(i);
                    Iterator<DrugEntity> iterator = drugs.iterator();
                    while (iterator.hasNext()) {
                        DrugEntity next = iterator.next();
                        // Only the first drug in each group that matches by drugId and groupType
                        // is removed.
                        if (next.getDrugId().equals(drug0.getDrugId()) && drug0.getGroupType().equals(next.getGroupType())) {
                            iterator.remove();
                            break;
                        }
                    }
                    if (drugs.size() == 0) {//删除空group
                        groupQueues.removeAt(i);//这里容易产生跳过
                    }
                }
                int groupNum = 0;
                // Remaining groups are renumbered from 1 and their drugs collected in order; for
                // example, {1:[A], 3:[B]} becomes {1:[A], 2:[B]} with B's groupType "2".
                for (int i = 0; i < groupQueues.size(); i++) {// 重新编号(因为有编号空缺)
                    int key = groupQueues.keyAt(i);
                    List<DrugEntity> entities = groupQueues.valueAt(i);
                    if (entities == null || entities.size() == 0) {
                        groupQueues.remove(key);
                        continue;
                    }
                    ++groupNum;
                    for (DrugEntity entity : entities) {
                        entity.setGroupType(String.valueOf(groupNum));
                        updatedList.add(entity);//更新后的数据覆盖原列表
                    }
                    groupQueues.remove(key);
                    groupQueues.put(groupNum, entities);
                }
            }
            // The row's drug list is replaced by the renumbered group contents, so it keeps the
            // same objects the groups hold.
            drugAdapter.getData().get(parentAdapterPosition).getDrugs().clear();
            drugAdapter.getData().get(parentAdapterPosition).getDrugs().addAll(updatedList);
            drugAdapter.notifyDataSetChanged();
        } else if ("choiceMemberNum".equals(msg.what())) {
            // Opens the group choice dialog with the row's groups and the tapped drug; the user's
            // choice comes back through onGroupChanged.
            int parentPosition = (int) msg.getData1();
            int childPosition = (int) msg.getData2();
            DrugEntity oldDrug = drugAdapter.getData().get(parentPosition).getDrugs().get(childPosition);
            SparseArray<List<DrugEntity>> groupQueues = groupsByPosition.get(parentPosition);
            GroupChoiceDialog.newInstance().setGroupQueues(groupQueues).setSelectedDrug(oldDrug).setGroupChangeListener(this).show(this);
        } else if ("editDrug".equals(msg.what())) {
            int childPosition = (int) msg.getData2();
            DrugEntity drugInfo = (DrugEntity) msg.getData1();
            int parentPosition = drugInfo.getParentAdapterPosition();
            // A drug counts as captain only when it matches the first drug of one of the row's
            // groups by drugId and groupType; if the row has no groups, nothing opens.
            drugInfo.setCaptain(false);
            SparseArray<List<DrugEntity>> groupQueues = groupsByPosition.get(parentPosition);
            if (groupQueues == null || groupQueues.size() == 0) {
                return;
            }
            for (int i = 0; i < groupQueues.size(); i++) {
                List<DrugEntity> list = groupQueues.valueAt(i);
                if (list == null || list.size() == 0) {
                    continue;
                }
                DrugEntity keyDrug = list.get(0);
                if (keyDrug.getDrugId().equals(drugInfo.getDrugId()) && keyDrug.getGroupType().equals(drugInfo.getGroupType())) {
                    drugInfo.setCaptain(true);
                    break;
                }
            }
            // Both positions travel to the editor and come back in the result read under request
            // 21, which uses them to find the row and the drug's index.
            ARouter.getInstance().build("/prescription/addDrug")
                    .withSerializable("bizPresDrug", drugInfo)
                    .withInt("childAdapterPosition", childPosition)
                    .withInt("parentAdapterPosition", drugInfo.getParentAdapterPosition())
                    .navigation(this, 21);
        }
    }

}
