package com.taltalio.fjhospital2.doctor.ui.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 设备与安装包信息
 */
public class DeviceUtils2 {

    private DeviceUtils2() {
    }

    /**
     * 已安装版本号, 取不到时返回 -1
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}
