/*
 * Shows an app-update prompt as a full-window dialog whose texts, flags, colours and listeners
 * come from the nested builder. build() hands the builder to the private constructor, and
 * applyBuilder copies its values into fields before any view exists. onCreate inflates the layout,
 * finds the views, pushes the stored values through the setters and starts the entry animations.
 * Setters called before that only store their value, because each one skips the view work while
 * its view reference is still null. Confirm either calls the confirm listener at once or plays a
 * launch animation whose end calls it; cancel dismisses, stops the animators and calls the cancel
 * listener.
 */
package com.taltalio.fjhospital2.doctor.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.taltalio.fjhospital2.doctor.base.R;

/**
 * 弹窗提示
 */

public class UpdateAlertDialog extends Dialog implements View.OnClickListener {

    /**
     * When the launch animation is enabled, this listener runs from the end of rocketAnimatorSet,
     * not from the click itself.
     */
    private OnDialogButtonClickListener confirmListener;
    private OnDialogButtonClickListener cancelListener;
    private Button confirmButton;
    private Button cancelButton;
    private TextView contentText;
    private TextView versionNameText;
    private String content;
    private Spanned spannedContent;
    private String positiveText;
    private String negativeText;
    private String versionName;
    /**
     * The confirm button starts shown and the cancel button hidden, but applyBuilder overwrites
     * both flags from the builder.
     */
    private boolean showConfirmButtonFlag = true,showCancelButtonFlag;
    private int textColorRes,cancelBackgroundRes;

    /**
     * These animators are created in startAnimations during onCreate, and cancelAnimations and the
     * confirm branch of onClick use them unchecked, so neither may run before onCreate.
     */
    private ObjectAnimator starAnimator, rocketAnimator, cloudAnimator;
    private AnimatorSet contentFadeAnimator;
    private AnimatorSet rocketAnimatorSet;
    private ImageView rocketImage, outRocketImage;
    /**
     * onClick reads this flag to choose between the launch animation and an immediate confirm
     * callback.
     */
    private boolean animated;

    public interface OnDialogButtonClickListener {
        void onButtonClick(UpdateAlertDialog dialog);
    }

    /**
     * The only way to construct the dialog is through UpdateAlertDialogBuilder.build(), which
     * passes the builder itself.
     */
    private UpdateAlertDialog(UpdateAlertDialogBuilder builder) {
        super(builder.context, R.style.alert_dialog);
        applyBuilder(builder);
    }

    /**
     * Listeners are removed before cancel() because cancelling a running animator also fires
     * onAnimationEnd. Without this, cancelling rocketAnimatorSet would call the confirm listener
     * and cancelling rocketAnimator would start cloudAnimator after the dialog was already
     * dismissed.
     */
    private void cancelAnimations() {
        rocketAnimatorSet.removeAllListeners();
        rocketAnimator.removeAllListeners();
        starAnimator.removeAllListeners();
        cloudAnimator.removeAllListeners();
        rocketAnimatorSet.cancel();
        rocketAnimator.cancel();
        starAnimator.cancel();
        cloudAnimator.cancel();
        contentFadeAnimator.cancel();
    }

