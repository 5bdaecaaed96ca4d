package com.taltalio.fjhospital2.doctor.core.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.taltalio.fjhospital2.doctor.core.R;
import com.taltalio.fjhospital2.doctor.ui.CountdownButton;
import com.taltalio.fjhospital2.doctor.ui.PayPwdEditText;

/**
 * 验证码输入框: 按钮获取验证码, 发送成功后倒计时, 输满验证码后回调
 */
public class VerifyCodeDialog extends BaseDialogFragment {

    private PayPwdEditText payPwdEditText;
    private CountdownButton countdownButton;
    private FrameLayout loadingLayout;
    private View.OnClickListener onClickListener;
    private PayPwdEditText.OnTextFinishListener onTextFinishListener;

    /**
     * 获取验证码按钮的点击
     */
    public VerifyCodeDialog setOnClickListener2(View.OnClickListener listener) {
        this.onClickListener = listener;
        return this;
    }

    public VerifyCodeDialog setOnTextFinishListener(PayPwdEditText.OnTextFinishListener listener) {
        this.onTextFinishListener = listener;
        return this;
    }

    @Override
    protected DialogBuilder configureBuilder(DialogBuilder builder) {
        return builder
                .inflateLayout(R.layout.base_core_dialog_verify_code)
                .setCanceledOnTouchOutside2(true)
                .setCancelable2(true);
    }

    @Override
    protected void onInitialization(View parent, Bundle bundle) {
        loadingLayout = findView(R.id.flLoading);
        countdownButton = findView(R.id.btn_get_verify_code);
        countdownButton.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(v);
            }
        });
        payPwdEditText = findView(R.id.pay_pwd_edittext);
        new PayPwdEditText.Builder(payPwdEditText)
                .setActiveBgRes(R.drawable.base_core_bg_pay_pwd_selected)
                .setCellBgRes(R.drawable.base_core_bg_pay_pwd_un_selected)
                .setFilledBgRes(R.drawable.base_core_bg_pay_pwd_un_selected)
                .setDividerWidth(6)
                .setActiveTextColor(ContextCompat.getColor(hostContext, R.color.color_main))
                .setTextColor2(ContextCompat.getColor(hostContext, R.color.gray_5E6174))
                .setCellTextSize(25)
                .setCellWidth(50)
                .setListener(code -> {
                    if (onTextFinishListener != null) {
                        onTextFinishListener.onTextFinish(code);
                    }
                }).apply();
    }

    /**
     * 验证码已发送: 开始倒计时
     */
    public void onPasswordModified() {
        hideLoading();
        if (countdownButton != null) {
            countdownButton.startCountdown();
        }
    }

    public void showLoading() {
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.VISIBLE);
        }
    }

    public void hideLoading() {
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
    }
}
