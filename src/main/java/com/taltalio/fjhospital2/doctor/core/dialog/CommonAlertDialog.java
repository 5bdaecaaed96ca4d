/*
 * Shows a centered alert with a title, a message and either one acknowledge button or a
 * cancel/confirm pair, and it cannot be cancelled by the back key or an outside touch. Callers
 * fill the fields through the chained setters. onInitialization reads those fields once to fill
 * the views and to choose which button group is visible, so a setter called after that point does
 * not change what is shown. Each button handler dismisses the dialog first and then calls the
 * matching optional listener.
 */
package com.taltalio.fjhospital2.doctor.core.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltalio.fjhospital2.doctor.core.R;
import com.taltalio.fjhospital2.doctor.core.util.StringUtils;

public class CommonAlertDialog extends BaseDialogFragment {

    private String title;
    private String message;
    private String knowText;
    private String cancelText;
    private String confirmText;
    /**
     * When true, only the know button is shown; when false, only the cancel/confirm row is shown.
     */
    private boolean singleConfirm;

    private View.OnClickListener cancelClickListener;
    private View.OnClickListener confirmClickListener;
    private View.OnClickListener knowClickListener;

    private LinearLayout buttonLayout;
    private TextView titleView;
    private TextView messageView;
    private TextView cancelButton;
    private TextView confirmButton;
    private TextView knowButton;

    @Override
    protected DialogBuilder configureBuilder(DialogBuilder builder) {
        // Width is the screen width minus 80dp, which leaves 40dp on each side once centered. Both
        // cancel flags are false, so only a button can close the dialog.
        return builder.inflateLayout(R.layout.base_core_dialog_common_alert)
                .setCancelable2(false)
                .setFixedWidth(com.jess.arms.utils.ArmsUtils.getScreenWidth(hostContext) - com.jess.arms.utils.ArmsUtils.dip2px(hostContext, 80.0F))
                .setCanceledOnTouchOutside2(false)
                .setGravity(Gravity.CENTER);
    }

    @Override
    protected void onInitialization(View parent, Bundle bundle) {
        // Sets the rounded white drawable as the window background, behind the inflated content.
        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.base_core_bg_white_big_corner);

        titleView = findView(R.id.tvTitle);
        messageView = findView(R.id.tvMessage);
        knowButton = findView(R.id.tvKnow);
        buttonLayout = findView(R.id.llConfirm);
        cancelButton = findView(R.id.tvCancel);
        confirmButton = findView(R.id.tvConfirm);

        // A null or empty value keeps the text the layout already defines, so every text setter is
        // optional.
        if (!StringUtils.isEmpty(title)) {
            titleView.setText(title);
        }

        if (!StringUtils.isEmpty(message)) {
            messageView.setText(message);
        }

        if (!StringUtils.isEmpty(knowText)) {
            knowButton.setText(knowText);
        }

        if (!StringUtils.isEmpty(cancelText)) {
            cancelButton.setText(cancelText);
        }

        if (!StringUtils.isEmpty(confirmText)) {
            confirmButton.setText(confirmText);
        }

        // The two visibilities are always opposite, so exactly one button group is on screen.
        knowButton.setVisibility(singleConfirm ? View.VISIBLE : View.GONE);
        buttonLayout.setVisibility(singleConfirm ? View.GONE : View.VISIBLE);

        knowButton.setOnClickListener(this::onKnowClick);
        cancelButton.setOnClickListener(this::onCancelClick);
        confirmButton.setOnClickListener(this::onConfirmClick);
    }

    /**
     * Dismisses first, then calls knowClickListener if one is set; with no listener the click only
     * closes the dialog. onCancelClick and onConfirmClick follow the same order with their own
     * listeners.
     */
    private void onKnowClick(View view) {
        dismiss();

        if(knowClickListener != null){
            knowClickListener.onClick(view);
        }
    }

    private void onCancelClick(View view) {
        dismiss();

        if(cancelClickListener != null){
            cancelClickListener.onClick(view);
        }
    }

    private void onConfirmClick(View view) {
        dismiss();

        if(confirmClickListener != null){
            confirmClickListener.onClick(view);
        }
    }

    /**
     * Each setter only stores its value and returns this for chaining. The values reach the views
     * only in onInitialization.
     */
    public CommonAlertDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public CommonAlertDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommonAlertDialog setSingleConfirm(boolean singleConfirm) {
        this.singleConfirm = singleConfirm;
        return this;
    }

    public CommonAlertDialog setKnowText(String knowText) {
        this.knowText = knowText;
        return this;
    }

    public CommonAlertDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public CommonAlertDialog setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public CommonAlertDialog setCancelClickListener(View.OnClickListener cancelClickListener) {
        this.cancelClickListener = cancelClickListener;
        return this;
    }

    public CommonAlertDialog setConfirmClickListener(View.OnClickListener confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
        return this;
    }

    public CommonAlertDialog setKnowClickListener(View.OnClickListener knowClickListener) {
        this.knowClickListener = knowClickListener;
        return this;
    }
}
