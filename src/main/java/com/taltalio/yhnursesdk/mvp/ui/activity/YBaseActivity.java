package com.taltalio.yhnursesdk.mvp.ui.activity;

import android.app.ProgressDialog;

import androidx.annotation.NonNull;

import com.jess.arms.base.BaseActivity;
import com.lorvivan.ehui.utils.ToastUtils2;

/**
 * 护理端 Activity 基类: 护理 Fragment 经由宿主显示加载框与提示。
 */
public abstract class YBaseActivity<P extends com.jess.arms.mvp.IPresenter> extends BaseActivity<P>
        implements com.jess.arms.mvp.IView {

    private ProgressDialog loadingDialog;

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("加载中...");
            loadingDialog.setCancelable(false);
        }
        if (!isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils2.show(message);
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        super.onDestroy();
    }
}
