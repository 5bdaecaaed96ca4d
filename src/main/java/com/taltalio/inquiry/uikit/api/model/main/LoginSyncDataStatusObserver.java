package com.taltalio.inquiry.uikit.api.model.main;

/**
 * 登录后 IM 数据同步状态的观察者 (单例)。
 * The real IM SDK reports BEGIN_SYNC/SYNC_COMPLETED after login; the stand-in IM cloud
 * (com.netease.nimlib.sdk) keeps no remote data, so once registered the sync counts as complete.
 */
public class LoginSyncDataStatusObserver {

    private boolean registered;

    private LoginSyncDataStatusObserver() {
    }

    public static LoginSyncDataStatusObserver getInstance() {
        return Holder.INSTANCE;
    }

    public void registerLoginSyncDataStatus(boolean register) {
        registered = register;
    }

    private static class Holder {
        private static final LoginSyncDataStatusObserver INSTANCE = new LoginSyncDataStatusObserver();
    }
}
