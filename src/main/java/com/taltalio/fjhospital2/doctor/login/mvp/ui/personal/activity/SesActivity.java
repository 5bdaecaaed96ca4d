/*
 * Barcode capture screen that, on a scan result, returns the text to its caller as the "code"
 * extra with RESULT_OK and closes. It reports page start and end to MobclickAgent on resume and
 * pause.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.ui.personal.activity;

import android.content.Intent;
import android.os.Bundle;

import com.umeng.analytics.MobclickAgent;
import com.xys.libzxing.zxing.activity.CaptureActivity;
import com.taltalio.fjhospital2.doctor.core.dialog.LoadingDialog;

/**
 * 二维码扫描页面
 */
public class SesActivity extends CaptureActivity {

    /**
     * Created in onCreate; calling showLoading or hideLoading before that would hit a null field.
     */
    private LoadingDialog loadingDialog;

    public void showLoading() {

        loadingDialog.show(this);
    }

    public void hideLoading() {

        loadingDialog.dismiss(this);
    }

    /**
     * 扫码结果回调
     */
    @Override
    public void n1(String result){
        super.n1(result);
        //扫码后返回扫码结果  在这里扫码结果返回给上一个activity
        Intent in = new Intent();
        // Callers read the scanned text under the key "code".
        in.putExtra("code", result);
        setResult(RESULT_OK, in);
        finish();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        loadingDialog = new LoadingDialog();

    }

    /**
     * 页面活动监测
     */
    @Override
    protected void onPause() {
        super.onPause();
        // onPageEnd and onPageStart use the same page name, so each pair counts as one visit to
        // this page.
        MobclickAgent.onPageEnd("SesActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("SesActivity");
        MobclickAgent.onResume(this);
    }
}
