// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk, vendor SDK, not served): a plain
// stand-in of the IM cloud with only the members the app calls. It connects to nothing; messages
// and custom notifications are delivered within the app's run.
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The in-app IM cloud: keeps each session's messages for the app's run. What this account sends is
 * stored (the other side is not in this app); what the other side sends comes in through
 * {@link #deliver(IMMessage)} / {@link #deliver(CustomNotification)} and reaches the registered
 * observers on the main thread. Every team asked for exists as a normal team the current account
 * belongs to, with no members listed.
 */
public final class InAppCloud implements MsgService, MsgServiceObserve, TeamService {
    static final InAppCloud MSG = new InAppCloud();
    static final InAppCloud TEAM = MSG;

    private final Map<String, List<IMMessage>> sessions = new HashMap<>();
    private final List<Observer<List<IMMessage>>> messageObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<CustomNotification>> commandObservers = new CopyOnWriteArrayList<>();

    private static void onMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static <T> void register(List<T> list, T observer, boolean register) {
        if (register) {
            if (!list.contains(observer)) {
                list.add(observer);
            }
        } else {
            list.remove(observer);
        }
    }

    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        register(messageObservers, observer, register);
    }

    @Override
    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        register(commandObservers, observer, register);
    }

    @Override
    public void sendMessage(IMMessage message) {
        store(message);
    }

    /** A message from the other side of the session. */
    public static void deliver(IMMessage message) {
        MSG.store(message);
        MSG.notifyMessage(message);
    }

    /** A custom notification from the other side. */
    public static void deliver(CustomNotification notification) {
        onMain(() -> {
            for (Observer<CustomNotification> o : MSG.commandObservers) {
                o.onEvent(notification);
            }
        });
    }

    private void store(IMMessage message) {
        synchronized (sessions) {
            List<IMMessage> list = sessions.get(message.getSessionId());
            if (list == null) {
                list = new ArrayList<>();
                sessions.put(message.getSessionId(), list);
            }
            list.add(message);
        }
    }

    private void notifyMessage(IMMessage message) {
        final List<IMMessage> batch = Collections.singletonList(message);
        onMain(() -> {
            for (Observer<List<IMMessage>> o : messageObservers) {
                o.onEvent(batch);
            }
        });
    }

    /** Goes to the other side, which is not in this app. */
    @Override
    public void sendCustomNotification(CustomNotification notification) {
    }

    @Override
    public List<IMMessage> queryMessageList(String sessionId) {
        synchronized (sessions) {
            List<IMMessage> list = sessions.get(sessionId);
            return list == null ? new ArrayList<>() : new ArrayList<>(list);
        }
    }

    @Override
    public Team queryTeamBlock(final String teamId) {
        if (teamId == null || teamId.isEmpty()) {
            return null;
        }
        return new Team() {
            @Override
            public String getId() {
                return teamId;
            }

            @Override
            public TeamTypeEnum getType() {
                return TeamTypeEnum.Normal;
            }

            @Override
            public boolean isMyTeam() {
                return true;
            }
        };
    }

    @Override
    public List<TeamMember> queryMemberListBlock(String teamId) {
        return new ArrayList<>();
    }
}
