/*
 * A confirm-style dialog with a title, a message and left and right buttons. Callers set texts,
 * listeners and hidden buttons on CommonTwoBtnDialogBuilder, call build(), then show the result.
 * The dialog takes 80% of the screen width, cannot be cancelled by the back key or an outside
 * touch, and closes when either button is pressed before calling that button's listener.
 */
package com.taltalio.yhnursesdk.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.taltalio.yhnursesdk.R;

/**
 * <p>
 * 通用 dialog (有两个按钮)
 * </p>
 */

public class CommonTwoBtnDialog extends BaseDialog2 implements View.OnClickListener {
    @BindView(R.id.tv_common_dialog_title)
    TextView mTitle;
    @BindView(R.id.tv_common_dialog_msg)
    TextView mMsg;
    @BindView(R.id.bt_common_dialog_left_view)
    Button mLeftView;
    @BindView(R.id.bt_common_dialog_right_view)
    Button mRightView;

    /**
     * Null when the framework re-creates the dialog through the no-arg constructor, because the
     * builder is not saved in any bundle.
     */
    private CommonTwoBtnDialogBuilder builder3;

    /**
     * Used by the framework when the dialog is re-created; without a builder it closes at once.
     */
    public CommonTwoBtnDialog() {
    }

    /**
     * Private, so callers get instances only from CommonTwoBtnDialogBuilder.build().
     */
    private CommonTwoBtnDialog(CommonTwoBtnDialogBuilder builder) {
        builder3 = builder;
    }

    @Override
    protected BaseDialogBuilder configureBuilder(BaseDialogBuilder builder2) {
        // The 0.8 ratio makes the width 80% of the screen width, and both cancel flags are false,
        // so only the buttons close the dialog.
        return builder2.inflate(R.layout.normal_two_btn_dialog).setCanceledOnTouchOutside4(false).setWidthRatio(0.8f).setCancelable4(false);
    }

    @Override
    protected void onInitialization(View contentView, Bundle savedInstanceState) {
        if (builder3 == null) {
            dismissAllowingStateLoss();
            return;
        }

        // A null or empty title or message keeps whatever text the layout already defines.
        if (!TextUtils.isEmpty(builder3.title)) {
            mTitle.setText(builder3.title);
        }
        if (!TextUtils.isEmpty(builder3.message)) {
            mMsg.setText(builder3.message);
        }

        if (builder3.leftHidden) {
            // GONE removes the button from layout as well as hiding it.
            mLeftView.setVisibility(View.GONE);
        }
        if (builder3.rightHidden) {
            mRightView.setVisibility(View.GONE);
        }
        mLeftView.setOnClickListener(this);
        mRightView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Closes first and then calls the listener. The listener receives the bound button field,
        // and a button with no listener just closes the dialog.
        dismiss(getActivity());
        if (v.getId() == R.id.bt_common_dialog_left_view) {
            if (builder3.leftClickListener != null) {
                builder3.leftClickListener.onClick(mLeftView);
            }
        } else if (v.getId() == R.id.bt_common_dialog_right_view) {
            if (builder3.rightClickListener != null) {
                builder3.rightClickListener.onClick(mRightView);
            }
        }
    }

    /**
     * Every flag starts false and every text and listener starts null; each setter returns the
     * builder so calls can be chained.
     */
    public static class CommonTwoBtnDialogBuilder {
        private String title;
        private CharSequence message;
        private View.OnClickListener leftClickListener;
        private View.OnClickListener rightClickListener;
        private boolean leftHidden;
        private boolean rightHidden;

        public CommonTwoBtnDialog build() {
            return new CommonTwoBtnDialog(this);
        }

        public CommonTwoBtnDialogBuilder hideLeftButton() {
            leftHidden = true;
            return this;
        }

        public CommonTwoBtnDialogBuilder hideRightButton() {
            rightHidden = true;
            return this;
        }

        public CommonTwoBtnDialogBuilder setRightClickListener(View.OnClickListener rightClickListener) {
            this.rightClickListener = rightClickListener;
            return this;
        }

        public CommonTwoBtnDialogBuilder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public CommonTwoBtnDialogBuilder setLeftClickListener(View.OnClickListener leftClickListener) {
            this.leftClickListener = leftClickListener;
            return this;
        }

        public CommonTwoBtnDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }
    }


}
