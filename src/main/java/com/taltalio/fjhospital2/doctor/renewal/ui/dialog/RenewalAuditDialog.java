/*
 * Shows a confirmation dialog for a renewal request. initData finds the cancel, confirm and tips
 * views, wires their clicks and sets the width. setPatientName writes a formatted prompt with the
 * name colored. Confirm forwards to a listener the caller sets, while cancel only dismisses.
 * setPatientName writes into tipsView, so it needs initData to have run first.
 */
package com.taltalio.fjhospital2.doctor.renewal.ui.dialog;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.taltalio.fjhospital2.doctor.core.base.BaseDialog2;
import com.taltalio.fjhospital2.doctor.renewal.R;
import com.taltalio.fjhospital2.doctor.ui.utils.DensityUtils;

public class RenewalAuditDialog extends BaseDialog2 {

    TextView cancelView;
    TextView confirmView;
    TextView tipsView;

    /**
     * Optional; while null, confirm clicks do nothing.
     */
    View.OnClickListener confirmClick;

    public RenewalAuditDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.renewal_dialog_renewal_audit;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        cancelView = (TextView) getView(R.id.tvCancel);
        confirmView = (TextView) getView(R.id.tvConfirm);
        tipsView = (TextView) getView(R.id.tvTips);
        confirmView.setOnClickListener(this::notifyConfirmClick);
        cancelView.setOnClickListener(this::onCancelClick);

        // The width is 325 dp converted to pixels for the device density, for example 650 px at a
        // density of 2.
        setWidth(DensityUtils.dp2px(getContext(), 325f));
    }

    public void setConfirmClickListener(View.OnClickListener confirmClick) {
        this.confirmClick = confirmClick;
    }

    public void setPatientName(String name) {
        String str = String.format(getContext().getResources().getString(R.string.confirm_renewal_apply), name);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
        // The blue span starts at index 2 and covers name.length() characters. For a
        // three-character name, indices 2 to 4 are colored. A null name makes name.length() throw.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.blue_3D8BFB)), 2, name.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tipsView.setText(spannableStringBuilder);
    }

    private void notifyConfirmClick(View view) {
        // The dialog does not dismiss itself on confirm; closing it is left to the listener.
        if (confirmClick != null) {
            confirmClick.onClick(view);
        }
    }

    private void onCancelClick(View view) {
        dismiss();
    }
}
