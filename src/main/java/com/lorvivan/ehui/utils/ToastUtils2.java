package com.lorvivan.ehui.utils;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 全局 Toast: 应用启动时 init, 任意线程可调用
 */
public class ToastUtils2 {
    private static Application application;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils2() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static void show(String message) {
        if (application == null || TextUtils.isEmpty(message)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(application, message, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(() -> Toast.makeText(application, message, Toast.LENGTH_SHORT).show());
        }
    }

    public static void showShort(String message) {
        show(message);
    }
}
