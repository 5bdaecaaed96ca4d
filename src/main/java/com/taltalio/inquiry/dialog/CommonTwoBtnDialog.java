package com.taltalio.inquiry.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.taltalio.inquiry.R;

/**
 * 两个按钮的提示框: 左 negative, 右 positive; either button closes it.
 */
public class CommonTwoBtnDialog extends Dialog implements View.OnClickListener {

    private String mTitle;
    private String mMsg;
    private String mNegative;
    private String mPositive;
    private OnSubmitClickListener mListener;

    public CommonTwoBtnDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setContent(String title, String msg, String negative, String positive) {
        mTitle = title;
        mMsg = msg;
        mNegative = negative;
        mPositive = positive;
    }

    public void setOnSubmitClickListener(OnSubmitClickListener listener) {
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inquiry_dialog_two_btn);
        ((TextView) findViewById(R.id.tv_dialog_title)).setText(mTitle);
        ((TextView) findViewById(R.id.tv_dialog_msg)).setText(mMsg);
        TextView negative = findViewById(R.id.btn_dialog_negative);
        TextView positive = findViewById(R.id.btn_dialog_positive);
        negative.setText(mNegative);
        positive.setText(mPositive);
        negative.setOnClickListener(this);
        positive.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (mListener == null) {
            return;
        }
        if (v.getId() == R.id.btn_dialog_positive) {
            mListener.onPositive();
        } else {
            mListener.onNegative();
        }
    }

    public interface OnSubmitClickListener {

        void onPositive();

        void onNegative();
    }
}
