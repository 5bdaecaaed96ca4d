/*
 * Row of tappable option views with a filled triangle on its bottom edge, drawn under the selected
 * option. Children come from XML. onFinishInflate dims them to half alpha, routes their clicks
 * here and marks the first as selected, and onLayout then places the triangle under that first
 * child. A click moves triangleCenterX to the clicked child's centre, dims the rest, redraws, and
 * then notifies the item listener. A touch that starts outside every child is swallowed.
 */
package com.taltalio.yhnursesdk.weight.indicator;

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

import com.taltalio.yhnursesdk.R;
import com.taltalio.yhnursesdk.i.DensityUtil2;

public class TriangleIndicator extends LinearLayout
        implements View.OnClickListener {
    private Paint paint;
    private int triangleColor;
    private int triangleWidth;
    private int triangleHeight;
    private Path trianglePath;
    /**
     * Horizontal centre of the triangle in this view's coordinates; 0 means it has not been placed
     * yet, which onLayout checks.
     */
    private float triangleCenterX;
    private View selectedView;
    private TriangleIndicator.OnItemClickListener itemClickListener;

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

    private void setSelectedView(View view) {
        view.setAlpha(1f);
        selectedView = view;
    }

    /**
     * Colour defaults to white, width to 17dp and height to 9dp; getDimension yields pixels as a
     * float, which the int cast truncates.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TriangleIndicator);
        triangleColor = typedArray.getColor(R.styleable.TriangleIndicator_triangle_color, Color.parseColor("#FFFFFF"));
        triangleWidth = (int) typedArray.getDimension(R.styleable.TriangleIndicator_triangle_width, DensityUtil2.dpToPx(context, 17));
        triangleHeight = (int) typedArray.getDimension(R.styleable.TriangleIndicator_triangle_height, DensityUtil2.dpToPx(context, 9));
        typedArray.recycle();

        trianglePath = new Path();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(triangleColor);
    }

    private boolean hitTestChildren(int rawX, int rawY) {
        boolean isHit = false;
        int childCount = getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                View childView = getChildAt(i);
                if (isPointInView(childView, rawX, rawY)) {
                    isHit = true;
                    break;
                }
            }
        }
        return isHit;
    }

    /**
     * Compares raw screen coordinates against the child's on-screen bounds, built from its
     * measured size; points on the edges count as inside.
     */
    private boolean isPointInView(View childView, int x, int y) {
        if (childView == null) return false;

        int[] childViewLocation = new int[2];
        childView.getLocationOnScreen(childViewLocation);
        int left = childViewLocation[0];
        int top = childViewLocation[1];
        int right = left + childView.getMeasuredWidth();
        int bottom = top + childView.getMeasuredHeight();

        boolean inVIew = y >= top && y <= bottom && x >= left && x <= right;
        return inVIew;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // A down event outside every child returns true here, so it is consumed and never reaches
        // the children or the layout's own handling.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            int rawX = (int) event.getRawX();
            int rawY = (int) event.getRawY();
            if (!hitTestChildren(rawX, rawY)) {
                return true;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onClick(View clickedView) {
        // Clicking the option that is already selected does nothing, not even the listener
        // callback.
        if (clickedView == selectedView) {
            return;
        }
        // Integer centre: a child at left 200 that is 150px wide gives 275.
        triangleCenterX = clickedView.getLeft() + clickedView.getMeasuredWidth() / 2;
        //选中选项修改透明度为1,同时取消上次选中选项透明度
        int childCount = getChildCount();
        // Every child is dimmed first so the previous selection loses full alpha; setSelectedView
        // then restores the clicked one to 1.
        for (int i = 0; i != childCount; i++) {
            View childView = getChildAt(i);
            childView.setAlpha(0.5f);
        }
        setSelectedView(clickedView);

        //重绘以回显选中效果
        invalidate();

        if (itemClickListener != null) {
            itemClickListener.onItemClick(clickedView);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //绘制三角形
        trianglePath.reset();
        // The base runs along the bottom edge, triangleWidth wide around the centre, with the apex
        // triangleHeight above it; e.g. centre 275, width 51 and height 27 on a 120px tall view
        // give (249.5,120), (275,93) and (300.5,120).
        trianglePath.moveTo(triangleCenterX - triangleWidth / 2f, getHeight());
        trianglePath.lineTo(triangleCenterX, getHeight() - triangleHeight);
        trianglePath.lineTo(triangleCenterX + triangleWidth / 2f, getHeight());
        trianglePath.close();
        canvas.drawPath(trianglePath, paint);

        super.onDraw(canvas);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only children present at inflation get the dimming and this click listener; views added
        // later are not wired.
        int childCount = getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                View childView = getChildAt(i);
                childView.setAlpha(0.5f);
                childView.setOnClickListener(this);//设置选项点击回调
            }
            //初始默认选中
            View firstView = getChildAt(0);
            setSelectedView(firstView);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // triangleCenterX is taken from the first child only while it is still 0, so after a click
        // a later layout pass keeps the clicked position.
        if (!changed) return;

        //初次绘制或子view更新后需更新角形位置
        int childCount = getChildCount();
        if (childCount > 0 && triangleCenterX == 0) {
            View firstView = getChildAt(0);
            triangleCenterX = firstView.getLeft() + firstView.getMeasuredWidth() / 2;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setOnItemClickListener(TriangleIndicator.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view);
    }
}
