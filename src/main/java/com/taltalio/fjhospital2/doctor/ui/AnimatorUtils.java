/*
 * Static factories that build, but never start, property animations on a View: translationY, scale
 * and alpha, returned either as one ObjectAnimator or grouped in an AnimatorSet. Each call creates
 * new animators bound to the passed view. The caller starts, cancels and keeps what is returned.
 * Sub-durations are derived from the passed duration by integer division of milliseconds.
 */
package com.taltalio.fjhospital2.doctor.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public class AnimatorUtils {

    /**
     * Moves the view from start to end on translationY at a constant rate for the whole duration.
     * At the same time both scales shrink from 1.2 to 0.9, slowing down, over the first third
     * only. With duration 900, the scale settles at 300 ms and the drop ends at 900 ms.
     */
    public static AnimatorSet bounceDrop(View target, long duration, int start, int end) {
        AnimatorSet animSet = new AnimatorSet();
        ObjectAnimator mFlipAnim = ObjectAnimator.ofFloat(target, View.TRANSLATION_Y, start, end);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, "scaleX", 1.2f, 0.9f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, "scaleY", 1.2f, 0.9f);
        scaleX.setDuration(duration / 3);
        scaleX.setInterpolator(new DecelerateInterpolator());
        scaleY.setDuration(duration / 3);
        scaleY.setInterpolator(new DecelerateInterpolator());
        mFlipAnim.setDuration(duration);
        mFlipAnim.setInterpolator(new LinearInterpolator());
        animSet.play(mFlipAnim).with(scaleX).with(scaleY);
        return animSet;
    }

    /**
     * 缩小淡出
     */
    public static AnimatorSet shrinkFade(View v, long duration) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(v, View.SCALE_X, 1F, 0.2F);
        scaleXAnim.setDuration(duration / 4);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(v, View.SCALE_Y, 1F, 0.2F);
        scaleYAnim.setDuration(duration / 4);

        ObjectAnimator sX = ObjectAnimator.ofFloat(v, View.SCALE_X, 0.8F, 1F);
        sX.setDuration(duration / 4);
        ObjectAnimator sY = ObjectAnimator.ofFloat(v, View.SCALE_Y, 0.8F, 1F);
        sY.setDuration(duration / 4);
        ObjectAnimator shrinkX = ObjectAnimator.ofFloat(v, View.SCALE_X, 1F, 0.2F);
        shrinkX.setDuration((duration - duration / 2));
        ObjectAnimator shrinkY = ObjectAnimator.ofFloat(v, View.SCALE_Y, 1F, 0.2F);
        shrinkY.setDuration((duration - duration / 2));
        ObjectAnimator fadeAnim = ObjectAnimator.ofFloat(v, View.ALPHA, 0.8F, 0F);
        fadeAnim.setDuration(duration / 3);
        // The set plays the 1→0.2 scale on both axes over a quarter of duration, together with the
        // 0.8→0 fade over a third. With duration 1200, the view is at 0.2 scale by 300 ms and
        // fully transparent by 400 ms.
        animatorSet.playTogether(scaleXAnim, scaleYAnim, fadeAnim);
        return animatorSet;
    }

    /**
     * The 400 ms start delay is fixed and comes before duration, so the move ends 400 + duration
     * ms after start().
     */
    public static ObjectAnimator slideWithDelay(View v, long duration, int start, int end) {
        ObjectAnimator translation = ObjectAnimator.ofFloat(v, View.TRANSLATION_Y, start, end);
        translation.setDuration(duration);
        translation.setStartDelay(400);
        translation.setInterpolator(new AccelerateDecelerateInterpolator());
        return translation;
    }

    /**
     * @param v        要操做的View
     */
    public static AnimatorSet slideFade(View v, long duration, int start, int end) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator translation = ObjectAnimator.ofFloat(v, View.TRANSLATION_Y, start, end);
        translation.setDuration(duration);
        translation.setInterpolator(new AccelerateDecelerateInterpolator());
        ObjectAnimator fadeAnim = ObjectAnimator.ofFloat(v, View.ALPHA, 1F, 0F);
        fadeAnim.setDuration(duration);
        fadeAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        // Translation and the 1→0 fade share duration and easing, so the view reaches end at the
        // moment it becomes invisible.
        animatorSet.playTogether(translation, fadeAnim);
        return animatorSet;
    }

    /**
     * Swings translationY between 0 and 10 px, reversing on every repeat and repeating without
     * end. It runs until the caller cancels or ends it. With duration 500, one down-and-up cycle
     * takes 1000 ms.
     */
    public static ObjectAnimator repeatBounce(View v, long duration) {
        ObjectAnimator translation = ObjectAnimator.ofFloat(v, View.TRANSLATION_Y, 0,
                10);
        translation.setDuration(duration);
        translation.setStartDelay(400);
        translation.setRepeatMode(ValueAnimator.REVERSE);
        translation.setRepeatCount(ValueAnimator.INFINITE);
        return translation;
    }

    /**
     * The int bounds become floats on the 0–1 alpha scale, so only whole values such as 0 and 1
     * can be passed.
     */
    public static ObjectAnimator fadeWithDelay(View v, long delay, long duration,
                                               int start, int end) {
        ObjectAnimator fade = ObjectAnimator.ofFloat(v, View.ALPHA, start, end);
        fade.setDuration(duration);
        fade.setStartDelay(delay);
        fade.setInterpolator(new AccelerateDecelerateInterpolator());
        return fade;
    }
}
