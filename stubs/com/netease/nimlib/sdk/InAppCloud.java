// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk, vendor SDK, not served): a plain
// stand-in of the IM cloud with only the members the app calls. It connects to nothing; messages
// and custom notifications are delivered within the app's run.
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The in-app IM cloud: keeps each session's messages for the app's run. A login needs an account
 * and its token; the accounts and tokens are registered with the cloud by the hospital's server,
 * which is not in this app, so a login with both given is let in and one without either is refused
 * (302, as the cloud refuses a wrong token). What this account sends is stored as sent by it (the
 * other side is not in this app); what the other side sends comes in through
 * {@link #deliver(IMMessage)} / {@link #deliver(CustomNotification)}, counts as unread in its
 * session until cleared, and reaches the registered observers on the main thread. Teams are the
 * ones set up in the run ({@link #setUpTeam}, the server's side of a consultation's team), with
 * their members.
 */
public final class InAppCloud implements MsgService, MsgServiceObserve, TeamService, AuthService {
    static final InAppCloud MSG = new InAppCloud();
    static final InAppCloud TEAM = MSG;
    static final InAppCloud AUTH = MSG;
    /** The cloud's code for a wrong account or token. */
    static final int LOGIN_REFUSED = 302;

    private volatile String account;
    private final Map<String, List<IMMessage>> sessions = new HashMap<>();
    private final Map<String, Integer> unread = new HashMap<>();
    private final Map<String, CloudTeam> teams = new HashMap<>();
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

    /** The account logged in, or null. */
    public static String currentAccount() {
        return AUTH.account;
    }

    @Override
    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        return callback -> onMain(() -> {
            if (info.getAccount() == null || info.getAccount().isEmpty() || info.getToken() == null || info.getToken().isEmpty()) {
                callback.onFailed(LOGIN_REFUSED);
            } else {
                account = info.getAccount();
                callback.onSuccess(info);
            }
        });
    }

    @Override
    public void logout() {
        account = null;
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
        synchronized (MSG.sessions) {
            MSG.unread.merge(message.getSessionId(), 1, Integer::sum);
        }
        MSG.notifyMessage(message);
    }

    /** The server sets a team up (e.g. a consultation's) with its members' accounts. */
    public static void setUpTeam(String teamId, TeamTypeEnum type, String... accounts) {
        synchronized (TEAM.teams) {
            TEAM.teams.put(teamId, new CloudTeam(teamId, type, Arrays.asList(accounts)));
        }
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
    public int getTotalUnreadCount() {
        synchronized (sessions) {
            int total = 0;
            for (int n : unread.values()) {
                total += n;
            }
            return total;
        }
    }

    @Override
    public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        synchronized (sessions) {
            unread.remove(account);
        }
    }

    /** A team set up in the run, or null. */
    @Override
    public Team queryTeamBlock(String teamId) {
        synchronized (teams) {
            return teams.get(teamId);
        }
    }

    /** The members of a team set up in the run (none for another id). */
    @Override
    public List<TeamMember> queryMemberListBlock(String teamId) {
        List<TeamMember> members = new ArrayList<>();
        CloudTeam team = (CloudTeam) queryTeamBlock(teamId);
        if (team != null) {
            for (String member : team.accounts) {
                members.add(() -> member);
            }
        }
        return members;
    }

    private static final class CloudTeam implements Team {
        final String id;
        final TeamTypeEnum type;
        final List<String> accounts;

        CloudTeam(String id, TeamTypeEnum type, List<String> accounts) {
            this.id = id;
            this.type = type;
            this.accounts = accounts;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public TeamTypeEnum getType() {
            return type;
        }

        /** Whether the account logged in is one of the members. */
        @Override
        public boolean isMyTeam() {
            return accounts.contains(AUTH.account);
        }
    }
}
