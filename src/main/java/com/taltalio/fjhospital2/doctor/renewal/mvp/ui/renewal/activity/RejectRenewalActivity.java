/*
 * Screen for rejecting a renewal, reached at route "/renewal/reject" with a RenewalDetailEntity
 * extra. Typing a reason updates a character count and enables the confirm button. Confirming
 * opens the "/ca/caCheck" route for a password check, and only a RESULT_OK reply for
 * REQUEST_CHECK_CODE submits the rejection through the presenter. When the presenter reports
 * success through onUpdateComplete, the screen marks the entity rejected, opens the detail route
 * for its flow id, posts two EventBus events and finishes with RESULT_OK. The presenter comes from
 * DaggerRenewalToBeAuditedComponent, built with this activity as the view.
 */
package com.taltalio.fjhospital2.doctor.renewal.mvp.ui.renewal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivity;
import com.taltalio.fjhospital2.doctor.core.event.EventMessageWrap;
import com.taltalio.fjhospital2.doctor.renewal.R;
import com.taltalio.fjhospital2.doctor.renewal.R2;
import com.taltalio.fjhospital2.doctor.renewal.contract.RenewalUpdateContract.RenewalUpdateContractView;
import com.taltalio.fjhospital2.doctor.renewal.component.DaggerRenewalToBeAuditedComponent;
import com.taltalio.fjhospital2.doctor.renewal.mvp.model.entity.RenewalDetailEntity;
import com.taltalio.fjhospital2.doctor.renewal.mvp.presenter.RenewalToBeAuditedPresenter;
import com.taltalio.fjhospital2.doctor.ui.ActivityUtils;
import com.taltalio.fjhospital2.doctor.ui.TitleBar;
import com.taltalio.fjhospital2.doctor.ui.input.InputTextListener;
import com.taltalio.fjhospital2.doctor.ui.input.InputTextWatcher;
import com.taltalio.fjhospital2.doctor.ui.utils.ViewUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 驳回续方
 */
@Route(path = "/renewal/reject")
public class RejectRenewalActivity extends YBaseActivity<RenewalToBeAuditedPresenter> implements RenewalUpdateContractView, InputTextListener {

    /**
     * Request code that ties the password-check result back to this screen in onActivityResult;
     * results with any other code are ignored there.
     */
    private final static int REQUEST_CHECK_CODE = 0x233;

    @BindView(R2.id.editRejectReason)
    EditText mEditRejectReason;
    /**
     * Filled from the Intent by RejectRenewalActivity$$ARouter$$Autowired; it is read without null
     * checks in onActivityResult and onUpdateComplete, so the screen needs this extra to be
     * present.
     */
    @Autowired(name = "renewalDetail")
    RenewalDetailEntity renewalDetail;
    @BindView(R2.id.tvConfirm)
    TextView tvConfirm;
    @BindView(R2.id.tvCount)
    TextView tvCount;

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    /**
     * Trimmed, so whitespace-only input counts as empty for the button state, and the submitted
     * reason carries no leading or trailing spaces.
     */
    private String getRejectReason(){
        return mEditRejectReason.getText().toString().trim();
    }


    /**
     * Starts the check for a result rather than submitting directly, so the rejection waits for
     * the RESULT_OK handled in onActivityResult.
     */
    private void startCaCheck(View view){
        ARouter.getInstance().build("/ca/caCheck").withString("showTitle","请输入审方密码").navigation(RejectRenewalActivity.this, REQUEST_CHECK_CODE);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ActivityUtils.setupStatusBar(this);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.gray_F5F5F5), 0);
        new TitleBar.TitleBarBuilder(this)
                .setBackgroundColorRes(R.color.gray_F5F5F5)
                .setTitle("")
                .build();
        mEditRejectReason.addTextChangedListener(new InputTextWatcher(this));
        // Wires the confirm click to the password check; the button's enabled state is driven
        // separately by onTextChanged as text is typed.
        ViewUtils.setTextAndClickListener(tvConfirm, "确认", view -> startCaCheck(view));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRenewalToBeAuditedComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.renewal_activity_reject_renewal;
    }

    @Override
    public void onUpdateComplete() {
        // Sets the local entity's state to match the action submitted in onActivityResult, before
        // its flow id is used for the routing and events below.
        renewalDetail.setState("reject");
        ARouter.getInstance().build("/renewal/detail").withString("flowId", renewalDetail.getFlowId()).navigation();
        // Two posts: first an event built from an empty string, then "renewalAuditedEvent"
        // carrying the flow id and the "reject" outcome for subscribers that track audit results.
        EventBus.getDefault().post(EventMessageWrap.getInstance(""));
        EventBus.getDefault().post(EventMessageWrap.getInstance("renewalAuditedEvent", renewalDetail.getFlowId(), "reject"));
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 审方密码校验通过后提交驳回
        if (resultCode == RESULT_OK && REQUEST_CHECK_CODE == requestCode) {
            // Sends the flow id, the fixed action "reject", the trimmed reason typed here, and the
            // reason already stored on the entity.
            mPresenter.submitAudit(renewalDetail.getFlowId(), "reject", getRejectReason(), renewalDetail.getReason());
        }
    }

    @Override
    public void onTextChanged(CharSequence s) {
        // The button state uses the trimmed reason, while the counter below uses the raw length.
        // Typing "  ab " shows a count of 5 with the button enabled, while "   " shows 3 with it
        // disabled.
        if (TextUtils.isEmpty(getRejectReason())) {
            tvConfirm.setEnabled(false);
        } else {
            tvConfirm.setEnabled(true);
        }
        if (s != null && s.length() > 0) {
            tvCount.setText(String.valueOf(s.length()));
        } else {
            tvCount.setText(String.valueOf(0));
        }
    }

    @Override
    public void showRenewalDetail(RenewalDetailEntity renewalDetailEntity) {

    }
}
