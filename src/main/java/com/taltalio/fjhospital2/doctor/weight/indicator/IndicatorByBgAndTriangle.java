/*
 * A horizontally scrolling tab strip tied to a ViewPager. Each tab is a label on a rounded
 * background, and a filled triangle is drawn under the current page. The strip is measured at
 * screen width, and each tab is screen width divided by visibleTabCount, whether it came from XML
 * or from setTabItemTitles. setupWithViewPager installs the pager listener: scroll callbacks feed
 * updateIndicatorPosition, and selection callbacks restyle the tabs before being forwarded to the
 * optional external listener. Tab clicks call viewPager.setCurrentItem, so setupWithViewPager has
 * to run before any tab is clicked.
 */
package com.taltalio.fjhospital2.doctor.weight.indicator;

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
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.taltalio.fjhospital2.doctor.R;
import com.taltalio.inquiry.utils.DensityUtil;

import java.util.List;

public class IndicatorByBgAndTriangle extends LinearLayout {

    // 一页展示4个tab
    private final static int defaultVisibleTabCount = 4;
    /**
     * Tab占总宽度的比例
     */
    private static final float tabWidthRatio = 0.166666667f;
    //Tab的文本颜色
    private int selectedTextColor = Color.parseColor("#5087ff");
    /**
     * Filled with the theme colour in the constructor. selectTab puts it on the highlighted tab's
     * text, while dimAllTabs uses selectedTextColor for the other tabs.
     */
    private int normalTextColor;

    private final int tabPaddingWidth = (int) (getContentWidth() / 3 * tabWidthRatio);
    public ViewPager viewPager;
    // 自定义属性:一页可见的Tab数量，默认4个
    private int visibleTabCount = 4;

    // 用于绘制三角形的画笔
    private Paint trianglePaint;
    // 三角形的高度
    private int triangleHeight;
    // 三角形的宽度
    private int triangleWidth;
    // 三角形的Path
    private Path trianglePath;
    private float indicatorX;
    // tab标题
    private List<String> tabTitles;
    private OnPageChangeListener pageChangeListener;
    // 三角形起始位置
    private int triangleStartX;
    //Tab的矩形指示器
    Rect rect;

    public IndicatorByBgAndTriangle(Context context) {
        this(context, null);
    }

    /**
     * 初始化Tab Item View
     *
     * @param tabItemTitle tab-item-title
     * @return Tab
     */
    private FrameLayout createTabView(String tabItemTitle) {

        // 外层布局
        FrameLayout frameLayout = new FrameLayout(getContext());
        LinearLayout.LayoutParams parentLayParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // One visible slot wide, for example 1080 / 4 = 270 px. The width is read when the tab is
        // created, so setVisibleTabCount must come before setTabItemTitles for the new count to
        // apply.
        parentLayParams.width = getContentWidth() / visibleTabCount;
        frameLayout.setLayoutParams(parentLayParams);

        // 内层布局
        TextView textView = new TextView(getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        parentLayParams.bottomMargin = DensityUtil.dip2px(getContext(), 14.0F);
        parentLayParams.topMargin = DensityUtil.dip2px(getContext(), 8.0F);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(selectedTextColor);
        textView.setPadding(DensityUtil.dip2px(getContext(), 22.0F), DensityUtil.dip2px(getContext(), 4.0F), DensityUtil.dip2px(getContext(), 22.0F), DensityUtil.dip2px(getContext(), 4.0F));
        textView.setText(tabItemTitle);
        textView.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_white_radius_15));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        textView.setLayoutParams(layoutParams);

        frameLayout.addView(textView);

