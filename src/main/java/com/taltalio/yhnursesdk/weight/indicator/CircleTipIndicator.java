/*
 * Horizontal, centred row of small dot views that marks which page of a set is current.
 * setTotalNums rebuilds the dots from scratch and setIndex recolours them. Both paths end in
 * setIndexView, which gives the dot at index the solid drawable and every other dot the
 * half-transparent one. index is stored apart from the dots, so a rebuild reapplies the last
 * stored index.
 */
package com.taltalio.yhnursesdk.weight.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.taltalio.yhnursesdk.R;
import com.taltalio.yhnursesdk.i.DensityUtil2;

import java.util.ArrayList;
import java.util.List;

public class CircleTipIndicator extends LinearLayout {
    int totalNums;
    List<View> indicatorViews = new ArrayList<>();
    int index;

    public CircleTipIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();

    }

    public CircleTipIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
    public CircleTipIndicator(Context context) {
        super(context);
    }
    private void initView() {
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * Clears the tracking list and the child views, then adds totalNums fresh 6dp dots, each with
     * an 8dp left margin; a count of zero or less leaves the row empty.
     */
    public void rebuildDots() {
        indicatorViews.clear();
        removeAllViews();
        for (int i = 0; i < totalNums; i++) {
            View view = new View(getContext());
            LinearLayout.LayoutParams layoutParams = new LayoutParams(DensityUtil2.dpToPx(6), DensityUtil2.dpToPx(6));
            layoutParams.leftMargin = DensityUtil2.dpToPx(8);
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

    /**
     * The value is stored without a bounds check, even if no dot exists for it yet.
     */
    public void setIndex(int index) {
        this.index = index;
        setIndexView(index);
    }

    /**
     * An index outside 0..size-1 matches no dot, so every dot shows the unselected drawable.
     */
    public void setIndexView(int selectedPos) {
        if(indicatorViews!=null){
            for (int i = 0; i < indicatorViews.size(); i++) {
                View indicatorView = indicatorViews.get(i);
                if (selectedPos == i) {
                    indicatorView.setBackground(getResources().getDrawable(R.drawable.circle_white));
                } else {
                    indicatorView.setBackground(getResources().getDrawable(R.drawable.circle_white_trans_half));
                }
            }
        }

    }

    public void setTotalNums(int totalNums) {
        this.totalNums = totalNums;
        rebuildDots();
    }
}
