/*
 * Cancelable dialog with a title and one text field; it opens the soft keyboard when built.
 * Confirm hands non-empty trimmed text to OnConfirmListener, and cancel dismisses. The title and
 * emptyHint fields are read only when the views are built or the button is pressed, so they can be
 * set any time before that.
 */
package com.taltalio.fjhospital2.doctor.core.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.taltalio.fjhospital2.doctor.core.R;
import com.taltalio.fjhospital2.doctor.core.util.StringUtils;
import com.taltalio.fjhospital2.doctor.util.KeyboardUtils2;

public class InputDialog extends BaseDialogFragment {

    /**
     * These defaults apply when the caller sets nothing; an empty title keeps the layout's own
     * text.
     */
    private String title = "请输入内容";
    private String emptyHint = "请填入内容";

    EditText inputEditText;

    OnConfirmListener confirmListener;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setEmptyHint(String emptyHint) {
        this.emptyHint = emptyHint;
    }

    /**
     * Takes effect only after onInitialization has found inputEditText; before that the call is
     * silently ignored.
     */
    public void setInputText(String inputText){
        if(null != inputEditText){
            inputEditText.setText(inputText);
        }
    }

    public void setOnConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    protected DialogBuilder configureBuilder(DialogBuilder builder) {
        // Both the back key and an outside touch close this dialog, unlike the confirm path.
        return builder
                .setCanceledOnTouchOutside2(true)
                .setCancelable2(true)
                .inflateLayout(R.layout.base_core_dialog_input);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        applyDialogWindow();
    }

    @Override
    protected void onInitialization(View parent, Bundle bundle) {
        TextView titleView = findView(R.id.tvTitle);

        if(!StringUtils.isEmpty(title)){
            titleView.setText(title);
        }

        inputEditText = findView(R.id.editIdNo);

        TextView confirmButton = findView(R.id.tvConfirm);

        confirmButton.setOnClickListener(this::onConfirmClick);

        TextView cancelButton = findView(R.id.tvCancel);

        cancelButton.setOnClickListener(this::onCancelClick);

        // Requests the keyboard for the field as soon as the views are ready, so the user can type
        // without tapping first.
        KeyboardUtils2.showSoftInput(inputEditText);
    }

    /**
     * Trimmed input. When it is empty, emptyHint is passed to ArmsUtils.makeText and the listener is not
     * called. A successful confirm does not dismiss; the listener owner must.
     */
    private void onConfirmClick(View view){
        String inputText = inputEditText.getText().toString().trim();

        if(StringUtils.isEmpty(inputText)){
            com.jess.arms.utils.ArmsUtils.makeText(hostContext, emptyHint);
            return;
        }

        if(confirmListener != null){
            confirmListener.onConfirm(inputText);
        }
    }

    private void onCancelClick(View view){
        dismiss();
    }

    public interface OnConfirmListener{
        void onConfirm(String inputText);
    }
}
