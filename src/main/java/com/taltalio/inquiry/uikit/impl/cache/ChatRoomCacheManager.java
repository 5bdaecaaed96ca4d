package com.taltalio.inquiry.uikit.impl.cache;

/**
 * 聊天室缓存。
 * The shipped UI kit clears its chat-room caches in initCache. The chat-room screens and their
 * cache are not in the tree yet (inquiry issue), so there is nothing to clear.
 */
public class ChatRoomCacheManager {

    private ChatRoomCacheManager() {
    }

    public static void initCache() {
    }
}
