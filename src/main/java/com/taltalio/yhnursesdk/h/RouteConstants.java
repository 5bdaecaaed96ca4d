/*
 * ARouter path strings for the home, evaluation list, login and shared web view pages;
 * WEB_VIEW_PATH is built with title, url and async_title extras elsewhere.
 */
package com.taltalio.yhnursesdk.h;

public interface RouteConstants {

    /**
     * 首页
     */
    String HOME_PATH = "/nurse/home";

    /**
     * 护士评价列表页
     */
    String EVALUATE_LIST_PATH = "/nurse/evaluateList";

    /**
     * 登录
     */
    String LOGIN_PATH = "/user/login";

    /**
     * 通用webView页
     */
    String WEB_VIEW_PATH = "/common/webView";
}
