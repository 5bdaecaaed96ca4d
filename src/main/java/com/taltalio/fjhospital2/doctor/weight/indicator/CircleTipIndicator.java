/*
 * A centred row of small round dots that marks the current page out of totalNums. setTotalNums
 * throws away and rebuilds every dot. setIndexView then gives the dot at index the solid drawable
 * and every other dot the half-transparent one; setIndex only repaints. The stored index survives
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

public class CircleTipIndicator extends LinearLayout {

    int index;

    int totalNums;

    List<View> indicatorViews = new ArrayList<>();

    public CircleTipIndicator(Context context) {
        super(context);

    }

    public CircleTipIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupLayout();
    }

    public CircleTipIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupLayout();
    }

    private void setupLayout() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * Creates totalNums views, each 6dp square with an 8dp left gap. indicatorViews and the child
     * list are kept in the same order, so a list position equals a dot position. A totalNums of
     * zero or less leaves the row empty.
     */
    public void rebuildDots() {
        indicatorViews.clear();
        removeAllViews();
        for (int i = 0; i < totalNums; i++) {
            View view = new View(getContext());
            LayoutParams layoutParams = new LayoutParams(DensityUtil.dip2px(6.0F), DensityUtil.dip2px(6.0F));
            layoutParams.leftMargin = DensityUtil.dip2px(8.0F);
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
     * Matches by position alone: an index outside 0..size-1, such as -1, leaves every dot
     * half-transparent and does not fail.
     */
    public void setIndexView(int index) {
        if (indicatorViews != null) {
            for (int i = 0; i < indicatorViews.size(); i++) {
                View view = indicatorViews.get(i);
                if (index == i) {
                    view.setBackground(getResources().getDrawable(R.drawable.circle_white));
                } else {
                    view.setBackground(getResources().getDrawable(R.drawable.circle_white_trans_half));
                }
            }
        }
    }

    /**
     * Rebuilding reapplies the stored index, so setIndex(1) followed by setTotalNums(3) lights the
     * second dot.
     */
    public void setTotalNums(int totalNums) {
        this.totalNums = totalNums;
        rebuildDots();
    }
}
