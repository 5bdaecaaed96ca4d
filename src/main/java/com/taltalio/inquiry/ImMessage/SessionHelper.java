package com.taltalio.inquiry.ImMessage;

/**
 * 会话 (聊天) 相关的初始化。
 * In the shipped SDK init registers the chat customizations (custom attachments, message view
 * holders, session click events) with the IM UI kit. None of those exist in the tree yet, so
 * there is nothing to register; the inquiry issue fills this in together with the chat screen.
 */
public class SessionHelper {

    private static boolean initialized;

    private SessionHelper() {
    }

    public static void init() {
        initialized = true;
    }
}
