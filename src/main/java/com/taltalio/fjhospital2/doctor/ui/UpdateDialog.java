/*
 * Shows an app-update prompt with negative, positive and refresh controls, reporting each choice
 * through UpdateDialogListener. Content and button labels can be set before the dialog exists:
 * they are kept in fields and applied by refreshViews when onCreate runs, falling back to fixed
 * labels when they are empty. Every control first posts a dismiss to the main thread and then
 * calls its listener method. showWithMessage posts show() the same way, so the show and dismiss
 * calls themselves always run on the main looper.
 */
package com.taltalio.fjhospital2.doctor.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltalio.fjhospital2.doctor.base.R;

/**
 * 更新APP对话框
 */

public class UpdateDialog extends CustomAlertDialog {

    private Button negativeButton, positiveButton;
    private String content, negativeText, positiveText;
    private ImageView refreshImage;
    private TextView contentView;
    UpdateDialogListener dialogListener;

    public UpdateDialog(Context context) {
        super(context, R.style.dialogFull);
    }

    /**
     * The dismiss is posted to the main looper instead of being called directly, and any exception
     * it throws is swallowed, so a failed dismiss cannot reach the caller.
     */
    public void dismissLater() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {

            @Override
            public void run() {
                try {
                    UpdateDialog.this.dismiss();
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Both labels are stored. Once a button exists, a null or empty label shows the fixed cancel
     * or confirm text instead.
     */
    public void setButtonTexts(String nagetive, String positive) {
        negativeText = nagetive;
        positiveText = positive;
        if (negativeButton != null) {
            if (!TextUtils.isEmpty(nagetive)) {
                negativeButton.setText(negativeText);
            } else {
                negativeButton.setText("取消");
            }
        }
        if (positiveButton != null) {
            if (!TextUtils.isEmpty(positiveText)) {
                positiveButton.setText(positiveText);
            } else {
                positiveButton.setText("确定");
            }
        }
    }

    /**
     * The content is parsed as HTML. Unlike refreshViews, there is no empty-content fallback here.
     */
    public void setContent(String content) {
        this.content = content;
        if (contentView != null) {
            contentView.setText(Html.fromHtml(content));
        }

    }

    /**
     * The views are used unchecked, so this may only run after onCreate has found them; onCreate
     * calls it itself.
     */
    public void refreshViews() {

        if (!TextUtils.isEmpty(content)) {
            contentView.setText(Html.fromHtml(content));
        } else {
            contentView.setText("没有内容");
        }

        if (!TextUtils.isEmpty(negativeText)) {
            negativeButton.setText(negativeText);
        } else {
            negativeButton.setText("取消");
        }

        if (!TextUtils.isEmpty(positiveText)) {
            positiveButton.setText(positiveText);
        } else {
            positiveButton.setText("确定");
        }

    }

    /**
     * This only stores the values. They reach the views through refreshViews in onCreate, so it
     * must be called before the first show to take effect.
     */
    public void setData(String content, String nagetive, String positive) {
        this.content = content;
        negativeText = nagetive;
        positiveText = positive;
    }

    public void setListener(UpdateDialogListener onDialogClickListener) {
        this.dialogListener = onDialogClickListener;
    }

    public void showDefault() {
        showWithMessage(null);
    }

    /**
     * The message is written only if the view already exists, which means the dialog was created
     * earlier. On a first show contentView is still null, so the message is dropped and onCreate
     * shows the stored content instead.
     */
    public void showWithMessage(final String strMessage) {

        if (!TextUtils.isEmpty(strMessage)) {
            if (contentView != null) {
                contentView.setText(strMessage);
            }

        }
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {

            @Override
            public void run() {
                try {
                    show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
        negativeButton = (Button) findViewById(R.id.dialog_negative);
        positiveButton = (Button) findViewById(R.id.dialog_positive);
        refreshImage = (ImageView) findViewById(R.id.update_refresh);
        contentView = (TextView) findViewById(R.id.update_content);
        // The stored content and labels are applied before the click listeners are wired up.
        refreshViews();

        negativeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismissLater();
                if (dialogListener != null) {
                    dialogListener.onNegative();
                }
            }
        });
        positiveButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismissLater();
                if (dialogListener != null) {
                    dialogListener.onPositive();
                }

            }
        });

        // The refresh icon also dismisses the dialog before reporting onRefresh.
        refreshImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dismissLater();
                if (dialogListener != null) {
                    dialogListener.onRefresh();
                }

            }
        });
    }

    public interface UpdateDialogListener {
        public void onPositive();

        public void onNegative();

        public void onRefresh();
    }
}
