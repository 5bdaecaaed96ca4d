/*
 * A horizontal tab strip that works with a ViewPager. It shows one bold TextView per title, colors
 * the selected tab and draws a short filled bar under the tabs that follows page scrolling. Tabs
 * are built lazily on the first onMeasure, because each tab is as wide as the measured width
 * divided by visibleTabCount. onSizeChanged then sizes the bar to one sixth of a tab and centers
 * it. setViewPager installs a page listener that sends scroll progress to updateScroll and
 * selections to the text colors, then forwards every event to an optional PageChangeListener.
 * Titles and the visible count must be set before the first measure, because tab creation runs
 * only once.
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
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.taltalio.fjhospital2.doctor.R;
import com.taltalio.inquiry.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerIndicator extends LinearLayout {

    /**
     * Built and cached lazily by getRect: 80dp wide, with a bottom of -3dp, so it extends upward
     * from its origin the same way the indicator path does.
     */
    Rect rect;
    /**
     * 初始化时 的个数
     */
    private int visibleTabCount = DEFAULT_TAB_COUNT;
    /**
     * 指示器的宽度
     */
    private int indicatorWidth;
    /**
     * 指示器的高度
     */
    private int indicatorHeight;

    /**
     * Distance from a tab's left edge to the bar that centers the bar in the tab. It is recomputed
     * in onSizeChanged.
     */
    private int indicatorOffset;
    /**
     * 指示器宽度占tab宽度的比例
     */
    private static final float LINE_WIDTH_RATIO = 1f / 6;
    /**
     * Fallback used when the XML attribute is missing, zero or negative.
     */
    private static final int DEFAULT_TAB_COUNT = 4;

    private Paint paint;

    /**
     * Replaced only through setTabItemTitles and read once, by addTabViews.
     */
    private List<String> tabTitles = new ArrayList<>();

    /**
     * Stays null until setViewPager runs. Tab clicks change its current item only when it is set.
     */
    public ViewPager viewPager;
    /**
     * 设置textView的颜色 -- 选择态
     */
    private int selectedTextColor;

    /**
     * Horizontal shift of the bar away from the first tab, in pixels. updateScroll rewrites it on
     * every scroll event.
     */
    private float translationX;

    private int normalTextColor = Color.parseColor("#99196FFA");

    /**
     * Closed rectangle running from y=0 up to -indicatorHeight. It is rebuilt on every size
     * change.
     */
    private Path indicatorPath;

    /**
     * Called after a tab click, never for swipes.
     */
    TabSelectListener onSelectListener;
    /**
     * Receives each ViewPager event after this view has handled it.
     */
    private PageChangeListener pageChangeListener;

    /**
     * Runs only from addTabViews inside onMeasure, after super.onMeasure, so getMeasuredWidth is
     * already valid. For example, 1080px across 4 visible tabs gives each tab 270px. The 4dp
     * bottom margin leaves room for the bar.
     */
    private TextView createTabView(String label) {
        TextView textView = new TextView(getContext());
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.width = getMeasuredWidth() / visibleTabCount;
        params.bottomMargin = DensityUtil.dip2px(getContext(), 4);

        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(normalTextColor);
        textView.setText(label);
        //加粗字体
        textView.getPaint().setFakeBoldText(true);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        textView.setLayoutParams(params);
        return textView;
    }

    /**
     * Last index passed to highlightTab. addTabViews re-highlights it, so a selection made before
     * the tabs exist still takes effect once they are built.
     */
    int currentPosition = 0;

    /**
     * The y values are negative so that, when dispatchDraw moves the canvas to just below the
     * bottom edge, the 3dp bar extends upward into the tabs' bottom margin.
     */
    private void createIndicatorPath() {
        indicatorPath = new Path();
        indicatorHeight = DensityUtil.dip2px(getContext(), 3);
        indicatorPath.moveTo(0, 0);
        indicatorPath.lineTo(this.indicatorWidth, 0);
        indicatorPath.lineTo(this.indicatorWidth, -indicatorHeight);
        indicatorPath.lineTo(0, -indicatorHeight);
        indicatorPath.close();
    }

    /**
     * Children that are not TextViews are skipped.
     */
    private void resetTextColors() {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(normalTextColor);
            }
        }
    }

    /**
     * Colors only the new tab and does not clear the old one, so a change of selection needs
     * resetTextColors first. If position has no child, getChildAt returns null and only
     * currentPosition changes.
     */
    public void highlightTab(int position) {
        currentPosition = position;
        View view = getChildAt(position);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(selectedTextColor);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The canvas moves to the tab offset plus the scroll shift, one pixel below the bottom.
        // The bar is drawn before super.dispatchDraw, so any child that overlaps it paints on top.
        canvas.save();
        canvas.translate(indicatorOffset + translationX, getHeight() + 1);
        canvas.drawPath(indicatorPath, paint);
        canvas.restore();
        super.dispatchDraw(canvas);
    }

    /**
     * Prevents repeated onMeasure passes from rebuilding the tabs. It is set even when there are
     * no titles, so titles given after that point are never shown.
     */
    boolean tabsInitialized = false;

    /**
     * When titles exist, any children inflated from XML are removed and replaced. Without titles
     * those children stay, already sized and bound by onFinishInflate.
     */
    public void addTabViews() {
        if (!tabsInitialized) {
            tabsInitialized = true;
            if (tabTitles != null && tabTitles.size() > 0) {
                removeAllViews();
                for (String title : tabTitles) {
                    addView(createTabView(title));
                }
                bindTabClickListeners();
            }
            highlightTab(currentPosition);
        }
    }


    public Rect getRect() {
        if (rect == null) {
            int height = DensityUtil.dip2px(getContext(), 3);
            int width = DensityUtil.dip2px(getContext(), 80);
            rect = new Rect(0, 0, width, height * -1);
        }
        return rect;
    }

    /**
     * Example: 1080px width with 4 visible tabs gives 270px per tab. Position 1 at offset 0.5 puts
     * the bar at 270*1.5 = 405. The container scrolls only while mid-swipe, from the
     * second-to-last visible slot onward, and only when there are more tabs than fit. Position 3
     * at offset 0.5 scrolls to (3-2)*270+135 = 405.
     */
    public void updateScroll(int position, float positionOffset) {
        translationX = getWidth() / visibleTabCount * (position + positionOffset);//translationX=tab宽度*(剩余的百分比+position)
        int tabWidth = getWidth() / visibleTabCount;
        // 容器滚动，当移动到倒数第二个的时候，开始滚动
        if (positionOffset > 0 && position >= (visibleTabCount - 2) && getChildCount() > visibleTabCount) {
            // When visibleTabCount is 1, visibleTabCount-2 is -1. The general formula would then
            // scroll one tab too far, so this case scrolls to the current tab itself.
            if (visibleTabCount != 1) {
                this.scrollTo((position - (visibleTabCount - 2)) * tabWidth + (int) (tabWidth * positionOffset), 0);
            } else {
                // 为1时 scrollTo 为 tab的宽度
                this.scrollTo(position * tabWidth + (int) (tabWidth * positionOffset), 0);
            }
        }
        invalidate();
    }


    /**
     * The click sets the pager's current item, and the page listener then recolors the tabs. The
     * select listener is called after that. Each call replaces any earlier click listener on the
     * children.
     */
    public void bindTabClickListeners() {
        for (int i = 0, count = getChildCount(); i < count; i++) {
            final int position = i;
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewPager != null) {
                        viewPager.setCurrentItem(position);
                    }
                    if (onSelectListener != null) {
                        onSelectListener.onTabSelected(position);
                    }
                }
            });
        }
    }

    /**
     * setOnPageChangeListener keeps one listener, so this replaces any listener set earlier
     * through the same method.
     */
    public void setViewPager(ViewPager mViewPager, int pos) {
        this.viewPager = mViewPager;
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrollStateChanged(state);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                updateScroll(position, positionOffset);
                if (pageChangeListener != null)
                    pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // Cleared first because highlightTab colors only the new tab.
                resetTextColors();
                highlightTab(position);
                if (pageChangeListener != null) {
                    pageChangeListener.onPageSelected(position);
                }
            }
        });
        // setCurrentItem may fire no selection event, for example when pos is already the current
        // page, so the tab is also highlighted directly.
        mViewPager.setCurrentItem(pos);
        highlightTab(pos);
    }

    @Override
    protected void onFinishInflate() {
        Log.e("TAG", "onFinishInflate");
        super.onFinishInflate();
        // Applies only to children declared in XML. Their size comes from the screen width because
        // this view has not been measured yet.
        int cCount = getChildCount();
        if (cCount == 0) {
            return;
        }
        for (int i = 0; i < cCount; i++) {
            View view = getChildAt(i);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view
                    .getLayoutParams();
            // Weight 0 stops LinearLayout from stretching the children, so the fixed width is
            // kept.
            lp.weight = 0;
            lp.width = getResources().getDisplayMetrics().widthPixels / visibleTabCount;
            view.setLayoutParams(lp);
        }
        bindTabClickListeners();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec,
                             int heightMeasureSpec) {
        // super.onMeasure must run first, because createTabView reads getMeasuredWidth.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        addTabViews();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: 1080/4 = 270px per tab, so the bar is 270/6 = 45px. The offset is 135-22 = 113,
        // which centers the bar.
        indicatorWidth = (int) (getWidth() / visibleTabCount * LINE_WIDTH_RATIO);
        createIndicatorPath();
        indicatorOffset = getWidth() / visibleTabCount / 2 - indicatorWidth / 2;
    }

    /**
     * Mirrors the ViewPager callbacks. setViewPager forwards each one after updating the tabs.
     */
    public interface PageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    public void setOnPageChangeListener(PageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    public void setOnSelectListener(TabSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface TabSelectListener {
        void onTabSelected(int pos);
    }

    /**
     * Only lists with at least two titles are accepted. A null, empty or single-title list leaves
     * the previous titles in place.
     */
    public void setTabItemTitles(List<String> datas) {
        if (datas != null && datas.size() > 1) {
            tabTitles.clear();
            tabTitles.addAll(datas);
        }
    }

    /**
     * Non-positive counts are ignored, which keeps every division by visibleTabCount away from
     * zero. Tabs that already exist are not resized.
     */
    public void setVisibleTabCount(int count) {
        if (count > 0)
            visibleTabCount = count;
    }

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectedTextColor = context.getResources().getColor(R.color.theme);
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.ViewPagerIndicator);
        // Reads the first attribute of the ViewPagerIndicator styleable.
        visibleTabCount = a.getInt(
                0,
                DEFAULT_TAB_COUNT);
        // Zero and negative values fall back to the default.
        if (visibleTabCount <= 0)
            visibleTabCount = DEFAULT_TAB_COUNT;
        a.recycle();
        // The bar is an antialiased fill whose corners are rounded by 3px.
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#36CD84"));
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(new CornerPathEffect(3));
    }
}
