/*
 * Horizontally scrolling tab strip bound to a ViewPager, with a filled triangle drawn along its
 * bottom edge that tracks the pager's scroll. Tabs come either from XML children, sized in
 * onFinishInflate, or from setTabItemTitles, one text tab per title; each is screen width /
 * visibleTabCount wide. setupWithViewPager installs a page listener that moves the triangle and
 * scrolls the strip through scrollIndicator, restyles tabs on selection, and forwards each event
 * to the optional OnTabPageChangeListener. The triangle's path and offset are built in
 * onSizeChanged.
 */
package com.taltalio.yhnursesdk.weight.indicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.taltalio.yhnursesdk.R;
import com.taltalio.yhnursesdk.i.DensityUtil2;

import java.util.List;

public class IndicatorByBgAndTriangle extends LinearLayout {
    //默认一屏幕显示4个
    private final static int DEFAULT_VISIBLE_COUNT = 4;
    private final static float WIDTH_RATIO = 0.16666667f;
    private int triangleWidth;
    private int triangleHeight;
    private final int tabWidth = (int) (getContentWidth() / 3 * WIDTH_RATIO);
    private Paint trianglePaint;
    private int visibleTabCount = DEFAULT_VISIBLE_COUNT;
    private Path trianglePath;
    private int triangleOffset;
    private float scrollOffset;
    private OnTabPageChangeListener pageChangeListener;
    private List<String> titles;
    Rect rect;
    /**
     * Text colour for every tab in the unselected state, applied by createTabView and
     * resetTabColors; the highlighted tab uses themeColor.
     */
    private int selectedTextColor = Color.parseColor("#5087ff");
    private int themeColor;

    public IndicatorByBgAndTriangle(Context context) {
        this(context, null);
    }

