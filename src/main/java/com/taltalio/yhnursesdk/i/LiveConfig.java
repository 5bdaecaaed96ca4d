package com.taltalio.yhnursesdk.i;

/**
 * 推流配置: 保存当前推流地址, 推流出错重连时使用
 */
public class LiveConfig {

    private String pushUrl;

    private LiveConfig() {
    }

    public static LiveConfig getInstance() {
        return Holder.INSTANCE;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }

    private static class Holder {
        private static final LiveConfig INSTANCE = new LiveConfig();
    }
}
