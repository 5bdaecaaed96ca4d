/*
 * Dialog that collects an ID number and hands it to a listener. configureBuilder makes it
 * cancelable, including by touching outside, and inflates its layout. onInitialization binds the
 * input, wires the confirm button and opens the soft keyboard. A confirm click either toasts a
 * prompt when the text is empty or passes it to the listener. The dialog does not dismiss itself
 * on confirm, so the listener decides what happens next.
 */
package com.taltalio.fjhospital2.doctor.ca.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.taltalio.fjhospital2.doctor.certificate.R;
import com.taltalio.fjhospital2.doctor.core.dialog.BaseDialogFragment;
import com.taltalio.fjhospital2.doctor.core.util.StringUtils;
import com.taltalio.fjhospital2.doctor.util.KeyboardUtils2;

/**
 * 身份证号输入
 */
public class IdNoInputDialog extends BaseDialogFragment {
    EditText idNoEdit;
    IdNoConfirmListener confirmListener;

    @Override
    protected DialogBuilder configureBuilder(DialogBuilder builder) {
        return builder.setCanceledOnTouchOutside2(true)
                .setCancelable2(true)
                .inflateLayout(R.layout.ca_dialog_ca_input_id_no);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        applyDialogWindow();
    }

    @Override
    protected void onInitialization(View parentView, Bundle savedInstanceState) {
        idNoEdit = (EditText) findView(R.id.editIdNo);
        ((TextView) findView(R.id.tvConfirm)).setOnClickListener(view -> onConfirmClicked(view));
        KeyboardUtils2.showSoftInput(idNoEdit);
    }

    private void onConfirmClicked(View view) {
        String text = idNoEdit.getText().toString().trim();
        // The text is trimmed first, so spaces around the number are neither sent nor counted by
        // this check.
        if (StringUtils.isEmpty(text)) {
            ArmsUtils.makeText(hostContext, getResources().getString(R.string.ca_input_ca_id_no));
            return;
        }
        if (confirmListener != null) {
            confirmListener.onConfirm(text);
        }
    }

    public void setIdNo(String safeIdNo) {
        // idNoEdit is only set in onInitialization, so a call made before then does nothing and
        // the value is lost.
        if (idNoEdit != null) {
            idNoEdit.setText(safeIdNo);
        }
    }

    public void setConfirmListener(IdNoConfirmListener onConfirmListener) {
        this.confirmListener = onConfirmListener;
    }

    public interface IdNoConfirmListener {
        void onConfirm(String idNo);
    }
}
