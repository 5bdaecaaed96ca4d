// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk, vendor SDK, not served): a plain
// stand-in of the IM cloud with only the members the app calls. It connects to nothing.
package com.netease.nimlib.sdk;

/**
 * IM SDK 入口。initSDK is the delayed init the app runs after the privacy agreement.
 */
public class NIMClient {

    private static volatile boolean initialized;

    private NIMClient() {
    }

    /**
     * Marks the SDK initialized; there is no IM server behind this stand-in.
     */
    public static void initSDK() {
        initialized = true;
    }
}
