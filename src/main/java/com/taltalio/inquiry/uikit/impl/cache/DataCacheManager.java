package com.taltalio.inquiry.uikit.impl.cache;

/**
 * IM 数据缓存 (好友、群、用户资料) 的总开关。
 * The shipped UI kit (un)registers its caches' IM observers here. No cache class is in the tree
 * yet and the stand-in IM cloud sends no changes, so this only records the state.
 */
public class DataCacheManager {

    private static boolean observing;

    private DataCacheManager() {
    }

    public static void observeSDKDataChanged(boolean register) {
        observing = register;
    }
}
