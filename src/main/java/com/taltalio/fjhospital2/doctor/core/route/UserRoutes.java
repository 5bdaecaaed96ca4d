package com.taltalio.fjhospital2.doctor.core.route;

/**
 * 个人中心路由常量名定义
 */
public interface UserRoutes {
    /**
     * 医生登录
     */
    String LOGIN = "/user/login";
    /**
     * 擅长
     */
    String SKILL = "/user/skill";

    /**
     * 简介
     */
    String DESC = "/user/desc";
    /**
     * 个人资料
     */
    String INFO = "/user/info";
    /**
     * 修改头像
     */
    String AVATAR = "/user/avatar";
    /**
     * 修改密码
     */
    String PASSWORD = "/user/password";
    /**
     * 忘记密码
     */
    String FORGOT_PASSWORD = "/user/forgotPassword";
    /**
     * 二维码
     */
    String QR_CODE = "/user/qrCode";
    /**
     * 重置密码
     */
    String RESET_PASSWORD = "/user/resetPassword";
    /**
     * 关于我们
     */
    String ABOUT = "/user/about";
    /**
     * 账号注销
     */
    String LOG_OFF = "/user/logOff";
}
