/*
 * Rectangle background with a fillColor fill and a 1-pixel strokeColor stroke; the corners use
 * cornerRadius in dp, which is 0, so they are square. The fields are read only in the constructor,
 * so changing them later has no effect.
 */
package com.taltalio.fjhospital2.doctor.ui.edittext;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.blankj.utilcode.util.SizeUtils;

public class RoundRectDrawable extends GradientDrawable {
    int strokeWidth = 1;
    int cornerRadius = 0;
    int strokeColor = Color.parseColor("#b9b9b9");

    int fillColor = Color.parseColor("#ffffff");

    public RoundRectDrawable(Context context) {
        setColor(fillColor);
        applyCorners(SizeUtils.dp2px(cornerRadius),
                SizeUtils.dp2px(cornerRadius),
                SizeUtils.dp2px(cornerRadius),
                SizeUtils.dp2px(cornerRadius));
        setStroke(strokeWidth, strokeColor);
    }


    /**
     * The arguments fill setCornerRadii's x/y pairs in order: top-left, top-right, bottom-right,
     * bottom-left.
     */
    private void applyCorners(float leftRadius, float topRadius, float rightRadius, float bottomRadius) {
        setCornerRadii(new float[]{leftRadius, leftRadius, topRadius, topRadius, rightRadius, rightRadius, bottomRadius, bottomRadius});
    }
}
