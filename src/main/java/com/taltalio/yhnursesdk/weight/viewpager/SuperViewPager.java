package com.taltalio.yhnursesdk.weight.viewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * 首页订单卡片 ViewPager: 不裁剪内边距，下一张卡片从右侧露出。
 */
public class SuperViewPager extends ViewPager {

    public SuperViewPager(Context context) {
        this(context, null);
    }

    public SuperViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipToPadding(false);
    }
}
