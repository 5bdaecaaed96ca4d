/*
 * Shows a modal alert in one of three modes (plain text with buttons, image, or a progress ring
 * without buttons), built through the nested Builder. Builder.create copies every setting into the
 * dialog, but only the two cancel flags reach the platform dialog at once; the rest wait in
 * fields. The views exist only after onCreate, which runs when the dialog is first shown. It
 * inflates the layout and replays the stored values through the same public setters, then lays out
 * the chosen mode. Setters called before show only store their value or return early;
 * changeAlertType before show does nothing.
 */
package com.taltalio.fjhospital2.doctor.ui.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.taltalio.fjhospital2.doctor.base.R;

/**
 * 通用提示框
 *
 */

public class CommonAlertDialog extends Dialog implements View.OnClickListener {
    /**
     * Values for alertType; only IMAGE and PROGRESS reshape the layout in applyAlertType, any
     * other value behaves like NORMAL.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_PROGRESS = 2;

    private Button cancelButton;
    private Button confirmButton;
    private OnDialogClickListener cancelListener, confirmListener;
    private TextView contentText, titleText;
    private RelativeLayout titleLayout;
    private LinearLayout buttonLayout;
    private ImageView imageView;

    /**
     * Window content root, set in onCreate; null means the views are not inflated yet, which
     * applyAlertType checks.
     */
    private View contentView;

    private boolean showTitle, showCancel, showConfirm;

    private String cancelText, confirmText, content, title;
    private Spanned spannedContent;
    /**
     * A text size of 0 or less means the size from the layout is kept. imageResId is only loaded
     * in TYPE_IMAGE.
     */
    private int imageResId, titleTextSize, contentTextSize, alertType;

    private DonutProgress progressView;
    private View separatorView;

    /**
     * Sets the visibility of the title row, button row, image and progress ring for the given
     * mode. It returns before storing alertType when the views do not exist yet.
     */
    private void applyAlertType(int alertType, boolean reset) {
        if (contentView == null) {
            return;
        }

        this.alertType = alertType;

        // onCreate passes reset=true and skips this. A later change hides the progress ring, shows
        // the button row and blue confirm button, and restores the title row per showTitle before
        // the type-specific step.
        if (!reset) {
            styleConfirmButton();
            buttonLayout.setVisibility(View.VISIBLE);
            titleLayout.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        }

        // Only IMAGE and PROGRESS change layouts further. TYPE_NORMAL keeps the title and button
        // rows as set above.
        switch (this.alertType) {
            case TYPE_IMAGE:
                titleLayout.setVisibility(View.GONE);

                // Loads imageResId from the Builder, so an IMAGE dialog needs
                // Builder.setImageResource before it is shown.
                setImageResource(imageResId);

                break;
            case TYPE_PROGRESS:
                // The title and button rows are hidden, so a PROGRESS dialog has no button that
                // dismisses it; the caller dismisses it or changes its mode.
                progressView.setVisibility(View.VISIBLE);
                buttonLayout.setVisibility(View.GONE);
                titleLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Copies each Builder field. The cancel flags go straight to Dialog, and the rest are applied
     * in onCreate.
     */
    private void applyBuilder(Builder builder) {
        this.alertType = builder.alertType;
        this.setCancelableFlag(builder.cancelable);
        this.setOutsideTouchCancelFlag(builder.canceledOnTouchOutside);
        this.cancelListener = builder.cancelListener;
        this.confirmListener = builder.confirmListener;

        this.showCancel = builder.showCancel;
        this.showConfirm = builder.showConfirm;

        this.content = builder.content;
        this.title = builder.title;
        this.confirmText = builder.confirmText;
        this.imageResId = builder.imageResId;
        this.cancelText = builder.cancelText;

        this.showTitle = builder.showTitle;

        this.spannedContent = builder.spannedContent;
        this.titleTextSize = builder.titleTextSize;
        this.contentTextSize = builder.contentTextSize;

    }

    private CommonAlertDialog(Builder builder) {
        // The dialog uses the alert_dialog theme from the base module's resources.
        super(builder.context, R.style.alert_dialog);
        applyBuilder(builder);
    }

    /**
     * Used only when the mode changes after creation. It shows the confirm button whatever
     * showConfirm holds.
     */
    private void styleConfirmButton() {
        progressView.setVisibility(View.GONE);
        confirmButton.setVisibility(View.VISIBLE);
        confirmButton.setBackgroundResource(R.drawable.blue_button_background);
    }

    /**
     * A null drawable leaves the image hidden and the content layout unchanged. Otherwise the
     * content text is narrowed to wrap_content and centred under the image.
     */
    private CommonAlertDialog setImage(Drawable drawable) {
        if (drawable != null) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageDrawable(drawable);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            contentText.setLayoutParams(layoutParams);
        }
        return this;
    }

    public CommonAlertDialog setCancelableFlag(boolean flags) {
        this.setCancelable(flags);
        return this;
    }

    public CommonAlertDialog setOutsideTouchCancelFlag(boolean flags) {
        this.setCanceledOnTouchOutside(flags);
        return this;
    }

    public void changeAlertType(int alertType) {
        applyAlertType(alertType, false);
    }

    /**
     * Safe before onCreate, since it only stores the value until cancelButton exists. This method
     * never hides anything, so a non-empty text alone shows the cancel button and separator even
     * when showCancel is false.
     */
    public CommonAlertDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        if (cancelButton == null) {
            return this;
        }
        if (showCancel || !TextUtils.isEmpty(cancelText)) {
            cancelButton.setVisibility(View.VISIBLE);
            separatorView.setVisibility(View.VISIBLE);
        }
        // A null text keeps whatever label the layout gives the button.
        if (cancelText != null) {
            cancelButton.setText(cancelText);
        }
        return this;
    }

