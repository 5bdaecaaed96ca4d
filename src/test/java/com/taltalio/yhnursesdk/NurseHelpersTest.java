package com.taltalio.yhnursesdk;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.taltalio.yhnursesdk.dialog.ThemedDialog;
import com.taltalio.yhnursesdk.i.StatusBarUtils;
import com.taltalio.yhnursesdk.i.TitleBar;
import com.taltalio.yhnursesdk.weight.bannner.view.BannerViewPager;
import com.taltalio.yhnursesdk.weight.indicator.CircleTipIndicator;
import com.taltalio.yhnursesdk.weight.indicator.LineTipIndicator;
import com.taltalio.yhnursesdk.weight.indicator.TriangleIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The nurse module's helpers other screens call, shown in a plain activity: title bar, status bar
 * colour, page indicators, the banner pager's swipe switch and the themed dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class NurseHelpersTest {

    @Test
    public void helpersShowAndDoTheirPart() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout bar = new FrameLayout(activity);
        bar.setId(R.id.flTitleBar);
        bar.addView(view(new ImageView(activity), R.id.ivBack));
        bar.addView(view(new TextView(activity), R.id.tvTitleCenter));
        bar.addView(view(new ImageView(activity), R.id.ivTitleRight));
        bar.addView(view(new TextView(activity), R.id.tvTitleRight));
        bar.addView(view(new View(activity), R.id.viewSep));
        LinearLayout page = new LinearLayout(activity);
        page.addView(bar);
        activity.setContentView(page);

        boolean[] rightTapped = {false};
        new TitleBar.Builder(activity).setTitle("上门护理").setRightText("筛选").setShowSeparator(false)
                .setRightClickListener(v -> rightTapped[0] = true).build();
        assertEquals("上门护理", ((TextView) activity.findViewById(R.id.tvTitleCenter)).getText().toString());
        assertEquals("筛选", ((TextView) activity.findViewById(R.id.tvTitleRight)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.ivTitleRight).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.viewSep).getVisibility());
        activity.findViewById(R.id.tvTitleRight).performClick();
        assertTrue(rightTapped[0]);

        StatusBarUtils.setStatusBarColor2(activity, Color.RED);
        View statusBar = activity.getWindow().getDecorView().findViewById(R.id.baseStatusBarView);
        assertEquals(Color.RED, ((ColorDrawable) statusBar.getBackground()).getColor());
        assertTrue(page.getFitsSystemWindows());

        CircleTipIndicator dots = new CircleTipIndicator(activity);
        dots.setTotalNums(3);
        dots.setIndex(1);
        assertEquals(3, dots.getChildCount());
        assertEquals(dots.getChildAt(0).getBackground().getConstantState(), dots.getChildAt(2).getBackground().getConstantState());
        assertNotSame(dots.getChildAt(0).getBackground().getConstantState(), dots.getChildAt(1).getBackground().getConstantState());
        LineTipIndicator lines = new LineTipIndicator(activity);
        lines.setTotalNums(2);
        lines.setIndex(0);
        assertEquals(2, lines.getChildCount());
        assertNotSame(lines.getChildAt(0).getBackground().getConstantState(), lines.getChildAt(1).getBackground().getConstantState());
        // both triangle indicators draw their triangle with no background set
        assertFalse(new TriangleIndicator(activity).willNotDraw());
        assertFalse(new com.taltalio.fjhospital2.doctor.weight.indicator.TriangleIndicator(activity).willNotDraw());

        BannerViewPager banner = new BannerViewPager(activity);
        banner.setAdapter(new TwoPages());
        banner.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        banner.layout(0, 0, 300, 100);
        assertTrue(banner.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 150, 50, 0)));
        banner.setScrollable(false);
        assertFalse(banner.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 150, 50, 0)));

        ThemedDialog dialog = new ThemedDialog(activity, 0, R.layout.normal_two_btn_dialog);
        dialog.show();
        assertTrue(dialog.findViewById(R.id.tv_common_dialog_title) != null);
        dialog.onBackPressed();
        Dialog latest = ShadowDialog.getLatestDialog();
        assertEquals(dialog, latest);
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
    }

    private static View view(View view, int id) {
        view.setId(id);
        return view;
    }

    private static class TwoPages extends PagerAdapter {
        @Override
        public int getCount() {
            return 2;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page = new View(container.getContext());
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
