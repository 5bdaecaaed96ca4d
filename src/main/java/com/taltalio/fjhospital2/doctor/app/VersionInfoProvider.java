/*
 * BlockCanary settings: report main-thread blocks longer than 500 ms, tag each report with the
 * package, version name and version code, show no notification, and keep monitoring while a
 * debugger is attached.
 */
package com.taltalio.fjhospital2.doctor.app;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.github.moduth.blockcanary.BlockCanaryContext;

/**
 * 自定义版本信息
 */
public class VersionInfoProvider extends BlockCanaryContext {
    private Context context;

    public VersionInfoProvider(Context context) {
        this.context = context;
    }

    @Override
    public int provideBlockThreshold() {
        return 500;
    }

    @Override
    public String provideQualifier() {
        // 包名--版本名---版本号
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo info = packageManager.getPackageInfo(context.getPackageName(), 0);
            // For example, package a.b with version 1.0 and code 3 yields a.b--1.0---3; if the
            // lookup fails, the library's default qualifier is used.
            return info.packageName + "--" + info.versionName + "---" + info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return super.provideQualifier();
    }

    @Override
    public boolean displayNotification() {
        return false;
    }

    @Override
    public boolean stopWhenDebugging() {
        return false;
    }

}
