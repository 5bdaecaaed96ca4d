/*
 * Draws a row of filled circles, one per configured color, each scaled about its own center by its
 * entry in scales. createAnimators builds one repeating value animator per circle. The base class
 * attaches those animators' listeners when started. Each update writes a new scale and
 * invalidates, so the next draw shows the pulse.
 */
package com.taltalio.fjhospital2.doctor.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.taltalio.fjhospital2.doctor.base.R;

import java.util.ArrayList;

public class BallPulseIndicator extends BaseIndicatorDrawable {
    float circleRadius;
    float spacing = 4f;
    float centerY;
    float startX;


    /**
     * 指示器颜色
     */
    private int[] indicatorColors;

    public static final float BASE_SCALE = 1.0f;

    /**
     * Current scale per circle, indexed like the color array. Both this and the delay table have
     * three entries, so the color array must hold at most three colors.
     */
    private float[] scales = new float[] { BASE_SCALE, BASE_SCALE, BASE_SCALE };


    public BallPulseIndicator() {}

    public BallPulseIndicator(Context context) {
        indicatorColors = context.getResources().getIntArray(R.array.indicatorColorArr);
    }

    @Override
    public void drawIndicator(Canvas canvas, Paint paint) {
        // Zero or less means "not computed yet". The values are computed on the first draw with
        // bounds and do not follow later bounds changes. For 100x60 bounds: radius = (60 - 8) / 6 ≈ 8.67 and startX
        // ≈ 50 - 21.33 = 28.67, which puts the middle ball at x = 50.
        if (circleRadius <= 0) {
            //init
            circleRadius = (Math.min(getWidth(), getHeight()) - spacing *2 )/ 6;
            startX = 0;
        }
        // Forced back to zero whenever the radius is computed, so the row is always re-centred
        // with the new radius.
        if (startX == 0) {
            //init
            startX = getWidth()/2 - (circleRadius * 2 + spacing);
        }
        if (centerY == 0) {
            centerY = getHeight()/2;
        }
        for (int i = 0; i < indicatorColors.length; i++) {
            paint.setColor(indicatorColors[i]);
            canvas.save();
            // Circle i is centred at startX + i·(2·radius + spacing). Translating first lets the
            // following scale shrink the circle about its own center rather than the canvas
            // origin.
            canvas.translate(startX + circleRadius * 2 * i + spacing * i, centerY);

            canvas.scale(scales[i], scales[i]);
            canvas.drawCircle(0, 0, circleRadius, paint);

            canvas.restore();
        }
    }

    @Override
    public ArrayList<ValueAnimator> createAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList<>(indicatorColors.length);
        // Staggering starts by 0, 120 and 240 ms makes the shrink travel across the circles one
        // after another. Each pulse goes 1 → 0.3 → 1 in 750 ms and repeats forever, since −1 is
        // ValueAnimator.INFINITE.
        int[] delays = new int[] { 0, 120, 240 };
        for (int i = 0; i < indicatorColors.length; i++) {
            final int index = i;

            ValueAnimator scaleAnim = ValueAnimator.ofFloat(1, 0.3f, 1);
            scaleAnim.setDuration(750);
            scaleAnim.setRepeatCount(-1);
            scaleAnim.setStartDelay(delays[i]);
            // The listener is only stored here. The base class adds it to the animator when
            // start() runs.
            setUpdateListener(scaleAnim, new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    scales[index] = (float) valueAnimator.getAnimatedValue();
                    invalidate();
                }
            });
            animators.add(scaleAnim);
        }
        return animators;
    }
}
