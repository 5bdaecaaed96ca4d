/*
 * Abstract animated Drawable. Subclasses supply the drawing and the list of value animators. The
 * first start() creates the animators once and attaches any listeners registered through
 * setUpdateListener, then starts them. stop() ends them and detaches the listeners. Bounds from
 * onBoundsChange are copied into a private Rect, which subclasses read through getWidth, getHeight
 * and the center getters. Drawing always goes through drawIndicator with one shared anti-aliased
 * fill Paint.
 */
package com.taltalio.fjhospital2.doctor.ui;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 所有Indicator扩展的基类，如果想要实现自定义加载动画，继承此类即可
 */
public abstract class BaseIndicatorDrawable extends Drawable implements Animatable{
    private static final Rect EMPTY_BOUNDS = new Rect();
    private int alpha = 255;
    /**
     * Starts as a shared empty Rect; setBoundsRect replaces it with a new Rect and never writes
     * into it.
     */
    protected Rect bounds = EMPTY_BOUNDS;
    private Paint paint;

    protected int intrinsicWidth;
    protected int intrinsicHeight;

    /**
     * 标志是否已经创建了动画
     */
    private boolean animatorsCreated;

    /**
     * 动画属性更新监听器集合
     */
    private HashMap<ValueAnimator, ValueAnimator.AnimatorUpdateListener> updateListeners = new HashMap<>();

    /**
     * Null until the first start(); after that it is never rebuilt.
     */
    private ArrayList<ValueAnimator> animators;

    public BaseIndicatorDrawable() {
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    private void ensureAnimators() {
        if (!animatorsCreated) {
            animators = createAnimators();
            animatorsCreated = true;
        }
    }

    /**
     * Reports the state of the first animator only; an empty list gives false, so start() would
     * run startAnimators again.
     */
    private boolean isFirstAnimatorStarted() {
        for (ValueAnimator animator : animators) {
            return animator.isStarted();
        }
        return false;
    }

    /**
     * 启动所有动画
     */
    private void startAnimators() {
        for (int i = 0; i < animators.size(); i++) {
            ValueAnimator animator = animators.get(i);
            // Listeners stay in the map after stop() removes them from the animators. That is what
            // lets a later start() attach them again.
            ValueAnimator.AnimatorUpdateListener updateListener = updateListeners.get(animator);
            if (updateListener != null) {
                animator.addUpdateListener(updateListener);
            }
            animator.start();
        }
    }

    public void setUpdateListener(ValueAnimator animator, ValueAnimator.AnimatorUpdateListener updateListener) {
        updateListeners.put(animator, updateListener);
    }

    /**
     * 停止动画
     */
    private void endAnimators() {
        // Only started animators are touched. end() jumps each one to its final value, so a
        // subclass's scale values end at their last keyframe.
        if (animators != null) {
            for (ValueAnimator animator : animators) {
                if (animator != null && animator.isStarted()) {
                    animator.removeAllUpdateListeners();
                    animator.end();
                }
            }
        }
    }

    public int getCenterX() {
        return bounds.centerX();
    }

    public int getCenterY() {
        return bounds.centerY();
    }

    @Override
    public void draw(Canvas canvas) {
        drawIndicator(canvas, paint);
    }

    public float getExactCenterX() {
        return bounds.exactCenterX();
    }

    public float getExactCenterY() {
        return bounds.exactCenterY();
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    public int getColor() {
        return paint.getColor();
    }

    public Rect getBoundsRect() {
        return bounds;
    }

    @Override
    public boolean isRunning() {
        if (animators == null) {
            return false;
        }
        for (ValueAnimator animator : animators) {
            return animator.isRunning();
        }
        return false;
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    /**
     * 开启动画
     */
    @Override
    public void start() {
        ensureAnimators();
        if (animators == null) {
            return;
        }
        // After stop(), end() leaves isStarted false, so a later start() runs the same animators
        // again instead of creating new ones.
        if (!isFirstAnimatorStarted()) {
            startAnimators();
            invalidateSelf();
        }
    }

    /**
     * 停止动画
     */
    @Override
    public void stop() {
        endAnimators();
    }

    public int getHeight() {
        return bounds.height();
    }

    public int getWidth() {
        return bounds.width();
    }

    public void invalidate() {
        invalidateSelf();
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    /**
     * 当控件大小发生改变时回调，通过 applyBounds(bounds) 把控件最新的大小设置给组件
     * @param bounds
     */
    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Copies the platform bounds into this class's own Rect.
        applyBounds(bounds);
    }

    /**
     * 设置控件的位置和大小
     */
    public void setBoundsRect(int left, int top, int right, int bottom) {
        // The intrinsic size is taken from the first non-zero width and height and kept
        // afterwards. A first 0×0 bounds leaves both at zero until a non-empty one arrives.
        this.bounds = new Rect(left, top, right, bottom);
        if (intrinsicWidth == 0) {
            intrinsicWidth = bounds.width();
        }
        if (intrinsicHeight == 0) {
            intrinsicHeight = bounds.height();
        }
    }

    /**
     * 如果指示器大小发生改变，就会进入这里
     * @param bounds 新的大小、坐标
     */
    public void applyBounds(Rect bounds) {
        this.setBoundsRect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {}

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public abstract void drawIndicator(Canvas canvas, Paint paint);

    public abstract ArrayList<ValueAnimator> createAnimators();
}
