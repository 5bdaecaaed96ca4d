package com.taltalio.inquiry.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * 尺寸工具; dip2px without a context uses the system display metrics.
 */
public class DensityUtil {

    private DensityUtil() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dip2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
