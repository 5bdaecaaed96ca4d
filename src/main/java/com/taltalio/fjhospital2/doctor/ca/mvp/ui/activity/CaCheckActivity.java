/*
 * Asks the user for the review password in a PayPwdInputDialog and returns it to the caller
 * through the activity result once the presenter accepts it. initData can first check the
 * session's real-name status and, when it is not "06", offer a route to /ca/caStart instead of the
 * dialog. The entered text goes to the presenter's verifyOldPassword. The presenter answers
 * through showLoading/hideLoading, through showCheckResult on rejection and through showCheckError
 * on acceptance, and each of these is forwarded to the one shared dialog field. Dismissing either
 * dialog finishes the activity.
 */
package com.taltalio.fjhospital2.doctor.ca.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.taltalio.fjhospital2.doctor.ca.component.DaggerCaCheckComponent;
import com.taltalio.fjhospital2.doctor.ca.ui.contract.CaCheckContract;
import com.taltalio.fjhospital2.doctor.ca.mvp.presenter.CaCheckPresenter;
import com.taltalio.fjhospital2.doctor.core.R;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivity;
import com.taltalio.fjhospital2.doctor.core.dialog.CommonAlertDialog;
import com.taltalio.fjhospital2.doctor.core.dialog.PayPwdInputDialog;
import com.taltalio.fjhospital2.doctor.core.entity.LoginInfo;
import com.taltalio.fjhospital2.doctor.core.session.SessionManager;
import com.taltalio.fjhospital2.doctor.core.util.StringUtils;

/**
 * 功能描述：输入审方密码
 */
@Route(path = "/ca/caCheck")
public class CaCheckActivity extends YBaseActivity<CaCheckPresenter> implements CaCheckContract.CaCheckContractView {
    // 是否先检查实名认证状态
    @Autowired
    boolean needCheckCertified = true;
    @Autowired
    String showError;
    //弹出框标题
    @Autowired
    String showTitle1;
    @Autowired
    String showTitle2;
    //密码错误
    private final String passwordErrorText = "密码错误，请重新输入";
    //密码输入提示
    private final String passwordHintText = "请输入审方密码";

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCaCheckComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (needCheckCertified) {
            // 判断该用户是否已完成实名认证
            LoginInfo loginInfo = SessionManager.getInstance().getLoginInfo();
            timber.log.Timber.d("status#####" + loginInfo.getUser().getRealNameStatus());
            // Any status other than exactly "06" shows the prompt, including a null status, since
            // equals is called on the constant.
            if (!"06".equals(loginInfo.getUser().getRealNameStatus())) {
                // Any dismissal of this prompt finishes the activity, so no password dialog
                // follows it on this path.
                new CommonAlertDialog()
                        .setMessage("未完成实名认证，去认证?")
                        .setCancelText("取消")
                        .setCancelClickListener(this::finishOnClick)
                        .setConfirmText("去认证")
                        .setConfirmClickListener(v -> ARouter.getInstance().build("/ca/caStart").navigation())
                        .setOnDismissListener(this::finishOnDismiss)
                        .show(this);
            } else {
                showPasswordDialog();
            }
        } else {
            showPasswordDialog();
        }
    }

    private void finishOnDismiss(DialogInterface dialog) {
        finish();
    }

    private void finishOnClick(View v) {
        finish();
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // inputDialog is only created by showPasswordDialog, so loading calls made before that, or
        // on the certification-prompt path, only affect the base activity.
        if (inputDialog != null) {
            inputDialog.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        if (inputDialog != null) {
            inputDialog.hideLoading();
        }
    }

    /**
     * 密码校验结果展示
     */
    @Override
    public void showCheckResult(String resultMessage) {
        if (inputDialog != null) {
            // An empty or null message falls back to the generic wrong-password text; for example
            // "" shows 密码错误，请重新输入 in colour colorFFFF674A.
            String showMsg = StringUtils.isEmpty(resultMessage) ? passwordErrorText : resultMessage;
            inputDialog.showError(showMsg, R.color.colorFFFF674A);
        }
    }

    /**
     * 密码校验成功
     */
    @Override
    public void showCheckError(String oldPassword) {
        // Runs when verification passed: the verified password goes back as the oldPassword extra
        // on the launching intent, and CaSuccessActivity then forwards it to /ca/caPassword.
        Intent intent = getIntent();
        intent.putExtra("oldPassword", oldPassword);
        // The result is set before finish so that it is the one delivered to the caller's
        // onActivityResult.
        setResult(RESULT_OK, intent);
        finish();
        if (inputDialog != null) {
            inputDialog.dismiss();
        }
    }

    private PayPwdInputDialog inputDialog;

    private void showPasswordDialog() {
        // One dialog is kept per activity, so repeated calls reuse it and the loading and result
        // callbacks reach the dialog the user sees.
        if (inputDialog == null) {
            inputDialog = new PayPwdInputDialog();
        }
        inputDialog.show(this);
        String titleStr = "";
        if (!StringUtils.isEmpty(showTitle1)) {
            titleStr += showTitle1;
        }
        if (!StringUtils.isEmpty(showTitle2)) {
            titleStr += showTitle2;
        }
        // The titles are joined only to test for emptiness. With showTitle1 "A" and showTitle2
        // null the joined text is "A", so setTitles("A", null) is used; when both are empty or
        // null, the hint 请输入审方密码 is shown instead.
        if (StringUtils.isEmpty(titleStr)) {
            inputDialog.setTitle(passwordHintText);
        } else {
            inputDialog.setTitles(showTitle1, showTitle2);
        }
        inputDialog.setOnTextFinishListener(this::onPasswordEntered);
        // Cancelling the password dialog ends the activity without setting a result, so the caller
        // gets the default canceled result.
        inputDialog.setOnDismissListener(this::finishOnCancel);
    }

    private void onPasswordEntered(String password) {
        mPresenter.verifyOldPassword(password);
    }

    private void finishOnCancel(DialogInterface dialog) {
        finish();
    }
}
