package com.taltalio.inquiry.task;

import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.taltalio.inquiry.weight.ToastUtils;

/**
 * 问诊SDK页面基类: 加载框和提示。
 */
public abstract class BaseActivity extends AppCompatActivity {

    private ProgressDialog mDialog;

    public void showDialog() {
        if (isFinishing()) {
            return;
        }
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
            mDialog.setMessage("加载中...");
            mDialog.setCanceledOnTouchOutside(false);
        }
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public void showToast(String msg) {
        ToastUtils.showHint(this, msg);
    }

    /**
     * 布局的根 View
     */
    public View getRootView() {
        return ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
    }

    @Override
    protected void onDestroy() {
        dismissDialog();
        super.onDestroy();
    }
}
