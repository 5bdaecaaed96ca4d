/*
 * Route path constants for the CA pages. Every value starts with the /ca segment, which ARouter
 * uses as the route group name.
 */
package com.taltalio.fjhospital2.doctor.core.route;

/**
 * ca路由常量名定义
 */
public interface CaRoutes {
    /**
     * 链接页
     */
    String CA_START = "/ca/caStart";
    /**
     * 模式选择页
     */
    String CA_MODE = "/ca/caMode";
    /**
     * 密码输入页
     */
    String CA_PASSWORD = "/ca/caPassword";
    /**
     * 制卡成功页
     */
    String CA_SUCCESS = "/ca/caSuccess";

    String CA_CHECK = "/ca/caCheck";
}
