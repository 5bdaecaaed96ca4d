package com.taltalio.medicare.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * 标题栏中间的视图
 */
public class TitleMiddlerViewUtil {

    public static View createTextView(Context context, String text, int colorRes) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(18);
        textView.setTextColor(context.getResources().getColor(colorRes));
        return textView;
    }
}