        return frameLayout;
    }

    public IndicatorByBgAndTriangle(Context context, AttributeSet attrs) {
        super(context, attrs);
        normalTextColor = context.getResources().getColor(R.color.theme);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ViewPagerIndicator);
        // Reads index 0 of the ViewPagerIndicator styleable. Zero and negative values fall back to 4.
        // Every tab width and offset divides by this count.
        visibleTabCount = ta.getInt(0, defaultVisibleTabCount);
        if (visibleTabCount <= 0)
            visibleTabCount = defaultVisibleTabCount;
        ta.recycle();

        trianglePaint = new Paint();
        trianglePaint.setAntiAlias(true);
        trianglePaint.setColor(getContext().getResources().getColor(R.color.white));
        trianglePaint.setStyle(Paint.Style.FILL);
        trianglePaint.setPathEffect(new CornerPathEffect(3));
    }

    /**
     * Builds the triangle in local coordinates, with its base from (0,0) to (triangleWidth,0) and
     * its apex at (triangleWidth/2, -triangleHeight), so it points up. The height is half the
     * width: a width of 54 gives 27.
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
     * 重置所有Tab为默认(未选中)状态
     */
    private void dimAllTabs() {
        // Restyles only a FrameLayout whose first child is a TextView, the shape createTabView
        // builds; XML tabs with any other structure are left as they are.
        for (int position = 0; position < getChildCount(); position++) {
            View view = getChildAt(position);
            if (view instanceof FrameLayout) {
                FrameLayout linearLayout = (FrameLayout) view;
                if (linearLayout.getChildAt(0) instanceof TextView) {
                    ((TextView) linearLayout.getChildAt(0)).setTextColor(selectedTextColor);
                    linearLayout.getChildAt(0).setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_white_radius_15_half));
                }
            }
        }
    }

    /**
     * 高亮选中的Tab
     *
     * @param position 选中的Tab索引
     */
    protected void selectTab(int position) {
        // getChildAt returns null for a position with no child, which fails the instanceof test,
        // so nothing changes.
        View tabView = getChildAt(position);
        if (tabView instanceof FrameLayout) {
            FrameLayout linearLayout = (FrameLayout) tabView;
            if (linearLayout.getChildAt(0) instanceof TextView) {
                ((TextView) linearLayout.getChildAt(0)).setTextColor(normalTextColor);
                linearLayout.getChildAt(0).setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_white_radius_15));
            }
        }
    }

    /**
     * 先画指示器，再画所有子View
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn before the children, so the tabs paint over it. Its base sits one pixel below the
        // bottom edge, and the apex rises triangleHeight into the view.
        canvas.save();
        canvas.translate(triangleStartX + indicatorX, getHeight() + 1);
        canvas.drawPath(trianglePath, trianglePaint);
        canvas.restore();
        super.dispatchDraw(canvas);
    }

    /**
     * 指示器定位由ViewPager的滚动事件回调触发
     */
    public void updateIndicatorPosition(int position, float positionOffset) {
        // The width is divided as integers before the float multiply: width 1080, 4 slots,
        // position 1 and offset 0.5 give 270 * 1.5 = 405.
        indicatorX = getWidth() / visibleTabCount * (position + positionOffset);
        int tabWidth = getContentWidth() / visibleTabCount;

        // Scrolls only while leaving a page at slot visibleTabCount-2 or beyond, and only when
        // there are more tabs than fit. With 4 slots, a tabWidth of 270, position 2 and offset
        // 0.5, the scroll is (2-2)*270 + 135 = 135 px.
        if (positionOffset > 0 && position >= (visibleTabCount - 2)
                && getChildCount() > visibleTabCount) {
            if (visibleTabCount != 1) {
                this.scrollTo((position - (visibleTabCount - 2)) * tabWidth + (int) (tabWidth * positionOffset), 0);
            } else // 为visibleTabCount == 1的情况作单独处理
            {
                // With a single slot the general formula would use position+1 and run one tab
                // ahead, so this branch uses position * tabWidth directly.
                this.scrollTo(position * tabWidth + (int) (tabWidth * positionOffset), 0);
            }
        }
        invalidate();
    }

    /**
     * 一页内容显示的布局宽度(屏幕宽度)
     */
    public int getContentWidth() {
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    public Rect getRect() {
        if (rect == null) {
            int h = DensityUtil.dip2px(getContext(), 10.0F);
            int w = DensityUtil.dip2px(getContext(), 80.0F);
            rect = new Rect(0, 0, w, h * -1);
        }
        return rect;
    }

    /**
     * 为每个Tab绑定点击事件，点击时切换ViewPager到对应页
     */
    public void bindTabClickListeners() {
        // pos is a copy for each pass of the loop that the listener keeps. Only the children
        // present now get listeners, so callers run this after adding tabs.
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            int pos = i; // 供匿名内部类使用的局部副本
            View tabView = getChildAt(i);
            tabView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    viewPager.setCurrentItem(pos);
                }
            });
        }
    }

    public void setupWithViewPager(ViewPager vp, int positionShow) {
        // 进行ViewPager的事件绑定
        this.viewPager = vp;
        // This replaces the pager's single listener set this way. Outside code should register
        // through this class's setOnPageChangeListener, which each callback forwards to after the
        // indicator has updated itself.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrollStateChanged(state);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                updateIndicatorPosition(position, positionOffset);
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                dimAllTabs();
                selectTab(position);
                if (pageChangeListener != null) {
                    pageChangeListener.onPageSelected(position);
                }
            }
        });

        // The tabs are restyled directly because the pager reports onPageSelected only when the
        // item changes. If positionShow were already current, no tab would be highlighted
        // otherwise.
        viewPager.setCurrentItem(positionShow);
        dimAllTabs();
        selectTab(positionShow);
    }

    // 设置页面变化的外部回调
    public void setOnPageChangeListener(OnPageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    @Override
    protected void onFinishInflate() {
        Log.e("TAG", "onFinishInflate");
        super.onFinishInflate();
        // XML tabs get weight 0 and a fixed slot width, so LinearLayout weights cannot resize them
        // away from screen width / visibleTabCount.
        int cCount = getChildCount();
        if (cCount == 0)
            return;

        for (int i = 0; i < cCount; i++) {
            View view = getChildAt(i);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
            lp.weight = 0;
            lp.width = getContentWidth() / visibleTabCount;
            view.setLayoutParams(lp);
        }
        // 设置Item的click事件
        bindTabClickListeners();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.makeMeasureSpec(getContentWidth(), MeasureSpec.EXACTLY);
        super.onMeasure(width, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The size and start point depend on the final width, so they are rebuilt on every size
        // change. The start centres the triangle in the first slot: 1080/4/2 = 135, minus half of
        // a 54 px triangle, gives 108.
        triangleWidth = DensityUtil.dip2px(getContext(), 18.0F);
        initTrianglePath();
        // 指示器初始位置居中
        triangleStartX = getWidth() / visibleTabCount / 2 - triangleWidth / 2;
    }

    /**
     * 设置Tab的标题内容 可选，可以自己在布局文件中写死
     */
    public void setTabItemTitles(List<String> datas) {
        // 如果传入的list有值，则移除布局文件中设置的view
        if (datas != null && datas.size() > 0) {
            // Reached only with a non-empty list. Every existing child, XML tabs included, is
            // replaced by one generated tab per title.
            this.removeAllViews();
            this.tabTitles = datas;

            for (String title : tabTitles) {
                // 添加view
                addView(createTabView(title));
            }
            // 设置item的click事件
            this.bindTabClickListeners();
        }
    }

    /*
     *
     * 设置可见Tab的数量
     */
    public void setVisibleTabCount(int count) {
        // A count of zero or less is ignored. Existing tab widths and the triangle start are not
        // recomputed here.
        if (count > 0)
            this.visibleTabCount = count;
    }

    public interface OnPageChangeListener {

        void onPageScrolled(int position, float positionOffset,
                            int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

}
