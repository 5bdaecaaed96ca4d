package com.taltalio.yhnursesdk.i;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp 转 px (系统屏幕密度)
 */
public class DensityUtil2 {

    private DensityUtil2() {
    }

    public static int dp2px(int dp) {
        return dpToPx(dp);
    }

    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
