/*
 * Lets the doctor edit the introduction text for one department entry, with a 1000-character cap
 * and a live remaining-count label. The department id and current text arrive as intent extras.
 * The confirm tap hands the trimmed text to the presenter. The presenter's onSuccess callback
 * writes the saved text into the matching entry of UserHelper's department list, posts an
 * "updateDescriptionEvent" and closes the screen. PersonalInfoActivity handles that event by
 * redrawing its department rows and saving the department list into the session.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.ui.personal.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivity;
import com.taltalio.fjhospital2.doctor.core.event.EventMessageWrap;
import com.taltalio.fjhospital2.doctor.login.R;
import com.taltalio.fjhospital2.doctor.login.R2;
import com.taltalio.fjhospital2.doctor.login.contract.CodeVerifyContract;
import com.taltalio.fjhospital2.doctor.login.component.PersonalDesComponent;
import com.taltalio.fjhospital2.doctor.login.mvp.presenter.PersonalDesPresenter;
import com.taltalio.fjhospital2.doctor.ui.input.InputTextListener;
import com.taltalio.fjhospital2.doctor.ui.input.InputTextWatcher;
import com.taltalio.fjhospital2.doctor.ui.utils.ViewUtils;
import com.taltalio.inquiry.bean.SwitchDeptEntity;
import com.taltalio.inquiry.utils.UserHelper;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/user/desc")
public class PersonalDesActivity extends YBaseActivity<PersonalDesPresenter>
        implements CodeVerifyContract.View2, InputTextListener {

    /**
     * Used both as the input filter's cap and as the denominator of the counter label, so changing
     * it moves both.
     */
    private static final int MAX_DESC_LENGTH = 1000;

    @BindView(R2.id.editDesc)
    EditText mEditDesc;
    @BindView(R2.id.tvNum)
    TextView mTvNum;
    @BindView(R2.id.tvConfirm)
    TextView tvConfirm;
    private String deptId;
    private String desc;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        showTitleDialog("个人简介");
        mTvNum.setText(String.valueOf(MAX_DESC_LENGTH));
        // The extra keys "deptId" and "des" must match the ones PersonalInfoActivity's department
        // rows put in; when the screen is opened without them, both fields stay null.
        this.deptId = getIntent().getStringExtra("deptId");
        this.desc = getIntent().getStringExtra("des");
        mEditDesc.addTextChangedListener(new InputTextWatcher(this));
        // The length filter keeps the text in the field from ever exceeding MAX_DESC_LENGTH
        // characters, whether typed or pasted.
        mEditDesc.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(MAX_DESC_LENGTH)
        });

        ViewUtils.setTextAndClickListener(
                tvConfirm,
                "确定修改",
                view -> onConfirmClick(view)
        );

        // With existing text, the field is filled and the cursor is moved to the end. With no
        // text, onTextChanged("") is called directly, so the counter shows "1000/1000" and the
        // confirm button starts disabled.
        if (!TextUtils.isEmpty(this.desc)) {
            mEditDesc.setText(this.desc);
            mEditDesc.setSelection(mEditDesc.getText().toString().length());
        } else {
            onTextChanged("");
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        PersonalDesComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.user_activity_personal_des;
    }

    private void onConfirmClick(View view) {
        // Surrounding whitespace is trimmed before the text is sent together with the department
        // id.
        String content = mEditDesc.getText().toString().trim();
        mPresenter.updateDesc(content, this.deptId);
    }

    @Override
    public void onSuccess(String s) {
        // Only the first entry whose switch id equals deptId gets the new text. If deptId is null
        // or empty, no entry changes, but the event is still posted and the screen still closes.
        for (SwitchDeptEntity switchDept : UserHelper.getInstance().getSwitchDepts()) {
            if (!TextUtils.isEmpty(this.deptId) && this.deptId.equals(switchDept.getSwitchId())) {
                switchDept.setIntroduce(s);
                break;
            }
        }

        EventBus.getDefault().post(
                EventMessageWrap.getInstance("updateDescriptionEvent", s)
        );

        finish();
    }

    @Override
    public void onTextChanged(CharSequence s) {
        if (TextUtils.isEmpty(s)) {
            tvConfirm.setEnabled(false);
            mTvNum.setText(String.valueOf(MAX_DESC_LENGTH) + "/" + String.valueOf(MAX_DESC_LENGTH));
        } else {
            tvConfirm.setEnabled(true);
            // Remaining count, clamped at zero: 300 characters gives 1000 - 300 = 700 and the
            // label "700/1000".
            int offset = MAX_DESC_LENGTH - s.length();
            mTvNum.setText(String.valueOf(offset > 0 ? offset : 0) + "/" + String.valueOf(MAX_DESC_LENGTH));
        }
    }
}
