/*
 * Runs app-level startup steps that the framework delegate invokes. MultiDex is installed in
 * attachBaseContext. In onCreate the code sets the debug flag, places a RefWatcher in the
 * component's extras cache, sets up the router, and optionally sets up OCR. onCreate returns early
 * inside the LeakCanary analyzer process, so none of the later steps run there. OCR setup runs
 * only when the doctorSign setting is true and both Baidu keys are non-empty.
 */
package com.taltalio.fjhospital2.doctor.app;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.jess.arms.base.delegate.AppLifecycles;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

import com.taltalio.fjhospital2.doctor.config.AppConfig;
import com.taltalio.fjhospital2.doctor.core.util.AppInfo;
import com.taltalio.fjhospital2.doctor.core.util.ChannelConfig;
import com.taltalio.fjhospital2.doctor.core.util.Router;

/**
 * Application 生命周期中的初始化工作
 */

public class AppInitLifecycle implements AppLifecycles {
    private void initOcr(Application app) {
        // 未开启医生签名时不初始化 OCR
        boolean needOcr = AppInfo.getInstance().get("doctorSign", Boolean.FALSE);
        if (!needOcr) {
            return;
        }
        // The token request below needs both AK and SK; if either is empty, OCR is skipped without
        // any log.
        if (TextUtils.isEmpty(ChannelConfig.getBaiDuSk()) || TextUtils.isEmpty(ChannelConfig.getBaiDuAk())) {
            return;
        }
        OCR.getInstance(app).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                // Camera init runs only in the success callback; the error callback only logs,
                // so a failure leaves the camera uninitialized.
                com.baidu.ocr.ui.camera.CameraNativeHelper.init(app, OCR.getInstance(app).getLicense(), null);
            }

            @Override
            public void onError(OCRError error) {
                Log.e("AppInitLifecycle", "OCR access token request failed: " + error);
            }
        }, app, ChannelConfig.getBaiDuAk(), ChannelConfig.getBaiDuSk());
    }

    @Override
    public void attachBaseContext(@NonNull Context base) {
        //Dex分包
        MultiDex.install(base);
    }

    @Override
    public void onCreate(@NonNull Application application) {
        //debugModel状态
        AppConfig.enabled = AppInfo.getInstance().get("debugModel", Boolean.FALSE);
        //leakCanary 分析进程中不做初始化
        if (LeakCanary.isInAnalyzerProcess(application)) {
            return;
        }
        // FragmentLifecycleWatcher later looks up this value by the same keep key and calls watch
        // on it for each destroyed fragment.
        RefWatcher refWatcher = RefWatcher.DISABLED;
        com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(application).extras()
                .put(com.jess.arms.integration.cache.IntelligentCache.getKeyOfKeep(RefWatcher.class.getName()), refWatcher);
        // 初始化 router
        Router.init(application, false);
        Router.getConsultService();

        initOcr(application);
    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }
}
