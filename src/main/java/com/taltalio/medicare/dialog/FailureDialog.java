/*
 * Shows a title, a message and one button that dismisses the dialog and then calls the submit
 * listener.
 */
package com.taltalio.medicare.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.taltalio.medicare.R;

public class FailureDialog extends com.taltalio.medicare.dialog.BaseDialog
{
    OnSubmitClickListener onSubmitClickListener;
    TextView title;
    TextView content;
    String titleStr;
    String contentStr;
    @Override
    public int getLayoutResId() {
        return R.layout.prescribe_dialog_failure;
    }

    @Override
    public void initData(View view){
        Button btn = view.findViewById(R.id.btn_submit);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, so the listener runs after the dialog is asked to close.
                dismiss();
                if (onSubmitClickListener != null) {
                    onSubmitClickListener.onSubmit();
                }
            }
        });

        title = view.findViewById(R.id.tv_title);
        content = view.findViewById(R.id.tv_content);
        // Null strings keep the layout's own text.
        if (titleStr != null) {
            title.setText(titleStr);
        }
        if (contentStr != null) {
            content.setText(contentStr);
        }
    }

    public void setOnSubmitClickListener(OnSubmitClickListener value) {
        this.onSubmitClickListener = value;
    }

    /**
     * Can be called before or after the views exist: the strings are stored for initData and, if
     * the views are already bound, applied at once. A null argument leaves the shown text
     * unchanged.
     */
    public void setContent(String title, String content) {
        this.titleStr = title;
        this.contentStr = content;
        if (this.title != null && title != null) {
            this.title.setText(title);
        }
        if (this.content != null && contentStr != null) {
            this.content.setText(contentStr);
        }
    }

    public interface OnSubmitClickListener{
        void onSubmit();
    }
}
