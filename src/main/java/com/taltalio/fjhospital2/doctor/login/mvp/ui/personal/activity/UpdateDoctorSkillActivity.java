/*
 * Lets a doctor edit the free-text skill description for one department. initData reads the
 * department id and current text from the launching intent, caps input at MAX_LENGTH, attaches a
 * text watcher and prefills the editor. Each text change updates the remaining-character counter
 * and enables confirm only for non-empty text. Confirm sends the trimmed text to the presenter.
 * The presenter's success callback updates the cached department entry, broadcasts the new skill
 * on the event bus and closes the screen.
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
import com.taltalio.fjhospital2.doctor.login.contract.UpdateSkillContract;
import com.taltalio.fjhospital2.doctor.login.component.DaggerUpdateDoctorSkillComponent;
import com.taltalio.fjhospital2.doctor.login.mvp.presenter.UpdateDoctorSkillPresenter;
import com.taltalio.fjhospital2.doctor.ui.input.InputTextListener;
import com.taltalio.fjhospital2.doctor.ui.input.InputTextWatcher;
import com.taltalio.fjhospital2.doctor.ui.utils.ViewUtils;
import com.taltalio.inquiry.bean.SwitchDeptEntity;
import com.taltalio.inquiry.utils.UserHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

@Route(path = "/user/skill")
public class UpdateDoctorSkillActivity extends YBaseActivity<UpdateDoctorSkillPresenter> implements UpdateSkillContract.View2, InputTextListener {

    /**
     * Used both as the input filter's hard cap and as the counter's total, so changing it moves
     * both together.
     */
    private static final int MAX_LENGTH = 200;
    @BindView(R2.id.editDesc)
    EditText mEditDesc;
    @BindView(R2.id.tvNum)
    TextView mTvNum;
    @BindView(R2.id.tvConfirm)
    TextView tvConfirm;

    private String initialSkill;
    private String deptId;

    private InputTextWatcher textWatcher;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        showTitleDialog("擅长");
        // Before any edit the counter shows just the bare total. After the first text change it
        // switches to the remaining/total form.
        mTvNum.setText(String.valueOf(MAX_LENGTH));

        // Either extra may be missing. A null deptId is still sent to the presenter, but it means
        // onSkillUpdated updates no cached department.
        deptId = getIntent().getStringExtra("deptId");
        initialSkill = getIntent().getStringExtra("skill");
        textWatcher = new InputTextWatcher(this);
        // The prefill further down happens after the watcher is attached, so the initial text
        // passes through it just like typed text.
        mEditDesc.addTextChangedListener(textWatcher);
        mEditDesc.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});

        ViewUtils.setTextAndClickListener(this.tvConfirm, "确定修改", view -> onConfirmClick(view));

        // Null or empty skill leaves the editor blank. Otherwise the cursor is placed after the
        // last character so typing appends.
        if (!TextUtils.isEmpty(initialSkill)) {
            mEditDesc.setText(initialSkill);
            mEditDesc.setSelection(initialSkill.length());
        }
    }

    private void onConfirmClick(View view) {
        // Trailing and leading spaces are stripped before sending, so the saved skill can be
        // shorter than what the counter reported.
        mPresenter.updateDoctorSkill(deptId, mEditDesc.getText().toString().trim());
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.user_activity_update_doctor_skill;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUpdateDoctorSkillComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void onSkillUpdated(String skill) {
        // Finds the first cached department whose switch id equals deptId and overwrites its skill
        // in place. With no match, or an empty deptId, the cache stays unchanged.
        List<SwitchDeptEntity> switchDepts = UserHelper.getInstance().getSwitchDepts();
        for (SwitchDeptEntity switchDept : switchDepts) {
            if (!TextUtils.isEmpty(deptId) && deptId.equals(switchDept.getSwitchId())) {
                switchDept.setDoctorSkill(skill);
                break;
            }
        }

        // Subscribers learn of the change through an "updateDoctorSkillEvent" message carrying the
        // new text. The event is posted before finish, so it goes out even though this screen
        // closes.
        EventBus.getDefault().post(EventMessageWrap.getInstance("updateDoctorSkillEvent", skill));
        finish();
    }

    @Override
    public void onTextChanged(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            tvConfirm.setEnabled(false);
            mTvNum.setText(String.valueOf(MAX_LENGTH) + "/" + String.valueOf(MAX_LENGTH));
        } else {
            tvConfirm.setEnabled(true);
            int count = MAX_LENGTH - text.length();
            mTvNum.setText(String.valueOf(count > 0 ? count : 0) + "/" + String.valueOf(MAX_LENGTH));
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches the field-held watcher before the base class tears the activity down.
        mEditDesc.removeTextChangedListener(textWatcher);
        super.onDestroy();
    }
}
