package com.taltalio.fjhospital2.doctor.ui.utils;

import android.content.Context;

/**
 * 屏幕尺寸换算
 */
public class DisplayUtils {

    private DisplayUtils() {
    }

    public static int dp2px(Context context, int dpValue) {
        return DensityUtils.dp2px(context, dpValue);
    }
}
