/*
 * Static wrappers around ARouter for start-up, page navigation, provider lookup and opening the
 * shared web view page, plus a logout that is passed on to the host's listener. init must run
 * before any navigation call, because every other method goes through ARouter.getInstance().
 */
package com.taltalio.yhnursesdk.i;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.taltalio.yhnursesdk.constant.NurseTask;
import com.taltalio.yhnursesdk.h.RouteConstants;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * RouterHelper
 */

public class RouterHelper {

    private RouterHelper() {
    }

    public static void init(Application app, boolean isDebug) {
        // The debug-only calls run before ARouter.init(app), so they are in effect from the first route.
        if (isDebug) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(app);
    }

    /**
     * 退出登录
     */
    public static void logout() {
        // When no listener has been registered, logout does nothing.
        if (NurseTask.getInstance().getNurseListener() != null) {
            NurseTask.getInstance().getNurseListener().logoutNurse();
        }
    }

    /**
     * 获取provider
     */
    private static IProvider getProvider(String uri) {
        // A null or empty uri returns null without asking the router.
        if (TextUtils.isEmpty(uri)) {
            return null;
        }
        // The route's target is cast to IProvider; a route that leads to a page rather than a
        // provider throws ClassCastException here.
        return (IProvider) ARouter.getInstance().build(uri).navigation();
    }

    /**
     * 通过上下文跳转
     */
    public static void navigateWithContext(Context context, String path) {
        // The given context is used to start the target page.
        ARouter.getInstance().build(path).navigation(context);
    }

    /**
     * 通过回调跳转
     */
    public static void navigateWithCallback(Context context, String path, NavCallback navCallback) {
        ARouter.getInstance().build(path).navigation(context, navCallback);
    }


    /**
     * 跳转指定路径
     */
    public static void navigate(String path) {
        // No context is passed, so ARouter starts the page with its own context.
        ARouter.getInstance().build(path).navigation();
    }

    /**
     * 跳转webView
     */
    public static void openWebView(Context context, String title, String webUrl) {
        // Fixed title: async title loading is turned off.
        openWebViewAsync(context, title, webUrl, false);
    }

    /**
     * 跳转webView，指定是否异步获取标题
     */
    public static void openWebViewAsync(Context context, String title, String webUrl, boolean isAsync) {
        // The extra keys title, url and async_title are what the web view route reads, so renaming
        // them here breaks the page.
        ARouter.getInstance().build(RouteConstants.WEB_VIEW_PATH
        ).withString(
                "title", title
        ).withString(
                "url", webUrl
        ).withBoolean("async_title", isAsync).navigation(context);
    }
}