    /**
     * Wraps a centred TextView in a FrameLayout that is screen width / visibleTabCount wide, e.g.
     * 1080 / 4 = 270px; the margins set after setLayoutParams still apply because the frame holds
     * that same params object.
     */
    private FrameLayout createTabView(String tabText) {
        FrameLayout frameLayout = new FrameLayout(getContext());
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        linearParams.width = getContentWidth() / visibleTabCount;
        frameLayout.setLayoutParams(linearParams);
        TextView textView = new TextView(getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        linearParams.bottomMargin = DensityUtil2.dpToPx(getContext(), 14);
        linearParams.topMargin = DensityUtil2.dpToPx(getContext(), 8);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(selectedTextColor);
        textView.setPadding(DensityUtil2.dpToPx(getContext(), 22), DensityUtil2.dpToPx(getContext(), 4), DensityUtil2.dpToPx(getContext(), 22), DensityUtil2.dpToPx(getContext(), 4));
        textView.setText(tabText);
        textView.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_white_radius_15));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        textView.setLayoutParams(layoutParams);
        frameLayout.addView(textView);
        return frameLayout;
    }

    public IndicatorByBgAndTriangle(Context context, AttributeSet attrs) {
        super(context, attrs);
        themeColor = context.getResources().getColor(R.color.theme);
        TypedArray typeArray = context.obtainStyledAttributes(attrs, R.styleable.ViewPagerIndicator);
        // A zero or negative item_count falls back to 4.
        visibleTabCount = typeArray.getInt(R.styleable.ViewPagerIndicator_item_count, DEFAULT_VISIBLE_COUNT);
        if (visibleTabCount <= 0) {
            visibleTabCount = DEFAULT_VISIBLE_COUNT;
        }
        typeArray.recycle();

        trianglePaint = new Paint();
        //开启抗锯齿
        trianglePaint.setAntiAlias(true);
        trianglePaint.setColor(getContext().getResources().getColor(R.color.white));
        trianglePaint.setStyle(Paint.Style.FILL);
        trianglePaint.setPathEffect(new CornerPathEffect(3));
    }

    /**
     * The base lies on y = 0 from x = 0 to triangleWidth, and the apex sits half that width above
     * it, so height is width / 2; e.g. width 54 gives height 27 and apex (27,-27).
     */
    private void initTrianglePath() {
        trianglePath = new Path();
        triangleHeight = triangleWidth / 2;
        trianglePath.moveTo(0, 0);
        trianglePath.lineTo(triangleWidth, 0);
        trianglePath.lineTo(triangleWidth / 2, -triangleHeight);
        trianglePath.close();
    }

    /**
     * Puts every FrameLayout tab whose first child is a TextView into the unselected look; other
     * children are skipped.
     */
    private void resetTabColors() {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view instanceof FrameLayout) {
                FrameLayout tabLayou = (FrameLayout) view;
                if (tabLayou.getChildAt(0) instanceof TextView) {
                    ((TextView) tabLayou.getChildAt(0)).setTextColor(selectedTextColor);
                    tabLayou.getChildAt(0).setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_white_radius_15_half));
                }
            }
        }
    }

    /**
     * Gives the tab at index the theme text colour and the full background; an index with no child
     * yields null, so nothing changes.
     */
    protected void highlightTab(int index) {
        View view = getChildAt(index);
        if (view instanceof FrameLayout) {
            FrameLayout tabLayou = (FrameLayout) view;
            if (tabLayou.getChildAt(0) instanceof TextView) {
                ((TextView) tabLayou.getChildAt(0)).setTextColor(themeColor);
                tabLayou.getChildAt(0).setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_white_radius_15));
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        //画笔平移到正确的位置
        canvas.save();
        // Shifts to the first tab's centring offset plus the pager progress, one pixel below the
        // bottom edge; the triangle is drawn before the children, so tabs paint over it.
        canvas.translate(triangleOffset + scrollOffset, getHeight() + 1);
        canvas.drawPath(trianglePath, trianglePaint);
        canvas.restore();
        super.dispatchDraw(canvas);
    }

    /**
     * 绘制指示器跟随手指滚动以及容器滚动
     */
    public void scrollIndicator(int position, float positionOffset) {
        // scrollOffset is tab width times the fractional page position, with the int division done
        // first; e.g. width 1080, 4 visible, position 1 and offset 0.5 give 270 * 1.5 = 405.
        int with = getWidth();
        //父容器总移动的距离
        scrollOffset = with / visibleTabCount * (position + positionOffset);
        int tabWidth = getContentWidth() / visibleTabCount;
        // The strip scrolls only mid-swipe, from page visibleTabCount - 2 onward, and only when
        // there are more tabs than fit; e.g. 4 visible, position 2, offset 0.5 and 270px tabs
        // scroll to 0 * 270 + 135 = 135.
        if (positionOffset > 0 && position >= (visibleTabCount - 2) && getChildCount() > visibleTabCount) {
            if (visibleTabCount != 1) {
                scrollTo((position - (visibleTabCount - 2)) * tabWidth + (int) (tabWidth * positionOffset), 0);
            } else {
                //为1时 scrollOffset = with * position + with * positionOffset
                // 即 tabWdth * position + tabWdth * positionOffset
                scrollTo(position * tabWidth + (int) (tabWidth *
                        positionOffset), 0);
            }
        }
        //重绘
        invalidate();
    }

    /**
     * Uses the default display's full pixel width rather than this view's width, so all tab sizes
     * follow the screen.
     */
    public int getContentWidth() {
        WindowManager of22 = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics22 = new DisplayMetrics();
        of22.getDefaultDisplay().getMetrics(outMetrics22);
        return outMetrics22.widthPixels;
    }

    public Rect getRect() {
        if (rect == null) {
            int triangleHeight = DensityUtil2.dpToPx(getContext(), 10);
            int triangleWidth = DensityUtil2.dpToPx(getContext(), 80);
            int x_margin = 0;
            //矩形区域大小
            rect = new Rect(x_margin, 0, triangleWidth, -triangleHeight);
        }
        return rect;
    }

    /**
     * Each tab click selects the pager page at the same position, so setupWithViewPager must have
     * run before a tab is tapped.
     */
    public void bindTabClicks() {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            final int index = i;
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(index);
                }
            });
        }
    }

    public ViewPager viewPager;

    /**
     * setOnPageChangeListener replaces the single listener the pager held, so other code gets page
     * events only through OnTabPageChangeListener.
     */
    public void setupWithViewPager(ViewPager viewPager, int firstIndex) {
        this.viewPager = viewPager;
        this.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (null != pageChangeListener) pageChangeListener.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                scrollIndicator(position, positionOffset);
                if (null != pageChangeListener)
                    pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // All tabs are reset first and then one is highlighted, so only the new page's tab
                // keeps the selected look.
                resetTabColors();
                highlightTab(position);
                if (null != pageChangeListener) pageChangeListener.onPageSelected(position);
            }
        });
        // Styles are also applied directly, since setCurrentItem may not fire onPageSelected when
        // firstIndex is already the current item.
        viewPager.setCurrentItem(firstIndex);
        resetTabColors();
        highlightTab(firstIndex);
    }


    /**
     * 遍历设置属性
     */
    @Override
    protected void onFinishInflate() {
        Log.e("TAG", "onFinishInflate");
        super.onFinishInflate();
        // Each XML child gets weight 0 and a fixed width of screen width / visibleTabCount, which
        // assumes LinearLayout params; tab clicks are then bound.
        int cCount = getChildCount();
        if (cCount == 0) return;
        for (int i = 0; i < cCount; i++) {
            View view = getChildAt(i);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
            lp.weight = 0;
            lp.width = getContentWidth() / visibleTabCount;
            view.setLayoutParams(lp);
        }
        bindTabClicks();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is forced to exactly the screen width whatever the parent offers, so extra tabs
        // overflow and are revealed by scrollTo.
        int widthSize = getContentWidth();
        int widthModel = MeasureSpec.EXACTLY;
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize, widthModel);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The path and offset are rebuilt on each size change; the offset centres the triangle
        // under the first tab, e.g. 1080 / 4 / 2 - 54 / 2 = 108.
        triangleWidth = DensityUtil2.dpToPx(getContext(), 18);
        initTrianglePath();
        //游标偏移量
        triangleOffset = getWidth() / visibleTabCount / 2 - triangleWidth / 2;
    }

    public void setOnPageChangeListener(OnTabPageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    /**
     * A null or empty list is ignored and the current tabs stay; otherwise all children are
     * replaced and clicks are bound again.
     */
    public void setTabItemTitles(List<String> titles) {
        if (null != titles && titles.size() > 0) {
            this.removeAllViews();
            this.titles = titles;
            for (String title : titles) {
                addView(createTabView(title));
            }
            bindTabClicks();
        }
    }

    /**
     * Counts of zero or less are ignored; existing tab widths and triangleOffset are not
     * recomputed here.
     */
    public void setVisibleTabCount(int count) {
        if (count > 0) {
            this.visibleTabCount = count;
        }
    }

    /**
     * Mirrors ViewPager.OnPageChangeListener; setupWithViewPager forwards each of the three calls
     * after its own handling.
     */
    public interface OnTabPageChangeListener {
        void onPageScrollStateChanged(int state);

        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);
    }
}
