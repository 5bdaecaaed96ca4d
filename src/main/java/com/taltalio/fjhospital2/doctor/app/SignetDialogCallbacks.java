/*
 * Activity lifecycle callbacks with several jobs. When the signet core screen opens with request
 * code 1080, they show a waiting dialog over it. They inject ARouter fields into YBaseActivity
 * screens and turn off AutoSize for the seal and capture-sign screens. They also choose
 * width-based or height-based AutoSize scaling from the screen orientation. Start and stop events
 * keep ActivityCounter's count, which ResponseDecryptInterceptor reads before showing prompts, and
 * the dialog is dismissed when a SignetCoreApiActivity stops.
 */
package com.taltalio.fjhospital2.doctor.app;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.os.Bundle;

import cn.org.bjca.signet.component.core.activity.SignetCoreApiActivity;
import cn.org.bjca.signet.component.seal.activity.CaptureSignActivity;
import cn.org.bjca.signet.component.seal.activity.SignetSealApiActivity;

import com.taltalio.fjhospital2.doctor.core.base.YBaseActivity;
import com.taltalio.fjhospital2.doctor.core.dialog.SignetDialog;
import com.taltalio.fjhospital2.doctor.core.util.ActivityCounter;

import com.alibaba.android.arouter.launcher.ARouter;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;

/**
 * Activity 生命周期回调：签名等待框、屏幕适配与前台计数
 */
public class SignetDialogCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Holds only the most recent dialog; showDialog overwrites it, so dismissDialog reaches only
     * that one.
     */
    private SignetDialog dialog;

    /**
     * 关闭等待对话框
     */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 显示等待对话框
     */
    public void showDialog(Activity activity) {
        dialog = new SignetDialog(activity);
        if (!activity.isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Each null check is needed because getExtras returns null when the intent carries no
        // extras.
        if (activity instanceof SignetCoreApiActivity && activity.getIntent() != null
                && activity.getIntent().getExtras() != null
                && activity.getIntent().getExtras().getInt("BUNDLE_KEY_REQ_CODE") == 1080) {
            showDialog(activity);
        }
        if (activity instanceof YBaseActivity) {
            ARouter.getInstance().inject(activity);
        } else {
            if (activity instanceof SignetSealApiActivity || activity instanceof CaptureSignActivity) {
                // 取消印章、指尖签名等 sdk 界面的自动适配
                AutoSize.cancelAdapt(activity);
            }
        }
        int orientation = activity.getResources().getConfiguration().orientation;//获取屏幕方向
        // The setting lives on the AutoSizeConfig singleton and is recomputed each time an
        // activity is created; for example, a landscape activity switches scaling to height.
        if (orientation == Configuration.ORIENTATION_PORTRAIT)//竖屏
        {
            AutoSizeConfig.getInstance().setBaseOnWidth(true);
        } else {//横屏
            AutoSizeConfig.getInstance().setBaseOnWidth(false);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Each start/stop pair keeps the count above zero while any activity is started.
        ActivityCounter.getInstance().increment();
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        ActivityCounter.getInstance().decrement();
        if (activity instanceof SignetCoreApiActivity) {
            dismissDialog();
        }

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
    
}
