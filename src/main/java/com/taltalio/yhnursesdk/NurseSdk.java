package com.taltalio.yhnursesdk;

import android.app.Activity;
import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.taltalio.yhnursesdk.h.RouteConstants;
import com.taltalio.yhnursesdk.i.SessionManager;

/**
 * 护理SDK入口。
 * init runs in BaseApplication.onCreate; startNurseActivity opens the nurse home after a nurse
 * (medicalStaffType "2") logs in or starts the app with a stored login.
 */
public class NurseSdk {

    private static Application application;

    private NurseSdk() {
    }

    /**
     * Keeps the application and gives it to the nurse SessionManager, which reads and writes the
     * stored nurse login with it.
     */
    public static void init(Application app) {
        application = app;
        SessionManager.getInstance().setContext(app);
    }

    public static Application getApplication() {
        return application;
    }

    /**
     * 打开护理首页 (ARouter /nurse/home). The host activity of HomeNurseFragment under that path
     * is not in the tree yet; it comes with the nurse issue.
     */
    public static void startNurseActivity(Activity activity) {
        ARouter.getInstance().build(RouteConstants.HOME_PATH).navigation(activity);
    }
}
