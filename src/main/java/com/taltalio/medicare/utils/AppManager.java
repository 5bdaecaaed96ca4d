package com.taltalio.medicare.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 模块内打开的Activity
 */
public class AppManager {
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * 关闭所有Activity
     */
    public static void killAllActivity() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }

    /**
     * 性别 "2" 为女
     */
    public static boolean isWomen(String sex) {
        return "2".equals(sex) || "女".equals(sex);
    }
}
