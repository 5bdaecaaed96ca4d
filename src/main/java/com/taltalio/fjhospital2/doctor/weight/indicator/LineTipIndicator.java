/*
 * A centred row of short bars that marks the current page out of totalNums. setTotalNums throws
 * away and rebuilds every bar. setIndexView then gives the bar at index the theme drawable and
 * every other bar the background drawable; setIndex only repaints. The stored index survives
 * rebuilds, so either setter may be called first.
 */
package com.taltalio.fjhospital2.doctor.weight.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.taltalio.fjhospital2.doctor.R;
import com.taltalio.inquiry.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class LineTipIndicator extends LinearLayout {

    int index;

    int totalNums;

    List<View> indicatorViews = new ArrayList<>();

    public LineTipIndicator(Context context) {
        super(context);

    }

    public LineTipIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupLayout();
    }

    public LineTipIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupLayout();
    }

    private void setupLayout() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * Creates totalNums views, each 20dp by 3dp with a 5dp left gap. indicatorViews and the child
     * list are kept in the same order, so a list position equals a bar position. A totalNums of
     * zero or less leaves the row empty.
     */
    public void rebuildDots() {
        indicatorViews.clear();
        removeAllViews();
        for (int i = 0; i < totalNums; i++) {
            View view = new View(getContext());
            LayoutParams layoutParams = new LayoutParams(DensityUtil.dip2px(20.0F), DensityUtil.dip2px(3.0F));
            layoutParams.leftMargin = DensityUtil.dip2px(5.0F);
            view.setLayoutParams(layoutParams);
            indicatorViews.add(view);
            addView(view);
        }
        setIndexView(index);
    }

    public int getIndex() {
        return index;
    }

    public int getTotalNums() {
        return totalNums;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setIndex(int index) {
        this.index = index;
        setIndexView(index);
    }

    /**
     * Matches by position alone: an index outside 0..size-1, such as -1, leaves every bar in the
     * background style and does not fail.
     */
    public void setIndexView(int index) {
        if (indicatorViews != null) {
            for (int i = 0; i < indicatorViews.size(); i++) {
                View view = indicatorViews.get(i);
                if (index == i) {
                    view.setBackground(getResources().getDrawable(R.drawable.shape_theme_radius_2));
                } else {
                    view.setBackground(getResources().getDrawable(R.drawable.shape_bg_radius_2));
                }
            }
        }
    }

    /**
     * Rebuilding reapplies the stored index, so setIndex(1) followed by setTotalNums(3) highlights
     * the second bar.
     */
    public void setTotalNums(int totalNums) {
        this.totalNums = totalNums;
        rebuildDots();
    }
}
