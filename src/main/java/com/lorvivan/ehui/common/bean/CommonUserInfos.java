package com.lorvivan.ehui.common.bean;

/**
 * 当前用户信息
 */
public class CommonUserInfos {

    private static CommonUserInfos instance;

    /**
     * ARouter 分组前缀, 页面路径为 前缀 + 类名
     */
    private String groupPrefix = "/user/";

    private CommonUserInfos() {
    }

    public static synchronized CommonUserInfos getInstance() {
        if (instance == null) {
            instance = new CommonUserInfos();
        }
        return instance;
    }

    /**
     * 清除用户信息(退出登录), 下次 getInstance 重新创建
     */
    public void release() {
        synchronized (CommonUserInfos.class) {
            instance = null;
        }
    }

    public String getGroupPrefix() {
        return groupPrefix;
    }
}