    private void startAnimations() {
        // findViewById only works once the content view is set, so this method must be called from
        // onCreate after setContentView.
        final LinearLayout rocketLayout = (LinearLayout) findViewById(R.id.ll_rocket);
        final ImageView star = findViewById(R.id.iv_star);
        final RelativeLayout cloudLayout = (RelativeLayout) findViewById(R.id.rl_cloud);
        rocketImage = findViewById(R.id.iv_rocket);
        outRocketImage = findViewById(R.id.iv_out_rocket);
        final ImageView rocketTail = (ImageView) findViewById(R.id.iv_rocket_tail);
        contentFadeAnimator = AnimatorUtils.shrinkFade(findViewById(R.id.rl_dialog_content), 1000);

        // measure(0, 0) measures with UNSPECIFIED specs in both axes. This gives the cloud its
        // natural height before any layout pass, when getHeight() would still be 0, and that
        // height is passed as the rocket slide's start value.
        cloudLayout.measure(0, 0);
        rocketAnimator = AnimatorUtils.slideWithDelay(rocketLayout, 1000, cloudLayout.getMeasuredHeight(), 0);
        rocketAnimatorSet = AnimatorUtils.slideFade(outRocketImage, 1000, 0, -600);
        cloudAnimator = AnimatorUtils.repeatBounce(rocketLayout, 1000);
        starAnimator = AnimatorUtils.fadeWithDelay(star, 700, 300, 0, 1);

        // The star is made visible only when its animation starts, so it never shows before the
        // fade begins.
        starAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (star.getVisibility() != View.VISIBLE)
                    star.setVisibility(View.VISIBLE);
            }
        });
        // This is the launch sequence. On start, the rocket tail runs its own separate fade. On
        // end, the confirm listener runs, so the caller's action happens only after the rocket has
        // left.
        rocketAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                AnimatorUtils.fadeWithDelay(rocketTail, 0, 600, 1, 0).start();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (confirmListener != null) {
                    confirmListener.onButtonClick(UpdateAlertDialog.this);
                }
            }
        });
        // On start this shows the rocket layout, and on end it starts cloudAnimator, so the
        // repeating bounce begins only after the rocket has arrived.
        rocketAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (rocketLayout.getVisibility() != View.VISIBLE)
                    rocketLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                cloudAnimator.start();
            }
        });

        // Only the entry animators start here; rocketAnimatorSet and contentFadeAnimator wait for
        // a confirm click.
        rocketAnimator.start();
        starAnimator.start();
    }

    /**
     * This runs from the constructor while no view exists yet, so each value is only stored here,
     * and onCreate applies them later.
     */
    private void applyBuilder(UpdateAlertDialogBuilder builder) {
        cancelable(builder.cancelable);
        canceledOnTouchOutside(builder.canceledOnTouchOutside);
        this.cancelListener = builder.cancelListener;
        this.confirmListener = builder.confirmListener;
        this.animated = builder.cancelable;
        this.showCancelButtonFlag = builder.showCancelButton;
        this.showConfirmButtonFlag = builder.showConfirmButton;
        // The builder's title becomes the plain-text content and its content becomes the spanned
        // content. onCreate applies the plain text first, so a non-null spanned content replaces
        // it on screen.
        this.content = builder.title;
        this.negativeText = builder.negativeText;
        this.positiveText = builder.positiveText;
        this.spannedContent = builder.content;
        this.textColorRes = builder.textColorRes;
        this.cancelBackgroundRes = builder.cancelBackgroundRes;
        this.versionName = builder.versionName;
    }


    public UpdateAlertDialog cancelable(final boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    public UpdateAlertDialog canceledOnTouchOutside(final boolean cancelable) {
        setCanceledOnTouchOutside(cancelable);
        return this;
    }

    /**
     * Before onCreate this only stores the text. Afterwards the button is made visible when the
     * show flag is set or the text is non-empty, but it is never hidden here. textColorRes and
     * cancelBackgroundRes are applied only when positive, since 0 means the builder never set
     * them.
     */
    public UpdateAlertDialog setNegativeText(final String text) {
        this.negativeText = text;
        if (cancelButton == null) {
            return this;
        }
        if (this.showCancelButtonFlag || !TextUtils.isEmpty(text)){
             cancelButton.setVisibility(View.VISIBLE);
        }
        if (text != null) {
            cancelButton.setText(text);
        }
        if(this.textColorRes > 0){
            cancelButton.setTextColor(getContext().getResources().getColor(this.textColorRes));
        }
        if(this.cancelBackgroundRes > 0){
            cancelButton.setBackgroundResource(this.cancelBackgroundRes);
        }
        return this;
    }

    /**
     * An empty or null name is ignored, which leaves the layout's own text in place. This is only
     * called from onCreate, after versionNameText has been found.
     */
    private void setVersionName(final String versionName) {
        if(TextUtils.isEmpty(versionName)) return;
        this.versionName = versionName;
        versionNameText.setText(versionName);
    }

    /**
     * Once the button exists, its visibility is always reset from showConfirmButtonFlag, while a
     * null text keeps the current label.
     */
    public UpdateAlertDialog setPositiveText(final String text) {
        this.positiveText = text;
        if (confirmButton == null) {
            return this;
        }
        confirmButton.setVisibility(this.showConfirmButtonFlag ? View.VISIBLE:View.GONE);
        if (text != null) {
            confirmButton.setText(text);
        }
        return this;
    }

    /**
     * A null text is stored but leaves the view untouched; a non-null one also makes the view
     * visible if it is hidden.
     */
    public UpdateAlertDialog setContent(final String text) {
        this.content = text;
        if (contentText != null && text != null) {
            if (contentText.getVisibility() != View.VISIBLE)
                contentText.setVisibility(View.VISIBLE);
            contentText.setText(text);
        }
        return this;
    }

    public UpdateAlertDialog setSpannedContent(final Spanned text){
        this.spannedContent = text;
        if (contentText != null && text != null) {
            if (contentText.getVisibility() != View.VISIBLE)
                contentText.setVisibility(View.VISIBLE);
            contentText.setText(text);
        }
        return this;
    }

    /**
     * 设置是否显示取消按钮
     */
    public UpdateAlertDialog setShowCancelButton(final boolean isShow) {
        // cancelButton is used unchecked, so this must only be called after onCreate has run.
        this.showCancelButtonFlag = isShow;
        cancelButton.setVisibility(isShow?View.VISIBLE:View.GONE);
        return this;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed first, then the animators are stopped so no pending end callback
        // fires, and only then is the caller notified.
        if (v.getId() == R.id.cancel_button) {
            dismiss();
            cancelAnimations();
            if (cancelListener != null) {
                cancelListener.onButtonClick(this);
            }
        } else if (v.getId() == R.id.confirm_button) {
            // The resting rocket image is swapped for the launch image before the launch and fade
            // start. The confirm listener is left to rocketAnimatorSet's end callback.
            if (animated) {
                rocketImage.setVisibility(View.INVISIBLE);
                outRocketImage.setVisibility(View.VISIBLE);
                rocketAnimatorSet.start();
                contentFadeAnimator.start();
            } else {
                if (confirmListener != null) {
                    confirmListener.onButtonClick(this);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_alert_dialog);
        // The window is stretched to the full screen so the animation layout is not clipped to
        // normal dialog size.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);

        contentText = (TextView) findViewById(R.id.content_text);
        versionNameText = (TextView) findViewById(R.id.tv_version_name);
        confirmButton = (Button) findViewById(R.id.confirm_button);
        cancelButton = (Button) findViewById(R.id.cancel_button);

        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // The stored values are applied in this order, and the spanned content comes after the
        // plain content, so it wins when both are set.
        setContent(content);

        setSpannedContent(this.spannedContent);

        setNegativeText(negativeText);

        setVersionName(versionName);

        setPositiveText(positiveText);

        // The animations start last, because startAnimations looks up views that exist only after
        // setContentView.
        startAnimations();

    }

    /**
     * The builder collects the settings with chained calls; nothing reaches the dialog until
     * build() or show().
     */
    public static class UpdateAlertDialogBuilder {

        private Context context;
        private OnDialogButtonClickListener cancelListener;
        private boolean cancelable;
        private boolean canceledOnTouchOutside;
        private OnDialogButtonClickListener confirmListener;
        private String negativeText;
        private String positiveText;
        private String title;
        private Spanned content;
        private int textSize;
        /**
         * This defaults to true, to match the dialog's own default of showing the confirm button.
         */
        private boolean showConfirmButton = true;
        private int textColorRes,cancelBackgroundRes;
        private int iconRes;
        private String versionName;
        private boolean showCancelButton;

        public UpdateAlertDialogBuilder(Context context) {
            this.context = context;
        }

        public UpdateAlertDialogBuilder cancelListener(OnDialogButtonClickListener listener) {
            this.cancelListener = listener;
            return this;
        }

        public UpdateAlertDialogBuilder negativeText(String text) {
            this.negativeText = text;
            return this;
        }

        public UpdateAlertDialogBuilder textColor(@ColorRes int color){
            this.textColorRes = color;
            return this;
        }

        public UpdateAlertDialogBuilder cancelBackground(@DrawableRes int cancelRes){
            this.cancelBackgroundRes = cancelRes;
            return this;
        }

        public UpdateAlertDialogBuilder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public UpdateAlertDialogBuilder canceledOnTouchOutside(boolean cancelable) {
            this.canceledOnTouchOutside = cancelable;
            return this;
        }

        public UpdateAlertDialogBuilder iconRes(@DrawableRes int resId) {
            this.iconRes = resId;
            return this;
        }

        public UpdateAlertDialogBuilder versionName(final String versionName) {
            this.versionName = versionName;
            return this;
        }

        /**
         * Each call builds a new dialog. Showing it runs onCreate, which is when the builder's
         * values first reach the views.
         */
        public UpdateAlertDialog show() {
            UpdateAlertDialog dialog = build();
            dialog.show();
            return dialog;
        }

        public UpdateAlertDialogBuilder showCancelButton(final boolean isShow){
            this.showCancelButton = isShow;
            return this;
        }

        /**
         * 设置是否显示确定按钮
         *
         * @param isShow true 显示，false 不显示
         */
        public UpdateAlertDialogBuilder showConfirmButton(final boolean isShow) {
            this.showConfirmButton = isShow;
            return this;
        }

        public UpdateAlertDialog build() {
            return new UpdateAlertDialog(this);
        }

        public UpdateAlertDialogBuilder confirmListener(OnDialogButtonClickListener listener) {
            this.confirmListener = listener;
            return this;
        }

        public UpdateAlertDialogBuilder positiveText(String text) {
            this.positiveText = text;
            return this;
        }

        public UpdateAlertDialogBuilder content(final Spanned val) {
            this.content = val;
            return this;
        }

        public UpdateAlertDialogBuilder title(String val){
            this.title = val;
            return this;
        }

        public UpdateAlertDialogBuilder textSize(final int val){
            this.textSize = val;
            return this;
        }
    }

}
