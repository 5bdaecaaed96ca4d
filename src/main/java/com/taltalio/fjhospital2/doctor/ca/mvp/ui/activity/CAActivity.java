/*
 * Shows the doctor's CA certification state and runs the SignetCoreApi flows that register or
 * recover the current user, change their password and set their signature image. On start, and
 * after a successful password reset, loadCertState asks the SDK for the user's state by MSSP id,
 * maps it through CaUserStateMapper into certStatusCode and redraws the screen with
 * showCertStatus. The confirm button then branches on that shared code. For "05" it runs ID-card
 * OCR, asks the presenter for registration info and registers with the returned QR code. For "07"
 * it recovers the user and calls onApplySuccess. Every SDK callback treats error code "0x00000000"
 * as success and otherwise toasts the SDK message or a default text.
 */
package com.taltalio.fjhospital2.doctor.ca.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.org.bjca.signet.component.core.activity.SignetCoreApi;
import cn.org.bjca.signet.component.core.bean.results.FindBackUserResult;
import cn.org.bjca.signet.component.core.bean.results.RegisterResult;
import cn.org.bjca.signet.component.core.bean.results.SignImageResult;
import cn.org.bjca.signet.component.core.bean.results.UserStateResult;
import cn.org.bjca.signet.component.core.callback.CheckStateCallBack;
import cn.org.bjca.signet.component.core.callback.FindBackUserCallBack;
import cn.org.bjca.signet.component.core.callback.OcrCallBack;
import cn.org.bjca.signet.component.core.callback.RegisterCallBack;
import cn.org.bjca.signet.component.core.callback.SetSignImageCallBack;
import cn.org.bjca.signet.component.core.enums.IdCardType;
import cn.org.bjca.signet.component.core.enums.OcrOperType;
import cn.org.bjca.signet.component.core.enums.RegisterType;
import cn.org.bjca.signet.component.core.enums.SetSignImgType;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.taltalio.fjhospital2.doctor.certificate.R;
import com.taltalio.fjhospital2.doctor.ca.ui.contract.CaContract;
import com.taltalio.fjhospital2.doctor.ca.component.DaggerCAComponent;
import com.taltalio.fjhospital2.doctor.ca.mvp.model.entity.RegisterInfo;
import com.taltalio.fjhospital2.doctor.ca.mvp.presenter.CAPresenter;
import com.taltalio.fjhospital2.doctor.ca.util.CaUserStateMapper;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivity;
import com.taltalio.fjhospital2.doctor.core.entity.LoginInfo;
import com.taltalio.fjhospital2.doctor.core.event.EventMessageWrap;
import com.taltalio.fjhospital2.doctor.core.session.SessionManager;
import com.taltalio.fjhospital2.doctor.core.util.StringUtils;
import com.taltalio.fjhospital2.doctor.ui.ActivityUtils;
import com.taltalio.fjhospital2.doctor.ui.TitleBar;
import com.taltalio.inquiry.utils.StringUtil;
import com.taltalio.inquiry.weight.ToastUtils;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * CA认证
 */
@Route(path = "/ca/caStart")
public class CAActivity extends YBaseActivity<CAPresenter> implements CaContract.CaContractView {

