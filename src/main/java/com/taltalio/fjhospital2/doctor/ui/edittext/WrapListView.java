package com.taltalio.fjhospital2.doctor.ui.edittext;

import android.content.Context;
import android.widget.ListView;

/**
 * 下拉列表: 宽度随输入框, 高度随内容
 */
public class WrapListView extends ListView {
    private int listWidth;

    public WrapListView(Context context) {
        super(context);
    }

    public void setListWidth(int listWidth) {
        this.listWidth = listWidth;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (listWidth > 0) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(listWidth, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
