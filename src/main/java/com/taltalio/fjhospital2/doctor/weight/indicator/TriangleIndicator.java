/*
 * A row of clickable items with a filled triangle on the bottom edge under the selected item.
 * onFinishInflate wires each XML child to onClick, dims it to half alpha and selects the first
 * child; onLayout then centres the triangle under that child. onClick dims every child, restores
 * the tapped one, moves triangleCenterX, redraws and then notifies the listener. Presses that
 * start outside all children are swallowed.
 */
package com.taltalio.fjhospital2.doctor.weight.indicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.taltalio.fjhospital2.doctor.R;
import com.taltalio.inquiry.utils.DensityUtil;

/**
 * 三角形(上三角)的指示器
 * 该三角形指示器中的Item，默认采用线性布局，可以从Xml中添加Item
 */
public class TriangleIndicator extends LinearLayout implements View.OnClickListener {
    private Path trianglePath;
    private Paint trianglePaint;
    private float triangleCenterX;
    private int triangleHeight;
    private int triangleWidth;
    private int triangleColor;
    private OnItemClickListener itemClickListener;
    private View selectedView;

    public TriangleIndicator(Context context) {
        this(context, null);
    }

    public TriangleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TriangleIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // A LinearLayout without a background skips onDraw, where the triangle is drawn.
        setWillNotDraw(false);
        initAttributes(context, attrs);
    }

    /**
     * 选中指定的view
     */
    private void selectItem(View view) {
        view.setAlpha(1.0f);
        selectedView = view;
    }

    /**
     * 初始化布局属性
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TriangleIndicator);
        // Styleable indices are read as 0 for colour, 2 for width and 1 for height. The defaults
        // are white, 17dp and 9dp, and dimensions are truncated to whole pixels.
        triangleColor = typedArray.getColor(0, Color.parseColor("#FFFFFF"));
        triangleWidth = (int) typedArray.getDimension(2, DensityUtil.dip2px(context, 17f));
        triangleHeight = (int) typedArray.getDimension(1, DensityUtil.dip2px(context, 9.0f));
        typedArray.recycle();

        trianglePath = new Path();
        trianglePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trianglePaint.setStyle(Paint.Style.FILL);
        trianglePaint.setColor(triangleColor);
    }

    /**
     * 判断触摸事件的坐标是否在某个子View的内部
     *
     * @param x 触摸事件的x坐标
     * @param y 触摸事件的y坐标
     * @return 若触摸事件的坐标在任一子View内部，返回true; 否则，返回false.
     */
    private boolean isTouchInsideChild(int x, int y) {
        int childCount = getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                View view = getChildAt(i);
                if (isPointInView(view, x, y)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * @param view 待判断的子view
     * @param x    触摸事件的x坐标
     * @param y    触摸事件的y坐标
     * @return 判断触摸事件的坐标是否在view的内部
     */
    private boolean isPointInView(View view, int x, int y) {
        if (view == null) return false;
        int[] location = new int[2];
        // Works in raw screen coordinates with inclusive edges: a child at screen x 100 with width
        // 50 accepts x from 100 to 150.
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        return (y >= top && y <= bottom && x >= left && x <= right);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only the first press is tested. A press in a gap or in padding is reported as handled
        // and never reaches a child.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            boolean isInChildView = isTouchInsideChild((int) event.getRawX(), (int) event.getRawY());
            if (!isInChildView) {
                return true;
            }
        }
        return super.dispatchTouchEvent(event);
    }


    @Override
    public void onClick(View view) {
        // Tapping the item that is already selected does nothing and fires no callback.
        if (view == selectedView) return;
        // Integer division drops the half pixel: left 200 and width 75 give 237.
        triangleCenterX = view.getLeft() + view.getMeasuredWidth() / 2;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            getChildAt(i).setAlpha(0.5f);
        }
        selectItem(view);
        invalidate();
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on each draw from triangleCenterX. It is drawn before super.onDraw,
        // so anything the layout itself paints goes over it.
        trianglePath.reset();
        trianglePath.moveTo(triangleCenterX - triangleWidth / 2f, getHeight());
        trianglePath.lineTo(triangleCenterX, getHeight() - triangleHeight);
        trianglePath.lineTo(triangleCenterX + triangleWidth / 2f, getHeight());
        trianglePath.close();
        canvas.drawPath(trianglePath, trianglePaint);
        super.onDraw(canvas);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only children present at inflation are wired and dimmed; items added later in code get
        // no click listener.
        int childCount = getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                View childView = getChildAt(i);
                childView.setAlpha(0.5f);
                childView.setOnClickListener(this);
            }
            View defaultSelectedView = getChildAt(0);
            selectItem(defaultSelectedView);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (!changed) {
            return;
        }
        int childCount = getChildCount();
        // The centre is set only while it is still 0, so a position chosen by a click is not reset
        // by later layouts.
        if (childCount > 0 && triangleCenterX == 0) {
            View view = getChildAt(0);
            triangleCenterX = view.getLeft() + view.getMeasuredWidth() / 2;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * 子View的点击事件监听
     */
    public interface OnItemClickListener {
        void onItemClick(View view);
    }
}
