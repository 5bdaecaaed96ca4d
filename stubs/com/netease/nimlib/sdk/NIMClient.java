// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk, vendor SDK, not served): a plain
// stand-in of the IM cloud with only the members the app calls. It connects to nothing; messages
// and custom notifications are delivered within the app's run.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.team.TeamService;

/**
 * IM SDK 入口。initSDK is the delayed init the app runs after the privacy agreement; getService
 * answers the in-app IM cloud.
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

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> service) {
        if (service == MsgService.class || service == MsgServiceObserve.class) {
            return (T) InAppCloud.MSG;
        }
        if (service == TeamService.class) {
            return (T) InAppCloud.TEAM;
        }
        if (service == AuthService.class) {
            return (T) InAppCloud.AUTH;
        }
        throw new IllegalArgumentException("no such service in the IM stand-in: " + service);
    }
}
