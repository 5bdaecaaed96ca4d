package com.taltalio.medicare.weight;

import android.content.Context;
import android.widget.Toast;

/**
 * 提示
 */
public class ToastUtils {

    /**
     * 警告（错误信息）
     */
    public static void showWarn(Context context, String msg) {
        show(context, msg);
    }

    /**
     * 普通提示
     */
    public static void showHint(Context context, String msg) {
        show(context, msg);
    }

    private static void show(Context context, String msg) {
        if (context == null || msg == null) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
