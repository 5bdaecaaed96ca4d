/*
 * Shows a title, a message and two buttons. A caller fills a Builder, calls build to get a dialog
 * whose arguments carry that builder, and shows it. initData reads the builder back to set the
 * texts, and onClick dismisses and then runs the listener matching the pressed button.
 */
package com.taltalio.medicare.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.taltalio.medicare.R;

import java.io.Serializable;

/**
 * Two-button confirm dialog configured through Builder. The builder travels in the arguments
 * bundle as a Serializable; its listeners are transient and are not serialized.
 */
public class ConfirmDialog extends BaseDialog implements View.OnClickListener {

    private static final String KEY_BUILDER = "builder";
    private Button mNegativeView;
    private Button mPositiveView;
    private TextView mMsg;
    private TextView mTitle;
    private Builder mBuilder;

    @Override
    public int getLayoutResId() {
        return R.layout.prescribe_dialog_confirm;
    }

    /**
     * Serializable so it can go into a Bundle; only msg and title are serialized.
     */
    public static class Builder implements Serializable {
        private String msg;
        private String title;
        private transient View.OnClickListener mPositiveListener;
        private transient View.OnClickListener mNegativeListener;

        /**
         * Returns a fresh dialog on each call; the builder goes into its arguments under
         * KEY_BUILDER for initData to read.
         */
        public ConfirmDialog build() {
            ConfirmDialog confirmDialog = new ConfirmDialog();
            Bundle bundle = new Bundle();
            bundle.putSerializable(KEY_BUILDER, this);
            confirmDialog.setArguments(bundle);
            return confirmDialog;
        }

        public Builder setMsg(String msg) {
            this.msg = msg;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setPositiveListener(View.OnClickListener mPositiveListener) {
            this.mPositiveListener = mPositiveListener;
            return this;
        }

        public Builder setNegativeListener(View.OnClickListener mNegativeListener) {
            this.mNegativeListener = mNegativeListener;
            return this;
        }
    }

    @Override
    public void initData(View view) {
        // If the builder was restored from serialized arguments, its transient listeners come back
        // null and the buttons only dismiss.
        mBuilder = (Builder) getArguments().getSerializable(KEY_BUILDER);

        mMsg = view.findViewById(R.id.tv_dialog_confirm_msg);
        mTitle = view.findViewById(R.id.tv_dialog_confirm_title);
        mNegativeView = view.findViewById(R.id.bt_dialog_confirm_negative);
        mPositiveView = view.findViewById(R.id.bt_dialog_confirm_positive);

        mNegativeView.setOnClickListener(this);
        mPositiveView.setOnClickListener(this);

        // An empty title or message leaves the layout's own text in place.
        if (!TextUtils.isEmpty(mBuilder.title)) {
            mTitle.setText(mBuilder.title);
        }
        if (!TextUtils.isEmpty(mBuilder.msg)) {
            mMsg.setText(mBuilder.msg);
        }
    }

    @Override
    public void onClick(View v) {
        // Dismissal is requested before the listener runs, so a listener that opens another dialog
        // does so after this one was asked to close.
        dismiss();
        // Guards against a click arriving before initData has set mBuilder.
        if (mBuilder == null) {
            return;
        }
        if (v.getId() == R.id.bt_dialog_confirm_negative) {
            if (mBuilder.mNegativeListener != null) {
                mBuilder.mNegativeListener.onClick(v);
            }
        } else if (v.getId() == R.id.bt_dialog_confirm_positive) {
            if (mBuilder.mPositiveListener != null) {
                mBuilder.mPositiveListener.onClick(v);
            }
        }
    }
}
