// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk, vendor SDK, not served): a plain
// stand-in of the IM cloud with only the members the app calls. It connects to nothing; messages
// and custom notifications are delivered within the app's run.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public interface MsgService {
    void sendMessage(IMMessage message);

    void sendCustomNotification(CustomNotification notification);

    /** The session's messages, oldest first. */
    List<IMMessage> queryMessageList(String sessionId);

    /** The other side's messages not yet read, over all sessions. */
    int getTotalUnreadCount();

    /** The session's messages count as read. */
    void clearUnreadCount(String account, SessionTypeEnum sessionType);
}
