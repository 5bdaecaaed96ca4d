// Stand-in for AndroidAutoSize (JessYanCoding, me.jessyan:autosize), which no Maven registry serves.
// Written from this project's call sites.
package me.jessyan.autosize;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/** Rewrites the activity's (and the application's) DisplayMetrics so the design size fills the screen. */
public final class AutoSize {
    private AutoSize() {
    }

    public static void autoConvertDensityOfGlobal(Activity activity) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        boolean baseOnWidth = config.isBaseOnWidth();
        autoConvertDensity(activity, baseOnWidth ? config.getDesignWidthInDp() : config.getDesignHeightInDp(), baseOnWidth);
    }

    public static void autoConvertDensity(Activity activity, float sizeInDp, boolean isBaseOnWidth) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        if (config.getApplication() == null || sizeInDp <= 0) {
            return;
        }
        DisplayMetrics appMetrics = config.getApplication().getResources().getDisplayMetrics();
        int screen = isBaseOnWidth ? Math.min(appMetrics.widthPixels, appMetrics.heightPixels) : Math.max(appMetrics.widthPixels, appMetrics.heightPixels);
        float density = screen / sizeInDp;
        float scaledDensity = density * (config.getInitScaledDensity() / config.getInitDensity());
        int densityDpi = (int) (density * 160);
        setDensity(activity.getResources(), density, densityDpi, scaledDensity);
        setDensity(config.getApplication().getResources(), density, densityDpi, scaledDensity);
    }

    /** Restores the system density recorded at init. */
    public static void cancelAdapt(Activity activity) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        float initDensity = config.getInitDensity();
        if (config.getApplication() == null || initDensity <= 0) {
            return;
        }
        setDensity(activity.getResources(), initDensity, config.getInitDensityDpi(), config.getInitScaledDensity());
        setDensity(config.getApplication().getResources(), initDensity, config.getInitDensityDpi(), config.getInitScaledDensity());
    }

    private static void setDensity(Resources resources, float density, int densityDpi, float scaledDensity) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        metrics.density = density;
        metrics.densityDpi = densityDpi;
        metrics.scaledDensity = scaledDensity;
    }
}
