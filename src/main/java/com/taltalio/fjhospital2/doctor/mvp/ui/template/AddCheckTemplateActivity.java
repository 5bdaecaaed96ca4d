/*
 * Screen for a check or lab-test template, where the user picks a check item, enters the body part
 * and quantity, and picks a unit. initData sets the layout to add mode or detail mode from the
 * routed drugName. The view binding wires the bottom save button and the update and delete buttons
 * to the click handlers. Both save and update run validateInput first, which stops at the first
 * blank field and shows that field's prompt.
 */
package com.taltalio.fjhospital2.doctor.mvp.ui.template;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.taltalio.fjhospital2.doctor.R;
import com.taltalio.fjhospital2.doctor.component.DaggerAddCheckTemplateComponent;
import com.taltalio.fjhospital2.doctor.contract.HomeContract;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivity;
import com.taltalio.fjhospital2.doctor.core.util.StringUtils;
import com.taltalio.fjhospital2.doctor.mvp.presenter.AddCheckTemplatePresenter;

/**
 * Registered with ARouter under this path; callers navigating here may pass a "drugName" extra to
 * open detail mode.
 */
@Route(path = "/main/addTemplateCheck")
public class AddCheckTemplateActivity extends YBaseActivity<AddCheckTemplatePresenter> implements HomeContract.View2 {

    @BindView(R.id.tvCheckName)
    TextView mTvCheckName;
    @BindView(R.id.editCheckBodyPark)
    EditText mEditCheckBodyPark;
    @BindView(R.id.editNum)
    EditText mEditNum;
    @BindView(R.id.tvCheckNumUnit)
    TextView tvCheckNumUnit;
    @BindView(R.id.btnBottom)
    Button btnBottom;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    @BindView(R.id.llConfirmCancel)
    LinearLayout llConfirmCancel;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_check_template;
    }

    /**
     * Set from the Intent's "drugName" extra by the ARouter injector; empty or absent means add
     * mode, any other value means detail mode.
     */
    @Autowired
    String drugName;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        updateViewForMode();
    }

    /**
     * Add mode gets the add title, an enabled save button in a visible bottom row, and a hidden
     * confirm/cancel row. Detail mode gets the detail title, a hidden bottom row and a visible
     * confirm/cancel row; the button's text and enabled state stay as the layout set them.
     */
    private void updateViewForMode() {
        //根据进入模式切换
        if (StringUtils.isEmpty(drugName)) {
            //进入添加
            showTitleDialog("添加检查检验模版");
            btnBottom.setText("保存模版");
            btnBottom.setEnabled(true);
            llBottom.setVisibility(View.VISIBLE);

            llConfirmCancel.setVisibility(View.GONE);
        } else {
            //进入详情
            showTitleDialog("检查检验模版详情");
            llBottom.setVisibility(View.GONE);
            llConfirmCancel.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Builds the Dagger component from the app component and this view, then injects the presenter
     * and base dependencies into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddCheckTemplateComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @OnClick(R.id.btnBottom)
    public void saveTemplate() {
        if (!validateInput()) {
            return;
        }
    }

    @OnClick(R.id.tvSaveUpdate)
    public void updateTemplate() {
        if (!validateInput()) {
            return;
        }
    }

    @OnClick(R.id.tvDelete)
    public void deleteTemplate() {

    }

    /**
     * Checks the four fields in screen order after trimming whitespace, and the first blank one
     * shows its message and returns false, so each tap shows only one prompt. Example: with name
     * and body part filled and the quantity set to "  ", the quantity trims to empty and shows its
     * prompt, and the unit is never checked.
     */
    private boolean validateInput() {
        if (StringUtils.isEmpty(mTvCheckName.getText().toString().trim())) {
            showMessage("请选择检查项目");
            return false;
        }
        if (StringUtils.isEmpty(mEditCheckBodyPark.getText().toString().trim())) {
            showMessage("请输入检查部位");
            return false;
        }
        if (StringUtils.isEmpty(mEditNum.getText().toString().trim())) {
            showMessage("请输入检查数量");
            return false;
        }
        if (StringUtils.isEmpty(tvCheckNumUnit.getText().toString().trim())) {
            showMessage("请选择单位");
            return false;
        }
        return true;

    }

}
