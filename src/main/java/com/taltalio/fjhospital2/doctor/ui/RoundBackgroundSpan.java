/*
 * ReplacementSpan that draws its text inside a rounded rectangle, filled with bgColor and outlined
 * with borderColor, using its own text size and color. getSize measures the text and stores
 * measuredWidth. draw reads measuredWidth, so the span relies on being measured before it is
 * drawn. Unset builder values stay 0; a cornerRadius of 0 gives square corners.
 */
package com.taltalio.fjhospital2.doctor.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

public class RoundBackgroundSpan extends ReplacementSpan {
    private int cornerRadius;//圆角半径
    private int bgColor;//背景颜色
    private int textColor;//字体颜色
    private int borderColor;//边框颜色
    private int textSize;//文字的大小
    private int measuredWidth;//控件宽度

    /**
     * measuredWidth is not taken from the builder; it stays 0 until getSize runs.
     */
    private RoundBackgroundSpan(Builder builder) {
        cornerRadius = builder.cornerRadius;
        bgColor = builder.bgColor;
        textColor = builder.textColor;
        borderColor = builder.borderColor;
        textSize = builder.textSize;

    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        //记录文字颜色
        int colorTmp = paint.getColor();
        // Color and stroke width are saved and restored. The style is left as FILL and the text
        // size stays at textSize after drawing.
        float strokeTmp = paint.getStrokeWidth();
        //设置背景颜色
        paint.setColor(bgColor);
        //设置画笔为充实 带边界
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(2F);//设置线条宽度
        paint.setAntiAlias(true);//抗锯齿
        //上个东西框住
        RectF rectF = new RectF(x, y + paint.ascent(), x + measuredWidth + 4F + cornerRadius * 2, y + paint.descent());//左 上 右 下      x = 类型距离
        // The box spans the paint's ascent to descent around baseline y, with width measuredWidth
        // + 4 + 2·radius. For text 30 px wide and radius 4: measuredWidth = 38, so the box is 50
        // px wide.
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius,
                paint);//圆角横坐标 纵坐标 画笔
        //设置边框颜色
        paint.setColor(borderColor);
        //描边
        paint.setStyle(Paint.Style.STROKE);//描边
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        //设置字体颜色
        paint.setColor(textColor);
        //设置字体状态
        paint.setStyle(Paint.Style.FILL);
        //设置字体大小
        paint.setTextSize(textSize);
        //设置线条宽度
        paint.setStrokeWidth(strokeTmp);
        // The text starts 2·radius + 2 px after x, so with radius 4 it starts 10 px inside the
        // box.
        canvas.drawText(text, start, end, x + cornerRadius * 2 + 2F, y, paint);
        //恢复text原文体颜色
        paint.setColor(colorTmp);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        paint.setTextSize(textSize);
        // Sets the span's text size on the paint before measuring, so the width matches what draw
        // renders.
        measuredWidth = (int) (paint.measureText(text, start, end) + cornerRadius * 2);//取文字的宽度
        // Reserves 14px beyond the measured width, or the rectangle's extra width when that is
        // larger, so the rectangle drawn in draw never covers the following text.
        return measuredWidth + Math.max(14, cornerRadius * 2 + 4);
    }

    public static final class Builder {
        private int cornerRadius;//圆角半径
        private int bgColor;//背景颜色
        private int textColor;//字体颜色
        private int borderColor;//边框颜色
        private int textSize;//文字的大小

        public Builder() {

        }

        public RoundBackgroundSpan build() {
            return new RoundBackgroundSpan(this);
        }

        public Builder setCornerRadius(int val) {
            cornerRadius = val;
            return this;
        }

        public Builder setBgColor(int val) {
            bgColor = val;
            return this;
        }

        public Builder setTextColor(int val) {
            textColor = val;
            return this;
        }

        public Builder setBorderColor(int val) {
            borderColor = val;
            return this;
        }

        public Builder setTextSize(int val) {
            textSize = val;
            return this;
        }
    }
}
