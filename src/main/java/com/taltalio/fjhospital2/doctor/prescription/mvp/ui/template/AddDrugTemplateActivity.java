/*
 * Screen for creating or editing a prescription template made of a name, advice text and up to
 * five drugs shown in a list. refreshTemplateView picks add or edit mode from the autowired
 * template. The drug list is changed in place as the add-drug screen returns results to
 * onActivityResult. Save, update and delete read the fields and hand them to the presenter, whose
 * success callbacks close the screen with RESULT_OK.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.ui.template;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivity;
import com.taltalio.fjhospital2.doctor.core.util.StringUtils;
import com.taltalio.fjhospital2.doctor.prescription.R;
import com.taltalio.fjhospital2.doctor.prescription.adapter.DrugAdapter;
import com.taltalio.fjhospital2.doctor.prescription.contract.AddDrugTemplateContract;
import com.taltalio.fjhospital2.doctor.prescription.di.AddDrugTemplateComponentImpl;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DrugEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DrugTemplateEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.presenter.AddDrugTemplatePresenter;
import com.taltalio.fjhospital2.doctor.ui.divider.DividerUtils;
import com.taltalio.fjhospital2.doctor.util.CollectionUtils;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/prescription/addPrescriptionTemplate")
public class AddDrugTemplateActivity extends YBaseActivity<AddDrugTemplatePresenter> implements AddDrugTemplateContract.View2 {

    /**
     * Null, or an id of 0, means add mode; any other id means editing that saved template.
     */
    @Autowired
    DrugTemplateEntity mDrugTemplateEntity; //从上个页面传递过来的对象

    /**
     * Request code for adding a new drug; editing an existing row uses 21, and onActivityResult
     * tells the two apart by these codes.
     */
    public static final int REQUEST_ADD_DRUG = 563;
    @Inject
    DrugAdapter drugAdapter;
    @BindView(R.id.editTemplate)
    EditText editTemplate;
    @BindView(R.id.btnBottom)
    Button btnBottom;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    @BindView(R.id.llConfirmCancel)
    LinearLayout llConfirmCancel;
    @BindView(R.id.editAdvice)
    EditText editAdvice;
    @BindView(R.id.rvDrugs)
    RecyclerView rvDrugs;
    @BindView(R.id.ivEditAble)
    ImageView ivEditAble; //铅笔标识 编辑 模式

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        // Injects mPresenter and drugAdapter, the @Inject targets used by the methods below.
        AddDrugTemplateComponentImpl.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        return R.layout.pres_activity_add_template;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        DividerUtils.addDefaultDivider(this, rvDrugs);
        rvDrugs.setAdapter(drugAdapter);
        // Clicks on each row's delete and edit icons arrive here with that row's position.
        drugAdapter.setOnItemChildClickListener((adapter, view, i) -> this.onDrugItemChildClick(adapter, view, i));

        // Runs after the adapter is attached, so drugs added in refreshTemplateView show in the
        // list.
        refreshTemplateView();
    }

    /**
     * 药品编辑/删除按钮点击事件
     */
    private void onDrugItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // Read before the branch, but only the edit branch uses it.
        DrugEntity bizPresDrug = drugAdapter.getItem(position);

        // In both modes the row is removed only from the adapter, so a saved template changes only
        // when updateTemplate sends the list.
        if (view.getId() == R.id.iv_prescription_delete) { //点击删除按钮

            if (mDrugTemplateEntity == null) { //新增模式 前端直接删除
                drugAdapter.remove(position);
            } else { //编辑模式
                drugAdapter.remove(position);
            }

        } else if (view.getId() == R.id.iv_prescription_edit) { //点击编辑按钮

            // onActivityResult reads "drug" and "parentAdapterPosition" back under request code 21
            // to replace this row.
            ARouter.getInstance().build("/prescription/addDrug")
                    .withSerializable("bizPresDrug", bizPresDrug)
                    .withInt("parentAdapterPosition", position)
                    .navigation(this, 21);
        }
    }

    @OnClick({R.id.btnBottom})
    public void saveTemplate() {

        // Trimmed, so a name made only of spaces counts as empty.
        String templateName = editTemplate.getText().toString().trim();

        if (StringUtils.isEmpty(templateName)) {
            showMessage("请输入模板名称");
            return;
        }

        String advice = editAdvice.getText().toString().trim();


        List<DrugEntity> drugEntities = drugAdapter.getData();
        // Creating needs at least one drug; updateTemplate does not check this.
        if (CollectionUtils.isEmpty(drugEntities)) {
            showMessage("请添加药品");
            return;
        }

        mPresenter.createTemplate(templateName, advice, drugEntities);
    }

    @OnClick({R.id.llAddDrug})
    public void addDrug() {

        List<DrugEntity> drugEntityList = drugAdapter.getData();
        // Caps the template at five drugs before opening the picker; onActivityResult checks the
        // count again before adding.
        if (drugEntityList.size() == 5) {
            showMessage("一个处方模板最多允许添加5个药品");
            return;
        }

        ARouter.getInstance().build("/prescription/addDrug").navigation(this, REQUEST_ADD_DRUG);
    }

    /**
     * 添加药品回来
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK leaves the list unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == REQUEST_ADD_DRUG) {
            //编辑完 回传
            DrugEntity drugEntity = (DrugEntity) data.getSerializableExtra("drug");

            //不能重复添加
            List<DrugEntity> drugEntityList = drugAdapter.getData();

            // Duplicates are matched by drug id; an entry with an empty id never matches, so two
            // drugs with blank ids can both be added.
            for (DrugEntity d : drugEntityList) {
                if (!StringUtils.isEmpty(d.getDrugId()) && d.getDrugId().equals(drugEntity.getDrugId())) {
                    showMessage("此药品已经在列表中，请勿重复添加");
                    return;
                }
            }

            // Checked after the duplicate check, so a duplicate gets the duplicate message even
            // when the list is full.
            if (drugEntityList.size() == 5) {
                showMessage("一个处方模板最多允许添加5个药品");
                return;
            }

            drugAdapter.addData(drugEntity);
        } else if (requestCode == 21) {

            DrugEntity drugEntity = (DrugEntity) data.getSerializableExtra("drug"); //修改后的
            // Defaults to 0 when the extra is absent, which would replace the first row.
            int parentAdapterPosition = data.getIntExtra("parentAdapterPosition", 0);

            // Remove and then insert at the same index keeps the order: editing row 2 of 4 puts
            // the new drug back at index 2, and notifyItemChanged redraws just that row.
            drugAdapter.getData().remove(parentAdapterPosition);
            drugAdapter.getData().add(parentAdapterPosition, drugEntity);
            drugAdapter.notifyItemChanged(parentAdapterPosition);
        }
    }

    @OnClick({R.id.tvSaveUpdate})
    public void updateTemplate() {

        String templateName = editTemplate.getText().toString().trim();

        if (StringUtils.isEmpty(templateName)) {
            showMessage("请输入模板名称");
            return;
        }

        String advice = editAdvice.getText().toString().trim();
        List<DrugEntity> drugList = drugAdapter.getData();
        // Needs a non-null mDrugTemplateEntity, as in edit mode, to supply the template id.
        mPresenter.updateTemplate(mDrugTemplateEntity.getId(), templateName, advice, drugList);
    }

    @OnClick({R.id.tvDelete})
    public void deleteTemplate() {

        mPresenter.deleteTemplate(mDrugTemplateEntity.getId());

    }

    @Override
    public void onSaveSuccess() {

        // A successful create takes the same path as delete: a message, RESULT_OK, then finish.
        onDeleteSuccess();
    }

    @Override
    public void onDeleteSuccess() {

        showMessage("保存成功");
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onUpdateSuccess() {

        // Unlike create and delete, update closes without showing a message.
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * 刷新 页面控件
     */
    private void refreshTemplateView() {

        // An entity with id 0 still counts as add mode, so any drugs it carries are preloaded into
        // the list.
        if (mDrugTemplateEntity == null || mDrugTemplateEntity.getId() == 0) {

            //新增模式 (从处方"保存到模板"进入时带着药品, 尚无模板 id)
            if (mDrugTemplateEntity != null) {
                drugAdapter.addData(mDrugTemplateEntity.getBizPresDrugVOS());
            }
            showTitleDialog("添加处方模板");
            btnBottom.setText("保存模板");
            btnBottom.setEnabled(true);
            llBottom.setVisibility(View.VISIBLE);
            llConfirmCancel.setVisibility(View.GONE);
            ivEditAble.setVisibility(View.GONE);
        } else {

            //编辑模式
            showTitleDialog("处方模板详情");
            llBottom.setVisibility(View.GONE);
            llConfirmCancel.setVisibility(View.VISIBLE);
            ivEditAble.setVisibility(View.VISIBLE);

            editTemplate.setText(mDrugTemplateEntity.getName());
            // Puts the cursor after the name; getName must be non-null here, or length() throws.
            editTemplate.setSelection(mDrugTemplateEntity.getName().length());
            editAdvice.setText(mDrugTemplateEntity.getAdvice());

            // addData appends to whatever the adapter already holds.
            drugAdapter.addData(mDrugTemplateEntity.getBizPresDrugVOS());
        }
    }
}
