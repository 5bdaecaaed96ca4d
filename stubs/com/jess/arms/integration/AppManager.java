// Stand-in for MVPArms (JessYanCoding MVPArms 2.5.x, com.jess.arms), which no Maven registry serves.
// Written from this project's call sites, under MVPArms' own names.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** MVPArms AppManager: keeps the created activities in order and the one currently in the foreground. */
public final class AppManager {
    private static volatile AppManager instance;

    private Application application;
    private final List<Activity> activityList = new ArrayList<>();
    @Nullable
    private Activity currentActivity;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    public AppManager init(Application application) {
        this.application = application;
        return this;
    }

    /** The activity last resumed, or null after it paused without another one resuming. */
    @Nullable
    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(@Nullable Activity activity) {
        this.currentActivity = activity;
    }

    /** The last created activity that is still alive. */
    @Nullable
    public synchronized Activity getTopActivity() {
        return activityList.isEmpty() ? null : activityList.get(activityList.size() - 1);
    }

    @NonNull
    public synchronized List<Activity> getActivityList() {
        return new ArrayList<>(activityList);
    }

    public synchronized void addActivity(Activity activity) {
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    /** Starts from the current activity, or from the application with NEW_TASK when there is none. */
    public void startActivity(Intent intent) {
        Activity top = getTopActivity();
        if (currentActivity != null) {
            currentActivity.startActivity(intent);
        } else if (top != null) {
            top.startActivity(intent);
        } else if (application != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            application.startActivity(intent);
        } else {
            throw new IllegalStateException("AppManager has no activity or application to start " + intent);
        }
    }

    /** Finishes every tracked activity. */
    public void killAll() {
        List<Activity> copy;
        synchronized (this) {
            copy = new ArrayList<>(activityList);
            activityList.clear();
        }
        for (Iterator<Activity> it = copy.iterator(); it.hasNext(); ) {
            it.next().finish();
        }
    }

    /** Finishes every activity and ends the process. */
    public void appExit() {
        killAll();
        currentActivity = null;
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
