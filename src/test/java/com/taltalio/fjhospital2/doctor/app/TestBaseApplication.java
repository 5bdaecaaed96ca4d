package com.taltalio.fjhospital2.doctor.app;

import com.taltalio.fjhospital2.doctor.core.util.AppInfo;

import backend.BackendServer;

/**
 * Robolectric uses this in place of BaseApplication (its Test&lt;AppName&gt; rule): before the app
 * starts it points the stored custom address, the one the debug panel sets, at the backend
 * stand-in on 127.0.0.1, and, as a new process would, lets ARouter initialise again for this
 * Application (Robolectric keeps static state between tests). Everything else is
 * BaseApplication's own start.
 */
public class TestBaseApplication extends BaseApplication {
    private static BackendServer server;

    public static synchronized BackendServer server() {
        if (server == null) {
            try {
                server = BackendServer.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    @Override
    public void onCreate() {
        resetRouterInit();
        AppInfo.init(this);
        AppInfo.getInstance().setAddress(server().baseUrl());
        super.onCreate();
    }

    private static void resetRouterInit() {
        try {
            for (String name : new String[]{"com.alibaba.android.arouter.launcher.ARouter",
                    "com.alibaba.android.arouter.launcher._ARouter"}) {
                java.lang.reflect.Field hasInit = Class.forName(name).getDeclaredField("hasInit");
                hasInit.setAccessible(true);
                hasInit.setBoolean(null, false);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
