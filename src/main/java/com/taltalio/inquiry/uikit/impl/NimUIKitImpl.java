package com.taltalio.inquiry.uikit.impl;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.taltalio.inquiry.outer.DoctorTask;
import com.taltalio.inquiry.uikit.api.model.SimpleCallback;
import com.taltalio.inquiry.uikit.api.model.contact.ContactChangedObserver;
import com.taltalio.inquiry.uikit.api.model.main.OnlineStateChangeObserver;
import com.taltalio.inquiry.uikit.api.model.main.OnlineStateContentProvider;
import com.taltalio.inquiry.uikit.api.model.session.SessionCustomization;
import com.taltalio.inquiry.uikit.api.model.team.TeamDataChangedObserver;
import com.taltalio.inquiry.uikit.api.model.team.TeamMemberDataChangedObserver;
import com.taltalio.inquiry.uikit.api.model.user.UserInfoObserver;
import com.taltalio.inquiry.uikit.business.session.activity.DoctorMessageActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * IM UI kit: the observables the chat screen registers with, the team provider and the chat
 * entry. Online state is off (the IM cloud has none).
 */
public final class NimUIKitImpl {

    private static final Observable<UserInfoObserver> userInfoObservable = new Observable<>();
    private static final Observable<ContactChangedObserver> contactChangedObservable = new Observable<>();
    private static final OnlineStateChangeObservable onlineStateChangeObservable = new OnlineStateChangeObservable();
    private static final TeamChangedObservable teamChangedObservable = new TeamChangedObservable();
    private static final TeamProvider teamProvider = new TeamProvider();
    private static final OnlineStateContentProvider onlineStateContentProvider = account -> "";

    private NimUIKitImpl() {
    }

    public static Observable<UserInfoObserver> getUserInfoObservable() {
        return userInfoObservable;
    }

    public static Observable<ContactChangedObserver> getContactChangedObservable() {
        return contactChangedObservable;
    }

    public static boolean enableOnlineState() {
        return false;
    }

    public static OnlineStateChangeObservable getOnlineStateChangeObservable() {
        return onlineStateChangeObservable;
    }

    public static OnlineStateContentProvider getOnlineStateContentProvider() {
        return onlineStateContentProvider;
    }

    public static TeamChangedObservable getTeamChangedObservable() {
        return teamChangedObservable;
    }

    public static TeamProvider getTeamProvider() {
        return teamProvider;
    }

    /**
     * 打开问诊聊天 (医生端聊天页) for the order; without an order number it fails.
     */
    public static void startChatting(Context context, String account, SessionTypeEnum sessionType, SessionCustomization customization,
                                     IMMessage anchor, String orderNo, DoctorTask.OpenCallback callback) {
        if (TextUtils.isEmpty(orderNo)) {
            if (callback != null) {
                callback.openFail("订单号为空");
            }
            return;
        }
        DoctorMessageActivity.start(context, account, customization, anchor, orderNo);
        if (callback != null) {
            callback.openSuccess();
        }
    }

    /**
     * Observers of one kind; register(observer, false) removes it.
     */
    public static class Observable<T> {
        final List<T> observers = new CopyOnWriteArrayList<>();

        public void registerObserver(T observer, boolean register) {
            if (register) {
                if (!observers.contains(observer)) {
                    observers.add(observer);
                }
            } else {
                observers.remove(observer);
            }
        }
    }

    public static class OnlineStateChangeObservable {
        private final Observable<OnlineStateChangeObserver> observers = new Observable<>();

        public void registerOnlineStateChangeListeners(OnlineStateChangeObserver observer, boolean register) {
            observers.registerObserver(observer, register);
        }
    }

    public static class TeamChangedObservable {
        private final Observable<TeamDataChangedObserver> teamObservers = new Observable<>();
        private final Observable<TeamMemberDataChangedObserver> memberObservers = new Observable<>();

        public void registerTeamDataChangedObserver(TeamDataChangedObserver observer, boolean register) {
            teamObservers.registerObserver(observer, register);
        }

        public void registerTeamMemberDataChangedObserver(TeamMemberDataChangedObserver observer, boolean register) {
            memberObservers.registerObserver(observer, register);
        }
    }

    /**
     * 群资料: cached after the first fetch from the IM cloud.
     */
    public static class TeamProvider {
        private final Map<String, Team> cache = new HashMap<>();

        public synchronized Team getTeamById(String teamId) {
            return cache.get(teamId);
        }

        public void fetchTeamById(String teamId, SimpleCallback<Team> callback) {
            Team team = NIMClient.getService(TeamService.class).queryTeamBlock(teamId);
            if (team != null) {
                synchronized (this) {
                    cache.put(teamId, team);
                }
            }
            callback.onResult(team != null, team, team != null ? 200 : 404);
        }

        public void fetchTeamMemberList(String teamId, SimpleCallback<List<TeamMember>> callback) {
            List<TeamMember> members = NIMClient.getService(TeamService.class).queryMemberListBlock(teamId);
            callback.onResult(true, members, 200);
        }
    }
}
