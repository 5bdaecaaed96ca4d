/*
 * Shows prescription templates page by page and lets them be opened for editing or, in select
 * mode, lets at most one be checked and returned to the caller. initData builds the adapter and
 * asks the presenter for page 1, and the presenter answers through showDrugTemplates and
 * completeLoad. isSelectMode is read in initData, so it must already hold the "selectItem" extra
 * by then. The add and edit screens both start with request code 2, and a successful result from
 * either reloads from page 1.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.ui.template;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.lorvivan.ehui.utils.ToastUtils2;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivity;
import com.taltalio.fjhospital2.doctor.prescription.contract.DrugTemplateSelectContract;
import com.taltalio.fjhospital2.doctor.prescription.R;
import com.taltalio.fjhospital2.doctor.prescription.R2;
import com.taltalio.fjhospital2.doctor.prescription.adapter.DrugTemplateAdapter;
import com.taltalio.fjhospital2.doctor.prescription.di.DrugTemplateComponent;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DrugTemplateEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.presenter.TemplateDrugPresenter;
import com.taltalio.fjhospital2.doctor.ui.TitleBar;
import com.taltalio.fjhospital2.doctor.ui.divider.DividerUtils;
import com.taltalio.fjhospital2.doctor.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/prescription/template")
public class DrugTemplateActivity extends YBaseActivity<TemplateDrugPresenter>
        implements DrugTemplateSelectContract.View2, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R2.id.btnBottom)
    Button btnBottom;
    @BindView(R2.id.smartLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R2.id.rvTemplate)
    RecyclerView rvTemplate;

    /**
     * Created in initData rather than injected, so it is null until initData has run. It starts
     * with an empty list that showDrugTemplates fills.
     */
    private DrugTemplateAdapter drugAdapter;

    @Autowired
    boolean isSelectMode;

    /**
     * Last page that produced data. It resets to 1 on a first-page load and only moves forward
     * when a later page returns items.
     */
    private int currentPage = 1;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        new TitleBar.TitleBarBuilder(this).setTitle("处方模板").build();
        btnBottom.setText(isSelectMode ? "确定" : "添加模版");
        btnBottom.setEnabled(true);
        drugAdapter = new DrugTemplateAdapter(R.layout.pres_item_drug_template, new ArrayList<>(), isSelectMode);
        drugAdapter.setOnItemChildClickListener(this);
        DividerUtils.addDefaultDivider(this, rvTemplate);
        drugAdapter.bindToRecyclerView(rvTemplate);
        drugAdapter.setEmptyView(R.layout.base_core_layout_empty, rvTemplate);
        // Tapping a row opens the editor in both modes; only child-view clicks change which row is
        // checked.
        drugAdapter.setOnItemClickListener((adapter, view, position) -> openTemplateEditor(adapter, view, position));
        mSmartRefreshLayout.c0(false);
        // The callback handed to setOnLoadMoreListener asks for the page after currentPage.
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            onLoadMore(refreshLayout);
        });

        mPresenter.loadTemplateDrugs(1);
    }

    /**
     * Looks up the row by position in drugAdapter and ignores the adapter and view arguments. The
     * entity goes to the editor as a Serializable extra under "mDrugTemplateEntity".
     */
    private void openTemplateEditor(BaseQuickAdapter adapter, View view, int i) {
        DrugTemplateEntity item = drugAdapter.getItem(i);
        ARouter.getInstance()
                .build("/prescription/addPrescriptionTemplate")
                .withSerializable("mDrugTemplateEntity", item)
                .navigation(this, 2);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        mPresenter.loadTemplateDrugs(currentPage + 1);
    }

    /**
     * Page 1 replaces the list, and later pages append to it. Example: with currentPage at 3, page
     * 4 returns two items, so both are appended and currentPage becomes 4. If page 4 returns
     * nothing, currentPage stays at 3 and the next load-more asks for page 4 again.
     */
    @Override
    public void showDrugTemplates(List<DrugTemplateEntity> drugTemplateEntityList, int page) {
        if (1 == page) {
            drugAdapter.setNewData(drugTemplateEntityList);
            currentPage = page;
        } else {
            if (!CollectionUtils.isEmpty(drugTemplateEntityList)) {
                currentPage = page;
            }
            drugAdapter.addData(drugTemplateEntityList);
        }
    }

    @Override
    public void completeLoad() {
        hideLoading();
        mSmartRefreshLayout.Q();
        drugAdapter.loadMoreComplete();
    }

    /**
     * Outside select mode, the button opens an empty add-template screen. In select mode, the
     * checked template is put on this activity's own launch Intent and returned with RESULT_OK. If
     * no template is checked, a toast asks for one and the screen stays open.
     */
    @OnClick(R2.id.btnBottom)
    void confirmCheck() {

        if (!isSelectMode) {
            ARouter.getInstance()
                    .build("/prescription/addPrescriptionTemplate")
                    .navigation(this, 2);
            return;
        }

        DrugTemplateEntity checkedTemplate = null;
        for (DrugTemplateEntity data : drugAdapter.getData()) {
            if (data.isChecked()) {
                checkedTemplate = data;
                break;
            }
        }
        if (checkedTemplate != null) {
            Intent intent = getIntent();
            intent.putExtra("template", checkedTemplate);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            ToastUtils2.show("请选择模板");
        }
    }

    /**
     * Builds the component with this activity as the view and injects it, which supplies the
     * mPresenter that initData calls.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DrugTemplateComponent.builder()
                .setAppComponent(appComponent)
                .setDrugTemplateView(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.pres_activity_drug_template;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result leaves the list as it is.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 2:
                // A template was added or edited: reload from the first page
                mPresenter.loadTemplateDrugs(1);
                break;
        }
    }

    /**
     * Keeps at most one template checked. Tapping an already checked row does nothing; otherwise
     * every checked row is cleared, the tapped row is checked and the whole list is redrawn.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        List<DrugTemplateEntity> data = drugAdapter.getData();
        DrugTemplateEntity template = data.get(position);
        if (template.isChecked()) return;

        for (DrugTemplateEntity d : drugAdapter.getData()) {
            if (d.isChecked()) {
                d.setChecked(false);
            }
        }

        if (!btnBottom.isEnabled()) btnBottom.setEnabled(true);
        template.setChecked(true);
        drugAdapter.notifyDataSetChanged();
    }
}
