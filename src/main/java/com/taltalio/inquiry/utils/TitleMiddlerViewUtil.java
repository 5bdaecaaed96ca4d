package com.taltalio.inquiry.utils;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * 标题栏中间的标题
 */
public class TitleMiddlerViewUtil {

    private TitleMiddlerViewUtil() {
    }

    public static View createTextView(Context context, String title, int colorRes) {
        TextView textView = new TextView(context);
        textView.setText(title);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
        return textView;
    }
}
