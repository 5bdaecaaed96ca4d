/*
 * A ViewPager whose swiping can be switched off. While scrollable is false, both touch hooks
 * return false, so the pager neither intercepts nor handles touches.
 */
package com.taltalio.fjhospital2.doctor.weight.bannner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class BannerViewPager extends ViewPager {
    private boolean scrollable = true;

    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollable) {
            return super.onInterceptTouchEvent(ev);
        }
        // Returning false leaves the gesture with the child views instead of letting the pager
        // take it over as a swipe.
        return false;

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scrollable) {
            return super.onTouchEvent(event);
        }
        return false;
    }

    public void setScrollable(boolean b) {
        scrollable = b;
    }
}
