package com.taltalio.fjhospital2.doctor.core.route;

/**
 * 公共路由常量名定义
 */
public interface CommonRoutes {
    /**
     * 公共Web页面
     */
    String WEB_VIEW = "/common/webView";
}