    /**
     * Visibility always follows showConfirm, while a null text keeps the layout's label.
     */
    public CommonAlertDialog setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        if (confirmButton == null) {
            return this;
        }
        confirmButton.setVisibility(showConfirm ? View.VISIBLE : View.GONE);

        if (confirmText != null) {
            confirmButton.setText(confirmText);
        }
        return this;
    }

    /**
     * A null content leaves the text view as it is, so a spanned content set earlier is not
     * cleared. The size is applied in sp, the unit TextView.setTextSize(float) uses.
     */
    public CommonAlertDialog setContentText(String content) {
        this.content = content;
        if (contentText != null && content != null) {
            if (contentText.getVisibility() != View.VISIBLE) {
                contentText.setVisibility(View.VISIBLE);
            }
            if (contentTextSize > 0) {
                contentText.setTextSize(contentTextSize);
            }
            contentText.setText(content);
        }
        return this;
    }

    public CommonAlertDialog setImageResource(@DrawableRes int resId) {
        return setImage(getContext().getResources().getDrawable(resId));
    }

    /**
     * Reads progressView directly, so it only works after the dialog has been shown.
     */
    public CommonAlertDialog updateProgress(int progress, int maxProgress) {
        progressView.setMax(maxProgress);
        progressView.setProgress(progress);
        return this;
    }

    /**
     * LinkMovementMethod makes clickable spans, such as links, react to taps inside the content
     * text.
     */
    public CommonAlertDialog setSpannedContent(Spanned spannedContent) {
        this.spannedContent = spannedContent;
        if (spannedContent != null) {
            if (contentText != null) {
                if (contentText.getVisibility() != View.VISIBLE) {
                    contentText.setVisibility(View.VISIBLE);
                }
                this.contentText.setText(spannedContent);
                contentText.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
        return this;
    }

    /**
     * The title row's visibility comes from showTitle alone, so a null title with showTitle true
     * shows the row with the layout's text.
     */
    public CommonAlertDialog updateTitle(String title) {
        this.title = title;

        if (titleLayout != null) {
            titleLayout.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        }

        if (title != null) {
            titleText.setText(title);
        }

        if (titleTextSize > 0) {
            titleText.setTextSize(titleTextSize);
        }

        return this;
    }

    /**
     * Uses cancelButton and separatorView directly, so call it after show. Unlike setCancelText,
     * it can hide them.
     */
    public CommonAlertDialog setShowCancel(boolean isShow) {
        this.showCancel = isShow;
        cancelButton.setVisibility(showCancel ? View.VISIBLE : View.GONE);
        separatorView.setVisibility(showCancel ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel_button) {
            this.dismiss();
            if (cancelListener != null) {
                cancelListener.onDialogClick(this);
            }
        } else if (v.getId() == R.id.confirm_button) {
            this.dismiss();
            if (confirmListener != null) {
                confirmListener.onDialogClick(this);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_dialog);
        // Stretches the window to the full screen, so the layout itself positions and dims around
        // the alert box.
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        contentView = getWindow().getDecorView().findViewById(android.R.id.content);

        titleText = (TextView) findViewById(R.id.title_text);

        titleLayout = (RelativeLayout) findViewById(R.id.rl_title);

        contentText = (TextView) findViewById(R.id.content_text);

        confirmButton = (Button) findViewById(R.id.confirm_button);

        cancelButton = (Button) findViewById(R.id.cancel_button);

        separatorView = findViewById(R.id.view_separator);//按钮隔离栏

        imageView = (ImageView) findViewById(R.id.custom_image);

        progressView = (DonutProgress) findViewById(R.id.donutProgress);

        buttonLayout = (LinearLayout) findViewById(R.id.ll_button);

        confirmButton.setOnClickListener(this);

        cancelButton.setOnClickListener(this);

        // Replays stored values through the setters now that the views exist. setSpannedContent
        // runs after setContentText, so spanned content replaces plain content when both are set.
        updateTitle(title);
        setContentText(content);
        setSpannedContent(spannedContent);
        setCancelText(cancelText);
        setConfirmText(confirmText);
        // Runs last so the mode's visibility wins over the setters. For example, PROGRESS hides
        // the title and buttons that updateTitle and setConfirmText just showed.
        applyAlertType(alertType, true);
    }

    /**
     * Receives the dialog that was clicked, after it has already been dismissed.
     */
    public interface OnDialogClickListener {
        void onDialogClick(CommonAlertDialog dialog);
    }

    public static class Builder {
        private Context context;

        private OnDialogClickListener cancelListener, confirmListener;

        /**
         * Defaults: the dialog cannot be cancelled by back press or an outside touch, the cancel
         * button is hidden, and the confirm button and title are shown.
         */
        private boolean cancelable, canceledOnTouchOutside, showCancel, showConfirm = true, showTitle = true;

        private String cancelText, confirmText, content, title;

        private int imageResId, alertType = TYPE_NORMAL, titleTextSize, contentTextSize;

        private Spanned spannedContent;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setContentTextSize(int contentTextSize) {
            this.contentTextSize = contentTextSize;
            return this;
        }

        public Builder setImageResource(@DrawableRes int imageResId) {
            this.imageResId = imageResId;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitleTextSize(int titleTextSize) {
            this.titleTextSize = titleTextSize;
            return this;
        }

        /**
         * show() triggers onCreate, so the returned dialog already has its views and accepts every
         * setter.
         */
        public CommonAlertDialog showDialog() {
            CommonAlertDialog dialog = create();
            dialog.show();
            return dialog;
        }

        public Builder setShowCancel(boolean isShow) {
            this.showCancel = isShow;
            return this;
        }

        public Builder setShowConfirm(boolean isShow) {
            this.showConfirm = isShow;
            return this;
        }

        public Builder setShowTitle(boolean isShow) {
            this.showTitle = isShow;
            return this;
        }

        /**
         * Builds the dialog without showing it; the views are created on the first show.
         */
        public CommonAlertDialog create() {

            return new CommonAlertDialog(this);
        }

        public Builder setAlertType(int alertType) {
            this.alertType = alertType;
            return this;
        }

        public Builder setCancelListener(OnDialogClickListener cancelListener) {
            this.cancelListener = cancelListener;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        /**
         * Passed to Dialog.setCancelable, which controls whether the back key closes the dialog.
         */
        public Builder setCancelable3(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Passed to Dialog.setCanceledOnTouchOutside at creation, before any view exists.
         */
        public Builder setCanceledOnTouchOutside3(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setConfirmListener(OnDialogClickListener confirmListener) {
            this.confirmListener = confirmListener;
            return this;
        }

        public Builder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public Builder setSpannedContent(Spanned spannedContent) {
            this.spannedContent = spannedContent;
            return this;
        }
    }
}
