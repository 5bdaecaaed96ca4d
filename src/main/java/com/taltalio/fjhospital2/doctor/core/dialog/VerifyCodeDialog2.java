/*
 * Bottom sheet for entering a verification code in a PayPwdEditText, with a resend countdown
 * button, a line naming the phone the code went to, an error line and a loading overlay.
 * onCreateDialog inflates or reuses contentView, finds all views and turns the loading overlay on.
 * The sheet therefore opens in a loading state until the caller reports back through showCodeSent,
 * showError or onLoadFinished. A finished code is forwarded to OnTextFinishListener, and a press
 * on the countdown button goes to resendClickListener. showCodeSent and showError touch views
 * without null checks, so onCreateDialog must have run before they are called.
 */
package com.taltalio.fjhospital2.doctor.core.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.taltalio.fjhospital2.doctor.core.R;
import com.taltalio.fjhospital2.doctor.ui.CountdownButton;
import com.taltalio.fjhospital2.doctor.ui.PayPwdEditText;

public class VerifyCodeDialog2 extends BottomSheetDialogFragment {


    private BottomSheetBehavior behavior;
    protected View contentView;
    private FrameLayout loadingLayout;
    private TextView errorView;
    private TextView codeSentView;
    private TextView phoneView;
    private PayPwdEditText.OnTextFinishListener onTextFinishListener;
    private View.OnClickListener resendClickListener;
    private CountdownButton countdownButton;
    private PayPwdEditText payPwdInput;
    private BottomSheetDialog dialog;

    /**
     * No arguments are needed; all content comes through the setters and the show methods.
     */
    public static VerifyCodeDialog2 newInstance() {

        VerifyCodeDialog2 fragment = new VerifyCodeDialog2();
        return fragment;
    }

    public void setResendClickListener(View.OnClickListener listener) {
        this.resendClickListener = listener;
    }

    public void setOnTextFinishListener(PayPwdEditText.OnTextFinishListener listener) {
        this.onTextFinishListener = listener;
    }


    public void showDialog(FragmentManager frg) {
        show(frg, "dialog");
    }

    /**
     * Hides loading, shows the message and resets the code cells so the user can type again.
     */
    public void showError(String errorMsg) {
        hideLoading();
        errorView.setText(errorMsg);
        if (payPwdInput != null) {
            payPwdInput.reset();
        }
    }

    public void hideLoading() {
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the overlay without changing the other lines.
     */
    public void onLoadFinished() {
        hideLoading();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Bundle args = getArguments();

        // Without a context, the base class builds the dialog; otherwise a BottomSheetDialog with
        // the app's sheet style is created.
        if (getContext() == null) {
            dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        } else {
            dialog = new BottomSheetDialog(getContext(), R.style.BottomSheetDialogFragmentStyle);
        }

        // Inflated once and reused if the dialog is built again. onDestroy detaches it so a later
        // setContentView can take it.
        if (contentView == null) {
            contentView = View.inflate(getContext(), R.layout.base_core_dialog_enter_verify_code, null);
        }

        payPwdInput = contentView.findViewById(R.id.pay_pwd_edittext);

        // 用于创建密码输入框的键盘、字体颜色、背景颜色、分割线、边框等
        new PayPwdEditText.Builder(payPwdInput)
                .setActiveBgRes(R.drawable.base_core_bg_pay_pwd_selected)
                .setCellBgRes(R.drawable.base_core_bg_pay_pwd_un_selected)
                .setFilledBgRes(R.drawable.base_core_bg_pay_pwd_un_selected)
                .setResetBgRes(R.drawable.bg_red_stroke)
                .setDividerWidth(6)
                .setActiveTextColor(ContextCompat.getColor(getContext(), R.color.color_main))
                .setTextColor2(ContextCompat.getColor(getContext(), R.color.gray_5E6174))
                .setCellTextSize(25)
                .setCellWidth(50)
                .setListener(new PayPwdEditText.OnTextFinishListener() {
                    // Reads onTextFinishListener when the code is finished, so the listener can be
                    // set after the sheet has been built.
                    @Override
                    public void onTextFinish(String psw) {
                        if (onTextFinishListener != null) {
                            onTextFinishListener.onTextFinish(psw);
                        }
                    }
                })
                .apply();

        payPwdInput.setShowPwd(false);
        payPwdInput.postShowKeyboard();

        errorView = contentView.findViewById(R.id.tv_error);
        codeSentView = contentView.findViewById(R.id.tv_verify_code_is_send);
        phoneView = contentView.findViewById(R.id.tv_phone);
        countdownButton = contentView.findViewById(R.id.btn_get_verify_code);
        loadingLayout = contentView.findViewById(R.id.flLoading);

        countdownButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the previous code-sent line and phone before asking the caller to resend.
                // A later showCodeSent fills them again.
                codeSentView.setVisibility(View.GONE);
                phoneView.setText("");

                if (resendClickListener != null) {
                    resendClickListener.onClick(v);
                }
            }
        });

        dialog.setContentView(contentView);
        // The behavior is on the container that setContentView created, so it can only be looked
        // up after that call. Making it hideable lets collapse hide the sheet.
        behavior = BottomSheetBehavior.from((View) contentView.getParent());
        behavior.setHideable(true);

        ((View) contentView.getParent()).setBackgroundColor(0);
        // Starts in the loading state; showCodeSent, showError or onLoadFinished clears it.
        showLoading();
        return dialog;
    }

    @Override
    public void onDestroy() {
        // Also detaches contentView from its container after super.onDestroy, so the reused view
        // has no parent when it is attached again.
        super.onDestroy();
        ((ViewGroup) contentView.getParent()).removeView(contentView);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Expands the sheet fully each time the fragment starts.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Hides loading, shows the phone text and starts the button's countdown. Call it after the
     * code has been sent.
     */
    public void showCodeSent(String phone) {
        hideLoading();
        codeSentView.setVisibility(View.VISIBLE);
        phoneView.setText(phone);
        countdownButton.startCountdown();
    }

    /**
     * Hides the sheet; does nothing before onCreateDialog has set the behavior.
     */
    public void collapse() {
        if (behavior != null) {
            behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    public void showLoading() {
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.VISIBLE);
        }
    }

}