    /**
     * Request code for the reset-password screen; onActivityResult reloads the state only for this
     * code together with RESULT_OK.
     */
    public static final int REQUEST_RESET_PASSWORD = 1001;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.iv_ca_state)
    ImageView ivCaState;
    @BindView(R.id.tv_ca_state_tip)
    TextView tvCaStateTip;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;
    @BindView(R.id.llyt_ca_success)
    LinearLayout llytCaSuccess;

    /**
     * Mapped state code from the last successful state check. It is null until the first check
     * returns and is left unchanged when a check fails. startCert and onApplySuccess both branch
     * on it, so it decides which flow a click starts and whether a signature setup follows.
     */
    private String certStatusCode;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ca_activity_ca;
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ActivityUtils.setupStatusBar(this);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.gray_F5F5F5), 0);
        new TitleBar.TitleBarBuilder(this)
                .setBackgroundColorRes(R.color.gray_F5F5F5)
                .setTitle("")
                .build();
        loadCertState();
    }

    @Override
    public void showErrorMessage(String message) {
        if (!StringUtils.isEmpty(message)) {
            ToastUtils.showWarn(this, message);
        } else {
            ToastUtils.showWarn(this, "获取注册激活码失败");
        }
    }

    @Override
    public void showRegisterInfo(RegisterInfo registerInfo) {
        if (registerInfo == null || StringUtils.isEmpty(registerInfo.getUserQrCode())) {
            showErrorMessage("");
            return;
        }
        // Registers the user with the SDK from the QR code using RegisterType.COORDINATE. On
        // success the presenter is asked to confirm activation; any failure only toasts and leaves
        // certStatusCode and the screen unchanged.
        SignetCoreApi.useCoreFunc(new RegisterCallBack(this, registerInfo.getUserQrCode(), RegisterType.COORDINATE) {

            @Override
            public void onRegisterResult(RegisterResult registerResult) {
                if (registerResult == null) {
                    ToastUtils.showWarn(CAActivity.this, "CA认证失败");
                } else if ("0x00000000".equalsIgnoreCase(registerResult.getErrCode())) {
                    mPresenter.confirmActivityFinish();
                } else if (!StringUtils.isEmpty(registerResult.getErrMsg())){
                    ToastUtils.showWarn(CAActivity.this, registerResult.getErrMsg());
                } else {
                    ToastUtils.showWarn(CAActivity.this, "CA认证失败");
                }
            }

        });
    }

    @Override
    public void showWarning(String message) {
        if (!StringUtils.isEmpty(message)) {
            ToastUtils.showWarn(this, message);
        } else {
            ToastUtils.showWarn(this, "同步注册信息失败");
        }
    }

    @Override
    public void dismissProgress() {
        ToastUtils.showHint(this,"注销用户成功");
        loadCertState();
    }

    @Override
    public void showInfoToast(String message) {
        if (!StringUtils.isEmpty(message)) {
            ToastUtils.showWarn(this, message);
        } else {
            ToastUtils.showWarn(this, "注销用户失败");
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCAComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @OnClick(R.id.tvConfirm)
    public void startCert() {
        if ("05".equals(certStatusCode)) {
            // 识别身份证信息后获取注册信息
            SignetCoreApi.useCoreFunc(new OcrCallBack(this, OcrOperType.GET_INFO) {
                @Override
                public void onOcrResult(Map<String, String> ocrResultMap) {
                    // A null map or a non-success ERR_CODE ends the flow with a toast; only
                    // success goes on to fetchRegisterInfo.
                    if (ocrResultMap != null) {
                        String errCode = ocrResultMap.get("ERR_CODE");
                        String errMsg = ocrResultMap.get("ERR_MSG");

                        if ("0x00000000".equalsIgnoreCase(errCode)) {
                            mPresenter.fetchRegisterInfo();
                        } else if (!StringUtils.isEmpty(errMsg)) {
                            ToastUtils.showWarn(CAActivity.this, errMsg);
                        } else {
                            ToastUtils.showWarn(CAActivity.this, "CA认证失败");
                        }
                    } else {
                        ToastUtils.showWarn(CAActivity.this, "CA认证失败");
                    }
                }
            });

        } else if ("07".equals(certStatusCode)) {
            // 已注销
            LoginInfo loginInfo = SessionManager.getInstance().getLoginInfo();
            // Recovers the user from the session's name and ID number with IdCardType.SF. Success
            // goes straight to onApplySuccess while certStatusCode is still "07", so no signature
            // setup follows.
            SignetCoreApi.useCoreFunc(new FindBackUserCallBack(this, loginInfo.getUser().getName(), loginInfo.getUser().getIdNoS(), IdCardType.SF) {

                @Override
                public void onFindBackResult(FindBackUserResult findBackUserResult) {
                    if (findBackUserResult == null) {
                        ToastUtils.showWarn(CAActivity.this, "CA认证失败");
                    } else if ("0x00000000"
                            .equalsIgnoreCase(findBackUserResult.getErrCode())) {
                        onApplySuccess();
                    } else if (!StringUtils.isEmpty(findBackUserResult.getErrMsg())) {
                        ToastUtils.showWarn(CAActivity.this, findBackUserResult.getErrMsg());
                    } else {
                        ToastUtils.showWarn(CAActivity.this, "CA认证失败");
                    }
                }

            });
        }
    }

    @OnClick(R.id.tvModifyPhone)
    public void modifyPhone() {
        startActivity(new Intent(CAActivity.this, CAEnterNewPhoneActivity.class));
    }

    @OnClick(R.id.tvModifyPassword)
    public void modifyPassword() {
        LoginInfo loginInfo = SessionManager.getInstance().getLoginInfo();
        SignetCoreApi.useCoreFunc(new FindBackUserCallBack(this, loginInfo.getUser().getName(), loginInfo.getUser().getIdNoS(), IdCardType.SF) {

            @Override
            public void onFindBackResult(FindBackUserResult findBackUserResult) {
                if (findBackUserResult == null) {
                    ToastUtils.showWarn(CAActivity.this, "修改密码失败");
                } else if ("0x00000000"
                        .equalsIgnoreCase(findBackUserResult.getErrCode())) {
                    ToastUtils.showHint(CAActivity.this, "修改密码成功");
                } else if (!StringUtils.isEmpty(findBackUserResult.getErrMsg())) {
                    ToastUtils.showWarn(CAActivity.this, findBackUserResult.getErrMsg());
                } else {
                    ToastUtils.showWarn(CAActivity.this, "修改密码失败");
                }
            }

        });
    }

    @OnClick(R.id.tvResetPassword)
    public void resetPassword() {
        startActivityForResult(new Intent(CAActivity.this, CAResetPasswordActivity.class), REQUEST_RESET_PASSWORD);
    }

    @OnClick(R.id.tvSignSetting)
    public void setSign() {
        LoginInfo loginInfo = SessionManager.getInstance().getLoginInfo();
        SignetCoreApi.useCoreFunc(new SetSignImageCallBack(this,loginInfo.getUser().getMsspID(), SetSignImgType.PICTURE_HANDWRITING) {

            @Override
            public void onSetSignImageResult(SignImageResult signImageResult) {
                if (signImageResult == null) {
                    ToastUtils.showWarn(CAActivity.this, "签名设置失败");
                } else if ("0x00000000"
                        .equalsIgnoreCase(signImageResult.getErrCode())) {
                    ToastUtils.showHint(CAActivity.this, "签名设置成功");
                } else if (!StringUtils.isEmpty(signImageResult.getErrMsg())) {
                    ToastUtils.showWarn(CAActivity.this, signImageResult.getErrMsg());
                } else {
                    ToastUtils.showWarn(CAActivity.this, "签名设置失败");
                }
            }

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_RESET_PASSWORD && resultCode == RESULT_OK) {
            loadCertState();
        }
    }

    /**
     * 拉取CA认证状态
     */
    private void loadCertState() {
        // The result arrives in a callback, so certStatusCode is set later and not by the time
        // this method returns.
        LoginInfo loginInfo = SessionManager.getInstance().getLoginInfo();
        SignetCoreApi.useCoreFunc(new CheckStateCallBack(this, loginInfo.getUser().getMsspID()) {

            @Override
            public void onCheckKeyStateResult(UserStateResult userStateResult) {
                // On success the SDK state code is mapped to the app's code and the screen is
                // redrawn. Any failure, including a null result, hides both the confirm button and
                // the certified action group, leaving no action on screen.
                if (userStateResult != null && "0x00000000"
                        .equalsIgnoreCase(userStateResult.getErrCode())) {
                    certStatusCode = CaUserStateMapper
                            .mapUserStateCode(userStateResult.getUserStateCode());
                    showCertStatus(certStatusCode);
                } else {
                    if (userStateResult != null
                            && !StringUtil.isEmpty(userStateResult.getErrMsg()) ) {
                        // The toast appears only when an error message exists. It is formatted as
                        // "[errCode]errMsg", so code "E1" with message "fail" shows "[E1]fail".
                        ToastUtils.showWarn(CAActivity.this, "[" + userStateResult.getErrCode()
                                + "]" + userStateResult.getErrMsg());
                    }
                    tvConfirm.setVisibility(View.GONE);
                    llytCaSuccess.setVisibility(View.GONE);
                }
            }

        });
    }

    /**
     * 展示CA认证状态
     */
    private void showCertStatus(String realNameStatus) {
        // Covers three cases. "06" shows the certified text and action group and hides the confirm
        // button. "07" asks for re-certification. Every other code, including null, shows the
        // not-yet-certified text. The last two cases both show the confirm button.
        if ("06".equals(realNameStatus)) {
            tvTip.setText("您可以进行复诊开方和续方审核");
            ivCaState.setImageResource(R.drawable.ca_ic_cert_green_password);
            tvCaStateTip.setText("已认证");
            tvCaStateTip.setTextColor(ContextCompat.getColor(this, R.color.green_768782));
            tvConfirm.setVisibility(View.GONE);
            llytCaSuccess.setVisibility(View.VISIBLE);
        } else if ("07".equals(realNameStatus)) {
            tvTip.setText("您需要重新进行CA认证，请点击按钮进行认证");
            ivCaState.setImageResource(R.drawable.ca_ic_uncert);
            tvCaStateTip.setText("重新进行CA认证");
            tvCaStateTip.setTextColor(ContextCompat.getColor(this, R.color.black_5E6274));
            tvConfirm.setVisibility(View.VISIBLE);
            llytCaSuccess.setVisibility(View.GONE);
        } else {
            tvTip.setText("您还未进行CA认证，认证通过后才可进行医嘱开单和续方审核，请点击按钮进行认证");
            ivCaState.setImageResource(R.drawable.ca_ic_uncert);
            tvCaStateTip.setText("未进行CA认证");
            tvCaStateTip.setTextColor(ContextCompat.getColor(this, R.color.black_5E6274));
            tvConfirm.setVisibility(View.VISIBLE);
            llytCaSuccess.setVisibility(View.GONE);
        }
    }

    /**
     * 申请成功调用此方法
     */
    @Override
    public void onApplySuccess() {
        // Marks the session user as "06", saves the session and reinitialises the prescribe
        // service with it. The session is saved before updateCertStatusEvent is posted.
        LoginInfo loginInfo = SessionManager.getInstance().getLoginInfo();
        loginInfo.getUser().setRealNameStatus("06");
        SessionManager.getInstance().saveLoginInfo(loginInfo);
        SessionManager.getInstance().initPrescribeService(loginInfo);
        EventBus.getDefault().post(EventMessageWrap.getInstance("updateCertStatusEvent"));
        // Redraws from the stored "06" rather than from certStatusCode, which still holds the code
        // from before success and is needed by the check below.
        showCertStatus(loginInfo.getUser().getRealNameStatus());

        // 仅注册生成的情况需要设置签名
        // 已注销用户，无需设置签名
        if (TextUtils.equals("05", certStatusCode)) {
            // Reached only when the flow started from state "05". TextUtils.equals also tolerates
            // a null certStatusCode.
            setSign();
        }
    }

    public void deleteUser(View view) {
    }

}
