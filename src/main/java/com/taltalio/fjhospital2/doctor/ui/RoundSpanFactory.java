package com.taltalio.fjhospital2.doctor.ui;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.jess.arms.utils.ArmsUtils;
import com.taltalio.fjhospital2.doctor.base.R;

public class RoundSpanFactory {
    /**
     * Grey rounded-label span. The text size and corner radius are passed through ArmsUtils from 10 and
     * 2.
     */
    public static RoundBackgroundSpan create(Context context) {
        return new RoundBackgroundSpan.Builder()
                .setBgColor(ContextCompat.getColor(context, R.color.gray_FAFAFA))//背景色
                .setBorderColor(ContextCompat.getColor(context, R.color.gray_C8C9CD))//边框颜色
                .setTextColor(ContextCompat.getColor(context, R.color.gray_A6A7AF))//文字颜色
                .setTextSize(ArmsUtils.sp2px(context, 10.0F))//文字size
                .setCornerRadius(ArmsUtils.dip2px(context, 2.0F))
                .build();
    }
}
