/*
 * Controls status-bar color, translucency and icon shade for activities and windows across API
 * levels. Below KitKat most methods return without changes, KitKat uses the translucent-status
 * flag, and Lollipop and later draw system bar backgrounds with a transparent bar color. The
 * visible color comes from placeholder views inside the decor or content view: one with id
 * baseStatusBarView for the color and one with id baseTranslucentView for a black overlay whose
 * alpha is configurable. Both are looked up by id first, so repeated calls recolor them instead of
 * adding more. Their heights and all margin and padding shifts read the static statusBarHeight,
 * which only setStatusBarHeight writes, so it should be set before the other calls; until then
 * views get height 0.
 */
package com.taltalio.yhnursesdk.i;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.taltalio.yhnursesdk.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.regex.Pattern;

public class StatusBarUtils {

    // View tag 的 key，标记该 view 已经加过状态栏高度的 topMargin
    private static final int marginTagKey = -123;
    private static float defaultAlpha = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? 0.2f : 0.3f;
    /**
     * Pixel height shared by every placeholder view and offset in this class. It stays 0 until
     * setStatusBarHeight is called.
     */
    private static int statusBarHeight;

    /**
     * This sets the visibility flags outright, replacing any existing ones, whereas
     * translucentWindowAlpha and setDrawerStatusBarColorAlpha OR them into the current value.
     */
    private static void setTransparentStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            );
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 设置 Activity 的状态栏颜色，使用默认 alpha（5.0 及以上为0.2，否则为0.3）
     *
     * @param activity  需要设置的 Activity
     * @param color 状态栏颜色值
     */
    public static void setStatusBarColor2(Activity activity, @ColorInt int color) {
        setStatusBarColorAlpha(activity, color, defaultAlpha);
    }

    /**
     * 设置 Activity 的状态栏颜色和透明度
     *
     * @param activity Activity
     * @param color 需要设置的颜色 为 ARGB
     * @param alpha 叠加在状态栏上的黑色遮罩的透明度
     */
    public static void setStatusBarColorAlpha(Activity activity, @ColorInt int color, @FloatRange(from = 0f, to = 1f) float alpha) {
        Window w = activity.getWindow();
        setWindowStatusBarColorAlpha(w, color, alpha);
    }

    /**
     * 设置 Window 状态栏颜色，使用默认 alpha（5.0 及以上为0.2，否则为0.3）
     *
     * @param w Window
     * @param color 要设置的颜色
     */
    public static void setWindowStatusBarColor(Window w, @ColorInt int color) {
        setWindowStatusBarColorAlpha(w, color, defaultAlpha);
    }

    /**
     * 设置 Window 状态栏颜色和透明度
     *
     * @param w Window
     * @param color color ARGB 色值
     * @param alpha 叠加在状态栏上的黑色遮罩的透明度
     */
    public static void setWindowStatusBarColorAlpha(Window w, @ColorInt int color, @FloatRange(from = 0f, to = 1f) float alpha) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        // The translucent flag is cleared and system bar backgrounds enabled because
        // setStatusBarColor only takes effect on a window that draws its own bar background. The
        // bar itself is made transparent so the placeholder view shows through.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            w.clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            );
            w.addFlags(
                    WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            );
            // 清除透明状态栏的 flag，并且设置状态栏的颜色，SDK-21 以上才可用:
            w.setStatusBarColor(Color.TRANSPARENT);
        } else {
            // 透明状态栏，Android-5.0 以下用
            w.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        ViewGroup rootFrameLayout = (ViewGroup) w.getDecorView();

        ViewGroup contentView = w.getDecorView().findViewById(android.R.id.content);
        // The first content child gets fitsSystemWindows so it is inset below the bar area that
        // the color view covers. An empty content view skips this step.
        View mChildView = contentView.getChildAt(0);
        if(mChildView != null) {
            mChildView.setFitsSystemWindows(true);
        }

        // The color view is appended and the overlay is added after it, so the overlay draws on
        // top and darkens the color by alpha. For example, alpha 0.2 gives a black overlay with
        // alpha 51.
        showStatusBarView(rootFrameLayout, color, true);
        addTranslucentView(rootFrameLayout, alpha);
    }

    public static void setDrawerStatusBarColor(Activity activity, DrawerLayout drawerLayout, @ColorInt int color) {
        setDrawerStatusBarColorAlpha(activity, drawerLayout, color, defaultAlpha);
    }

    /**
     * 这个方法是为了把 {@link DrawerLayout} 全屏给到内容区
     *
     * @param activity Activity
     * @param drawerLayout DrawerLayout
     * @param color color ARGB 色值
     * @param alpha alpha 色值
     */
    public static void setDrawerStatusBarColorAlpha(Activity activity, DrawerLayout drawerLayout, @ColorInt int color, @FloatRange(from = 0f, to = 1f) float alpha) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        Window w = activity.getWindow();
        ViewGroup rootFrameLayout = (ViewGroup) w.getDecorView();
        // Child 0 of the drawer is treated as the content area and child 1 as the drawer pane.
        // Both are cast to ViewGroup.
        ViewGroup contentView = (ViewGroup) drawerLayout.getChildAt(0);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            w.clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            );
            w.addFlags(
                    WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            );
            // 清除透明状态栏的 flag，并且设置状态栏的颜色，SDK-21 以上才可用:
            w.setStatusBarColor(Color.TRANSPARENT);
            // 置 DrawerLayout 状态栏颜色。
            drawerLayout.setStatusBarBackgroundColor(color);

            // 设置全屏，并且把 view 全屏给到 Android-OS，Android 会自动计算窗口大小
            int mUIVisib = w.getDecorView().getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            // Existing visibility flags are kept; the fullscreen and stable layout bits are OR-ed
            // in.
            w.getDecorView().setSystemUiVisibility(mUIVisib);
        } else {
            // 透明状态栏，Android-5.0 以下用
            w.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        // 在 DecorView 的最底层添加一个 statusBarView
        ensureStatusBarView(rootFrameLayout, color, true, true);
        // Because the color view sits at index 0, behind the content, the overlay appended here is
        // the only placeholder drawn above everything else.
        addTranslucentView(rootFrameLayout, alpha);

        // DrawerLayout 本身和抽屉区不适配系统窗口，只有内容区适配
        drawerLayout.setFitsSystemWindows(false);
        contentView.setFitsSystemWindows(true);
        // Only the content child consumes the insets, so the drawer pane can draw under the status
        // bar.
        ViewGroup contentSlave = (ViewGroup) drawerLayout.getChildAt(1);
        contentSlave.setFitsSystemWindows(false);
    }

    /**
     * The view is looked up and added under android.R.id.content, not the decor view. An existing
     * view that is GONE is shown again and recolored black with the given alpha (0–255); otherwise
     * a new one is created.
     */
    private static void applyStatusBarView(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
        View fakeStatusBarView = contentView.findViewById(R.id.baseStatusBarView);
        if (fakeStatusBarView != null) {
            if (fakeStatusBarView.getVisibility() == View.GONE) {
                fakeStatusBarView.setVisibility(View.VISIBLE);
            }
            fakeStatusBarView.setBackgroundColor(
                    Color.argb(statusBarAlpha, 0, 0, 0)
            );
        } else {
            contentView.addView(
                    createStatusBarView(activity, statusBarAlpha)
            );
        }
    }

    /**
     * The search covers the whole decor view, so the placeholder is removed from whichever parent
     * holds it. The first content child's padding is then reset to zero on every side, which
     * discards any padding it already had.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void removeStatusBarView(Activity activity) {
        ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView();
        View fakeStatusBarView = contentView.findViewById(R.id.baseStatusBarView);
        if (fakeStatusBarView != null) {
            ((ViewGroup) fakeStatusBarView.getParent()).removeView(fakeStatusBarView);
            ViewGroup mContentView = activity.findViewById(android.R.id.content);
            ViewGroup mChildView = (ViewGroup) mContentView.getChildAt(0);
            mChildView.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * The id lets applyStatusBarView and removeStatusBarView find this view again later. Its
     * height comes from statusBarHeight at creation time.
     */
    private static View createStatusBarView(Activity activity, int statusBarAlpha) {
        View statusBarView = new View(activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBarView.setLayoutParams(params);
        statusBarView.setBackgroundColor(Color.argb(
                statusBarAlpha,
                0,
                0,
                0
        ));
        statusBarView.setId(R.id.baseStatusBarView);
        return statusBarView;
    }

    public static void clearFitsForActivity(Activity activity) {
        clearFitsForWindow(activity.getWindow());
    }

    /**
     * The method recurses into nested ViewGroups and clears the flag only on leaf views; a
     * ViewGroup's own fitsSystemWindows flag is left unchanged.
     */
    public static void clearFitsForGroup(ViewGroup group) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            for (int i = 0, l = group.getChildCount(); i < l; i++) {
                View child = group.getChildAt(i);
                if (child instanceof ViewGroup) {
                    clearFitsForGroup((ViewGroup) child);
                } else if (ViewCompat.getFitsSystemWindows(child)) {
                    ViewCompat.setFitsSystemWindows(child, false);
                }
            }
        }
    }

    public static void clearFitsForWindow(Window window) {
        View content = window.getDecorView().findViewById(android.R.id.content);
        ViewGroup group = (ViewGroup) content;
        clearFitsForGroup(group);
    }


    /**
     * Reads the platform status_bar_height dimension by name and returns 0 when the resource is
     * absent. The static statusBarHeight is not updated; pass the result to setStatusBarHeight.
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = 0;
        if (resourceId > 0) {
            height = context.getResources().getDimensionPixelSize(resourceId);
        }
        return height;
    }

    /**
     * 使 Activity 的状态栏透明，内容延伸到状态栏下方，并叠加默认 alpha 的黑色遮罩
     * @param activity Activity
     */
    public static void translucentActivity(Activity activity) {
        translucentActivityAlpha(activity, defaultAlpha);
    }

    public static void translucentActivityAlpha(Activity activity, @FloatRange(from = 0f, to = 1f) float alpha) {
        Window w = activity.getWindow();
        translucentWindowAlpha(w, alpha);
    }
    public static void translucentWindow(Window w) {
        translucentWindowAlpha(w, defaultAlpha);
    }
    public static void translucentWindowAlpha(Window w, @FloatRange(from = 0f, to = 1f) float alpha) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            w.clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            );
            w.addFlags(
                    WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            );
            // 清除透明状态栏的 flag，并且设置状态栏的颜色，SDK-21 以上才可用:
            w.setStatusBarColor(Color.TRANSPARENT);
            // 设置全屏，并且把 view 全屏给到 Android-OS，Android 会自动计算窗口大小
            int mUIVisib = w.getDecorView().getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            w.getDecorView().setSystemUiVisibility(mUIVisib);
        } else {
            // 透明状态栏，Android-5.0 以下用
            w.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        ViewGroup rootFrameLayout = (ViewGroup) w.getDecorView();

        ViewGroup contentView = w.getDecorView().findViewById(android.R.id.content);
        View mChildView = contentView.getChildAt(0);
        // The cast requires the child to sit in a FrameLayout. topMargin is overwritten rather
        // than added to, so repeated calls do not accumulate: with statusBarHeight 72 it stays
        // -72.
        if(mChildView != null) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mChildView.getLayoutParams();
            // 内容区上移一个状态栏高度，使其延伸到状态栏下方
            lp.topMargin = -statusBarHeight;
            ViewCompat.setFitsSystemWindows(mChildView,true);
            mChildView.setLayoutParams(lp);
        }

        // No color view is added here, only the dark overlay over the transparent bar.
        addTranslucentView(rootFrameLayout, alpha);
    }
    /**
     * Matches build strings against a vendor OS marker. The two contains checks accept version 4
     * only, while the case-insensitive regex on Build.DISPLAY also accepts 5.
     */
    public static boolean isFlymeOs() {
        return Build.FINGERPRINT.contains("Flyme_OS_4")
                || Build.VERSION.INCREMENTAL.contains("Flyme_OS_4")
                || Pattern.compile("Flyme OS [4|5]", Pattern.CASE_INSENSITIVE).matcher(Build.DISPLAY).find();
    }
    /**
     * Reads a system property through the hidden SystemProperties.get method, strips v or V, and
     * parses the rest as an integer. "V8" gives 8 and returns true, while "V10" gives 10 and
     * returns false. A missing class, a null value or a non-integer string all end in the catch
     * and return false.
     */
    public static boolean isMiuiV6To8() {
        try {
            Class es = Class.forName("android.os.SystemProperties");
            Method method = es.getMethod("get", String.class);
            String s = (String) method.invoke(null, "ro.miui.ui.version.name");
            s = s.replaceAll("[vV]", "");
            int v = Integer.parseInt(s);
            return v >= 6 && v < 9;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Height and top padding both grow by statusBarHeight, so the original content area keeps its
     * size below the bar. The layout height must be an explicit pixel size for this to grow it.
     * Each call adds again.
     */
    public static void growViewForStatusBar(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            view.getLayoutParams().height += statusBarHeight;
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight, view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    /**
     * Each call adds another statusBarHeight to the top padding, so calling it twice shifts
     * content twice.
     */
    public static void padViewForStatusBar(Context context, View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            view.setPadding(view.getPaddingLeft(),view.getPaddingTop() + statusBarHeight,view.getPaddingRight(),view.getPaddingBottom());
        }
    }

    private static void showStatusBarView(ViewGroup decorView, @ColorInt int statusBarColor,boolean isOverLay) {
        ensureStatusBarView(decorView, statusBarColor, isOverLay, false);
    }

    /**
     * The view is created only once. placeInFront inserts it at index 0, where it draws behind its
     * siblings; otherwise it is appended and draws on top. On later calls it keeps its original
     * position, and only the color and visibility are updated. isOverLay false hides it with GONE.
     */
    private static void ensureStatusBarView(ViewGroup decorView,
                                            @ColorInt int color,
                                            boolean isOverLay,
                                            boolean placeInFront) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View statusBarView = decorView.findViewById(R.id.baseStatusBarView);
            if (statusBarView == null) {
                statusBarView = new View(decorView.getContext());
                statusBarView.setId(R.id.baseStatusBarView);
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
                if (placeInFront) {
                    decorView.addView(statusBarView , 0, lp);
                } else {
                    decorView.addView(statusBarView, lp);
                }
            }
            statusBarView.setBackgroundColor(color);
            statusBarView.setVisibility(isOverLay ? View.VISIBLE : View.GONE);
        }
    }
    public static void setLightStatusBarActivity(Activity activity) {
        setLightStatusBar(activity.getWindow());
    }

    /**
     * The vendor checks run first. Without a vendor match, Android M and later use the system
     * light-status-bar flag; older releases are left unchanged.
     */
    public static void setLightStatusBar(Window window) {
        if(isFlymeOs()){
            setMeizuLightIcon(window, true);
        } else if(isMiuiV6To8()){
            setMiuiLightIcon(window, true);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
             setLightIconFlag(window);
        }
    }


    /** 魅族修改状态栏颜色
     * @param window 需要设置的窗口
     * @param dark 是否把状态栏图标颜色字体颜色设置为暗色
     * @return  boolean 成功执行返回true
     *
     */
    public static boolean setMeizuLightIcon(Window window, boolean dark) {
        // Reflection reads a hidden static bit and an instance flags field on LayoutParams, sets
        // or clears the bit, and writes the attributes back. The result stays false for a null
        // window or when either field is missing.
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {
                Log.e("StatusBar", "setStatusBarDarkIcon: failed");
            }
        }
        return result;
    }
    /**
     * LIGHT_STATUS_BAR is OR-ed into the current visibility flags, so layout flags set earlier are
     * kept. The bar is also made transparent.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static void setLightIconFlag(Window window) {
        window.clearFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        );
        // 清除透明状态栏的 flag，并且设置状态栏的颜色，SDK-21 以上才可用:
        window.addFlags(
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        );
        window.setStatusBarColor(Color.TRANSPARENT);
        int mUIVisib = window.getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        window.getDecorView().setSystemUiVisibility(mUIVisib);
    }

    /**
     * setExtraFlags takes a value and a mask. Passing the flag as the mask with value 0 clears
     * only that bit, so dark false restores light icons without touching other extra flags.
     */
    public static void setMiuiLightIcon(Window window,boolean dark) {
        Class clazz = window.getClass();
        try {
            int darkModeFlag = 0;
            Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            extraFlagField.invoke(window, dark ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Affects only views created and offsets applied after this call; existing placeholders keep
     * their height.
     */
    public static void setStatusBarHeight(int statusBarHeight) {
        StatusBarUtils.statusBarHeight = statusBarHeight;
    }

    /**
     * The Boolean tag under marginTagKey records that the top margin was already increased, so
     * repeated calls on the same view do not push it down again. The layout params must be
     * MarginLayoutParams.
     */
    public static void setupStatusBar(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha, View mChildView) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        setTransparentStatusBar(activity);
        applyStatusBarView(activity, statusBarAlpha);
        if (mChildView != null) {
            Object tagObj = mChildView.getTag(marginTagKey);
            if (tagObj == null || !(Boolean) tagObj) {
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mChildView.getLayoutParams();
                lp.setMargins(
                        lp.leftMargin,
                        lp.topMargin + statusBarHeight,
                        lp.rightMargin,
                        lp.bottomMargin
                );
                mChildView.setTag(marginTagKey, Boolean.TRUE);
            }
        }
    }
    /**
     * On KitKat only (API 19–20) the placeholder that setupStatusBar just added is removed again
     * and the first content child's padding is reset. On Lollipop and later it stays.
     */
    public static void setupStatusBarCompat(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha, View mChildView) {
        setupStatusBar(activity, statusBarAlpha, mChildView);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            removeStatusBarView(activity);
        }
    }

    /**
     * The overlay is appended on first use so it sits above the color view; later calls only
     * recolor it. Alpha is truncated when scaled: 0.2 gives 51 and 0.3 gives 76.
     */
    private static void addTranslucentView(ViewGroup decorView, @FloatRange(from = 0f, to = 1f) float alpha) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View fakeTranslucentView = decorView.findViewById(R.id.baseTranslucentView);
            if (fakeTranslucentView == null) {
                fakeTranslucentView = new View(decorView.getContext());
                fakeTranslucentView.setId(R.id.baseTranslucentView);
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
                decorView.addView(fakeTranslucentView, lp);
            }
            fakeTranslucentView.setBackgroundColor(Color.argb((int) (alpha * 255), 0, 0, 0));
        }
    }
}
