/*
 * Wraps ARouter so the app opens pages by path string. init registers the route tables, and the
 * navigate methods build a postcard for a path and launch it. getConsultService looks up a
 * provider service by path. The web-view helpers send any URL to the common web page after adding
 * a platId parameter. navigateToLogin also clears the session and is rate-limited through the
 * shared static lastNavigateTime. init must run before any other method, because every other
 * method goes through ARouter.getInstance().
 */
package com.taltalio.fjhospital2.doctor.core.util;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi;
import com.taltalio.fjhospital2.doctor.config.AppConfig;
import com.taltalio.fjhospital2.doctor.core.constants.H5Urls;
import com.taltalio.fjhospital2.doctor.core.route.CommonRoutes;
import com.taltalio.fjhospital2.doctor.core.route.MainRoutes;
import com.taltalio.fjhospital2.doctor.core.route.UserRoutes;
import com.taltalio.fjhospital2.doctor.core.service.ConsultService;
import com.taltalio.fjhospital2.doctor.core.session.SessionManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 路由跳转封装工具类
 */
public class Router {

    private Router() {
    }

    /**
     * 初始化路由框架
     */
    public static void init(Application application, boolean debuggable) {
        // Logging and debug mode are switched on only for debuggable builds, and before init so
        // that they take effect for it.
        if (debuggable) {
            ARouter.openLog();
            ARouter.openDebug();
        }

        ARouter.init(application);
        // 路由表由 ARouter 扫描 dex 得到; 无 dex 时(如 JVM 宿主)直接登记生成的路由分组
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        // Both generated roots write into one map keyed by group name, and each group class is
        // then instantiated and added to ARouter.
        new ARouter$$Root$$app().loadInto(groups);
        new ARouter$$Root$$arouterapi().loadInto(groups);
        try {
            for (Class<? extends IRouteGroup> group : groups.values()) {
                // newInstance needs an accessible no-arg constructor on each generated group. Any
                // reflection failure in this block is rethrown as IllegalStateException, so init
                // does not return with a partial route table.
                ARouter.getInstance().addRouteGroup(group.newInstance());
            }
            // ARouter.init 末尾取拦截器服务时其分组尚未登记(取到 null, 跳转 Activity 时空指针): 登记后再取一次
            java.lang.reflect.Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
                    .getDeclaredMethod("afterInit");
            // afterInit is not public, so access is forced before the static call with a null
            // receiver.
            afterInit.setAccessible(true);
            afterInit.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Epoch milliseconds of the last accepted login navigation. It starts at 0, so the first call
     * always passes the 2000 ms check.
     */
    private static long lastNavigateTime;

    /**
     * 导航到登陆页
     */
    public static void navigateToLogin(Context context) {
        // Example: a second call 1500 ms after the last accepted one returns at once without
        // clearing the session, while a call at 2001 ms goes through.
        long current = System.currentTimeMillis();
        //防短时间秒反复跳转
        if (current - lastNavigateTime <= 2000) {
            return;
        }
        lastNavigateTime = current;
        // The session is cleared before the login page opens, and only on calls that pass the time
        // check.
        SessionManager.getInstance().clearAll();
        // NEW_TASK allows starting from a non-Activity context. CLEAR_TASK removes the existing
        // task, so pressing back cannot return to pages opened before logout.
        ARouter.getInstance().build(UserRoutes.LOGIN)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation(context);
    }


    /**
     * 获取咨询会话接口实现类
     */
    public static ConsultService getConsultService() {
        // The cast throws ClassCastException if the provider registered at this path is not a
        // ConsultService.
        return (ConsultService) getProvider(MainRoutes.CONSULT_PROVIDER);
    }

    /**
     * 获取Provider自定义服务接口实现类
     */
    private static IProvider getProvider(String path) {
        // An empty path returns null without going through ARouter.
        if (StringUtils.isEmpty(path)) {
            return null;
        }
        // Without a context, navigation returns the IProvider instance registered for the path
        // instead of starting a page.
        return (IProvider) ARouter.getInstance().build(path).navigation();
    }

    /**
     * 通用的导航方法，Path
     */
    public static void navigate(Context context, String path) {
        ARouter.getInstance().build(path).navigation(context);
    }

    /**
     * 通用的着陆回调导航方法
     */
    public static void navigateWithCallback(Context context, String path, NavCallback callback) {
        // The callback receives the found, lost, arrival or interrupt outcome of this one
        // navigation.
        ARouter.getInstance().build(path).navigation(context, callback);
    }

    /**
     * 通过Path直接跳转
     */
    public static void navigateTo(String path) {
        // With no context, ARouter starts the page from the application context it was initialised
        // with.
        ARouter.getInstance().build(path).navigation();
    }

    /**
     * 通过Bundle传递参数跳转
     */
    public static void navigateWithBundle(String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation();
    }

    public static void openWebView(Context context, String title, String url) {
        // Same as openWebViewAsync with async_title set to false.
        openWebViewAsync(context, title, url, false);
    }

    /**
     * url must be non-null, because contains is called on it first. Both branches pass the same
     * title, platId-tagged url and async_title flag to the common web page. The first branch also
     * rewrites every /user/ segment to /userFever/; for example, a path ending in /user/home
     * becomes /userFever/home.
     */
    public static void openWebViewAsync(Context context, String title, String url, boolean async) {
        if (url.contains("webapp.example")) {
            ARouter.getInstance()
                    .build(CommonRoutes.WEB_VIEW)
                    .withString("title", title)
                    .withString("url", H5Urls.appendParam(url, "platId", AppInfo.getInstance().getPlatId(AppConfig.enabled)).replace("/user/", "/userFever/"))
                    .withBoolean("async_title", async)
                    .navigation(context);
        } else {
            ARouter.getInstance()
                    .build(CommonRoutes.WEB_VIEW)
                    .withString("title", title)
                    .withString("url", H5Urls.appendParam(url, "platId", AppInfo.getInstance().getPlatId(AppConfig.enabled)))
                    .withBoolean("async_title", async)
                    .navigation(context);
        }

    }

    public static void openEncodedWebView(Context context, String title, String url) {
        // The session id is added first, and openWebViewAsync then runs its host check and platId
        // step on the result.
        openWebViewAsync(context, title, H5Urls.appendSessionId(url), false);
    }

    public static void openEncodedWebViewAsync(Context context, String title, String url, boolean async) {
        openWebViewAsync(context, title, H5Urls.appendSessionId(url), async);
    }
}
