/*
 * Runs the doctor side of an inquiry chat: it hosts a MessageFragmentDoctor, holds the inquiry
 * order and sends the order's end, cancel, read and health-record requests to the server. The
 * order comes either as a whole object in the intent or as an order number, which getOrderDetail()
 * resolves over the network; the number can also come from the remote extension of a tapped
 * offline message. doInit picks team or P2P observers from the order, and onDestroy removes that
 * same set. The toolbar title and menu are rebuilt from the order each time it changes, and team
 * chats re-read team info on every resume.
 */
package com.taltalio.inquiry.uikit.business.session.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.taltalio.inquiry.ImMessage.CustomAttachment;
import com.taltalio.inquiry.R;
import com.taltalio.inquiry.avchatkit.common.permission.MPermission;
import com.taltalio.inquiry.avchatkit.common.permission.annotation.OnMPermissionDenied;
import com.taltalio.inquiry.avchatkit.common.permission.annotation.OnMPermissionGranted;
import com.taltalio.inquiry.avchatkit.common.permission.annotation.OnMPermissionNeverAskAgain;
import com.taltalio.inquiry.bean.HealthRecordEntity;
import com.taltalio.inquiry.bean.InquiryOrderDetail;
import com.taltalio.inquiry.bean.XBaseResponse;
import com.taltalio.inquiry.net.Callback;
import com.taltalio.inquiry.net.NetRequest;
import com.taltalio.inquiry.outer.DoctorTask;
import com.taltalio.inquiry.uikit.api.model.SimpleCallback;
import com.taltalio.inquiry.uikit.api.model.contact.ContactChangedObserver;
import com.taltalio.inquiry.uikit.api.model.main.OnlineStateChangeObserver;
import com.taltalio.inquiry.uikit.api.model.session.SessionCustomization;
import com.taltalio.inquiry.uikit.api.model.team.TeamDataChangedObserver;
import com.taltalio.inquiry.uikit.api.model.team.TeamMemberDataChangedObserver;
import com.taltalio.inquiry.uikit.api.model.user.UserInfoObserver;
import com.taltalio.inquiry.uikit.api.wrapper.NimToolBarOptions;
import com.taltalio.inquiry.uikit.business.session.fragment.MessageFragmentDoctor;
import com.taltalio.inquiry.uikit.business.team.helper.TeamHelper;
import com.taltalio.inquiry.uikit.common.ToastHelper;
import com.taltalio.inquiry.uikit.common.activity.ToolBarOptions;
import com.taltalio.inquiry.uikit.impl.NimUIKitImpl;
import com.taltalio.inquiry.utils.StringUtil;
import com.taltalio.inquiry.utils.UserHelper;
import com.taltalio.inquiry.weight.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * 聊天界面
 * <p/>
 */
public class DoctorMessageActivity extends BaseMessageActivity {
    /**
     * Null until it is read from the intent in doInit or filled by a getOrderDetail() response;
     * title, menu and the order requests all read it.
     */
    private InquiryOrderDetail mOrderDetail;
    /**
     * Order number used by the order requests; taken from the order record, the intent's
     * "inquiry_order" extra, or the fragment's refreshOrder callback.
     */
    private String mOrderNo;
    /**
     * Set in onCreateOptionsMenu; items are addressed by index: 0 health record, 1 end, 2
     * prescribe.
     */
    public Menu mTitleMenu;
    MessageFragmentDoctor mFragment;
    private TextView invalidTeamTipText;
    private View invalidTeamTipView;
    private Team team;
    /**
     * True between onResume and onStop; showCommandMessage drops notifications while it is false.
     */
    private boolean isResume = false;
    /**
     * 已打开宿主的开方页: the order is read again on return, for its prescriptions
     */
    private boolean prescribing;
    /**
     * Whether doInit registered the team observers rather than the P2P ones
     */
    private boolean teamObserversRegistered;
    /**
     * Static, so the two-second debounce in openHealthRecord covers every instance of this
     * activity, not just one.
     */
    private static long mLogoutTime;

    /**
     * Starts the chat with a full order object, so doInit can set the title and the fragment at
     * once without a request. NEW_TASK lets a non-activity context start it.
     */
    public static void start(Context context, String contactId, SessionCustomization customization, IMMessage anchor, InquiryOrderDetail inquiryOrderDetail) {
        Intent intent = new Intent();
        intent.putExtra("account", contactId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("customization", customization);
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }
        if (inquiryOrderDetail != null)
            intent.putExtra("inquiry_order_detail", inquiryOrderDetail);
        intent.setClass(context, DoctorMessageActivity.class);
        context.startActivity(intent);
    }

    /**
     * Starts the chat with only an order number under "inquiry_order"; doInit then loads the
     * detail through getOrderDetail().
     */
    public static void start(Context context, String contactId, SessionCustomization customization, IMMessage anchor, String inquiryOrderNo) {
        Intent intent = new Intent();
        intent.putExtra("account", contactId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("customization", customization);
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }
        if (inquiryOrderNo != null)
            intent.putExtra("inquiry_order", inquiryOrderNo);
        intent.setClass(context, DoctorMessageActivity.class);
        context.startActivity(intent);
    }


    /**
     * Builds the same intent as the first start overload but returns it, leaving the caller to
     * start it.
     */
    public static Intent getIntent(Context mContext, String contactId, SessionCustomization customization, IMMessage anchor, InquiryOrderDetail inquiryOrderDetail) {
        Intent intent = new Intent(mContext, DoctorMessageActivity.class);
        intent.putExtra("account", contactId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("customization", customization);
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }
        if (inquiryOrderDetail != null) {
            intent.putExtra("inquiry_order_detail", inquiryOrderDetail);
        }
        return intent;
    }


    /**
     * Title choice: customer-service users see a fixed label; consultations without the patient
     * show only the user name; otherwise name, two spaces, department and an optional signed
     * marker. Example: name "A", department "B", familySign "1" gives "A  B 已签约"; with familySign
     * "0" it gives "A  B". Any exception from missing record fields is swallowed, leaving the old
     * title.
     */
    private void inflateTitle() {
        try {
            if (mOrderDetail == null) {
                return;
            }
            setTitle(UserHelper.getInstance().isKf() ? "线上客服" :
                    InquiryOrderDetail.isConsultationNotIncludePatient(mOrderDetail) ?
                    mOrderDetail.getRecord().getUserName() :
                    String.format("%s  %s%s",
                    mOrderDetail.getRecord().getUserName(),
                    mOrderDetail.getRecord().getDeptName(),
                    TextUtils.equals("1", mOrderDetail.getFamilySign()) ? " 已签约" : ""));
            // The title colour is set again after every title change.
            getToolBar().setTitleTextColor(getResources().getColor(R.color.black));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.nim_doctor_message_activity;
    }

    /**
     * Registered only on the team path; reacts just to changes of the team this chat holds, and
     * does nothing until `team` has been set by updateTeamInfo.
     */
    TeamDataChangedObserver teamDataChangedObserver = new TeamDataChangedObserver() {
        @Override
        public void onRemoveTeam(Team team) {
            if (team == null || DoctorMessageActivity.this.team == null) {
                return;
            }
            // Matching by id keeps events about other teams from touching this chat.
            if (team.getId().equals(DoctorMessageActivity.this.team.getId())) {
                updateTeamInfo(team);
            }
        }

        @Override
        public void onUpdateTeams(List<Team> updatedTeams) {
            if (DoctorMessageActivity.this.team == null) {
                return;
            }
            // Stops at the first team whose id matches, since a list holds each team once at most.
            for (Team t : updatedTeams) {
                if (t.getId().equals(DoctorMessageActivity.this.team.getId())) {
                    updateTeamInfo(t);
                    break;
                }
            }
        }
    };

    /**
     * Member changes only refresh the message list, so names in it follow the new member data;
     * removals are ignored.
     */
    TeamMemberDataChangedObserver teamMemberDataChangedObserver = new TeamMemberDataChangedObserver() {
        @Override
        public void onUpdateTeamMember(List<TeamMember> members) {
            mFragment.refreshMessageList();
        }

        @Override
        public void onRemoveTeamMember(List<TeamMember> members) {
        }
    };

    /**
     * Team-path contact observer: every friend or blacklist change hands the refresh to the
     * fragment.
     */
    ContactChangedObserver friendDataChangedObserver = new ContactChangedObserver() {

        @Override
        public void onAddedOrUpdatedFriends(List<String> accounts) {
            mFragment.refreshMessageList();
        }

        @Override
        public void onDeletedFriends(List<String> account) {
            mFragment.refreshMessageList();
        }

        /**
         * 添加黑名单
         *
         * @param account
         */
        @Override
        public void onAddUserToBlackList(List<String> account) {
            mFragment.refreshMessageList(); // 显示层交给fragment
        }

        /**
         * 移除黑名单
         *
         * @param account
         */
        @Override
        public void onRemoveUserFromBlackList(List<String> account) {
            mFragment.refreshMessageList(); // 显示层交给fragment
        }
    };

    /**
     * Called when the team can't be loaded; the chat closes since it cannot work without it.
     */
    private void onRequestTeamInfoFailed() {
        ToastHelper.showToast(this, "获取群组信息失败!");
        finish();
    }

    /**
     * Passes on only notifications whose session id equals this chat's and whose type is Team.
     */
    private Observer<CustomNotification> commandObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification message) {
            if (!sessionId.equals(message.getSessionId()) || message.getSessionType() != SessionTypeEnum.Team) {
                return;
            }
            showCommandMessage(message);
        }
    };

    /**
     * The flag adds (true) or removes (false) the P2P set; doInit and onDestroy call it with
     * opposite flags so each registration is undone. The online-state listener is touched only
     * when that feature is enabled, matching the same check in both calls.
     */
    private void registerObservers(boolean register) {
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(commandObserver, register);
        NimUIKitImpl.getUserInfoObservable().registerObserver(userInfoObserver, register);
        NimUIKitImpl.getContactChangedObservable().registerObserver(friendDataChangedObserverP2P, register);
        if (NimUIKitImpl.enableOnlineState()) {
            NimUIKitImpl.getOnlineStateChangeObservable().registerOnlineStateChangeListeners(onlineStateChangeObserver, register);
        }
    }

    /**
     * Team counterpart of registerObservers, paired by the same flag in doInit and onDestroy.
     */
    private void registerTeamUpdateObserver(boolean register) {
        NimUIKitImpl.getTeamChangedObservable().registerTeamDataChangedObserver(teamDataChangedObserver, register);
        NimUIKitImpl.getTeamChangedObservable().registerTeamMemberDataChangedObserver(teamMemberDataChangedObserver, register);
        NimUIKitImpl.getContactChangedObservable().registerObserver(friendDataChangedObserver, register);
    }

    private UserInfoObserver userInfoObserver = new UserInfoObserver() {
        @Override
        public void onUserInfoChanged(List<String> accounts) {
        }
    };

    /**
     * P2P contact observer: friend and blacklist changes re-render the title from the order
     * detail.
     */
    private ContactChangedObserver friendDataChangedObserverP2P = new ContactChangedObserver() {
        @Override
        public void onAddedOrUpdatedFriends(List<String> accounts) {
            inflateTitle();
        }

        @Override
        public void onDeletedFriends(List<String> accounts) {
            inflateTitle();
        }

        /**
         * 添加黑名单
         *
         * @param account
         */
        @Override
        public void onAddUserToBlackList(List<String> account) {
            inflateTitle();
        }

        /**
         * 移除黑名单
         *
         * @param account
         */
        @Override
        public void onRemoveUserFromBlackList(List<String> account) {
            inflateTitle();
        }
    };

    private OnlineStateChangeObserver onlineStateChangeObserver = new OnlineStateChangeObserver() {
        @Override
        public void onlineStateChange(Set<String> accounts) {
            // Events for other accounts are skipped; only this chat's peer changes the subtitle.
            if (!accounts.contains(sessionId)) {
                return;
            }
            displayOnlineState();
        }
    };

    /**
     * Shows the provider's display text for the session account as the toolbar subtitle, when
     * online state is enabled.
     */
    private void displayOnlineState() {
        if (!NimUIKitImpl.enableOnlineState()) {
            return;
        }
        String detailContent = NimUIKitImpl.getOnlineStateContentProvider().getDetailDisplay(sessionId);
        setSubTitle(detailContent);
    }

    @Override
    protected void doInit() {
        // Read before the base init runs, so the order is already set when the fragment's session
        // type is chosen from it.
        mOrderDetail = (InquiryOrderDetail) getIntent().getSerializableExtra("inquiry_order_detail");
        super.doInit();
        displayOnlineState();
        // onDestroy unregisters the set chosen here. Team chats register only the team, member and
        // friend observers; other chats register only the notification, user info, P2P contact and
        // online-state observers. The team tip views are looked up for every chat, since an order
        // read later (by its number) may turn out a team chat.
        findViews();
        // Stored so onDestroy removes the same observer set even if the order is later replaced by
        // one of another kind.
        teamObserversRegistered = mOrderDetail != null && mOrderDetail.getRecord() != null && mOrderDetail.getRecord().isTeamChat();
        if (teamObserversRegistered) {
            registerTeamUpdateObserver(true);
        } else {
            registerObservers(true);
        }
        /**离线消息点击进来取订单号**/
        ArrayList<IMMessage> arrayList = (ArrayList<IMMessage>) getIntent().getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT"); //获取传入的离线消息
        // A tap on a notification carries the offline messages; only the last one is read, and its
        // "orderNo" becomes the "inquiry_order" extra used below. Without that key the chat can't
        // find its order, so it shows a hint and closes.
        if (arrayList != null && arrayList.size() > 0) {
            IMMessage lastMessage = arrayList.get(arrayList.size() - 1);
            Map<String, Object> content = lastMessage.getRemoteExtension();
            if (content == null || !content.containsKey("orderNo")) {
                ToastUtils.showHint(this, "未找到订单");
                finish();
                return;
            }
            String orderNo = String.valueOf(content.get("orderNo"));
            getIntent().putExtra("inquiry_order", orderNo);
        }
        // A full order wins: its record id becomes the order number and any "inquiry_order" extra
        // is ignored. Otherwise the number is loaded from the server.
        if (mOrderDetail != null) {
            try {
                mOrderNo = mOrderDetail.getRecord().getId();
                inflateTitle();
                mFragment.setOrderDetail(mOrderDetail);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            mOrderNo = getIntent().getStringExtra("inquiry_order");
            getOrderDetail();
        }

    }

    /**
     * Sends instruction "302003" for this order. On success the menu is rebuilt and the fragment
     * ends the chat; on error the server message is shown.
     */
    public void endInquiry() {
        showDialog();
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("instructionsCode", "302003");
        params.put("userId", mOrderDetail.getRecord().getUserId());
        params.put("url", "");
        params.put("orderNo", mOrderNo);
        NetRequest.doPostRequest("/consult/sendInstructionsMsg", params,
                new Callback() {
                    @Override
                    public void onError(String code, String msg) {
                        dismissDialog();
                        showToast(msg);
                    }

                    @Override
                    public void onResponse(XBaseResponse response) {
                        dismissDialog();
                        invalidateOptionsMenu();
                        mFragment.endInquiry();
                    }
                },
                false, String.class);
    }

    /**
     * Lookups only; the tip views are filled by updateTeamInfo.
     */
    protected void findViews() {
        invalidTeamTipView = findView(R.id.invalid_team_tip);
        invalidTeamTipText = findView(R.id.invalid_team_text);
    }

    /**
     * Reached only on the team-chat path; the tip views come from findViews() in doInit.
     */
    private void updateTeamInfo(Team t) {
        // A null team leaves the current state as it is.
        if (t == null) {
            return;
        }
        team = t;
        this.mFragment.setTeam(team);
        // Offline team inquiries get a title built from the member list: each display name joined
        // by "、" under the prefix "陪诊-". Example: members shown as X and Y give "陪诊-X、Y".
        if (InquiryOrderDetail.isOfflineTeamInquiry(mOrderDetail)) {
            NimUIKitImpl.getTeamProvider().fetchTeamMemberList(team.getId(), new SimpleCallback<List<TeamMember>>() {
                @Override
                public void onResult(boolean success, List<TeamMember> result, int code) {
                    if (success && result != null) {
                        StringBuilder name = new StringBuilder();
                        for (int i = 0; i < result.size(); i++) {
                            String accountTemp = result.get(i).getAccount();
                            String nick = TeamHelper.getDisplayNameWithoutMe(team.getId(), accountTemp);
                            if (!StringUtil.isEmpty(name)) {
                                name.append("、");
                            }
                            name.append(nick);
                        }
                        name.insert(0, "陪诊-");
                        // If `team` is null by the time the list arrives, the session id is used
                        // as the title.
                        setTitle(DoctorMessageActivity.this.team == null ? sessionId : name.toString());
                    }
                }
            });
        }
        // The tip text depends on the team type, and the tip shows only when the user is no longer
        // a member.
        invalidTeamTipText.setText(team.getType() == TeamTypeEnum.Normal ? R.string.normal_team_invalid_tip : R.string.team_invalid_tip);
        invalidTeamTipView.setVisibility(team.isMyTeam() ? View.GONE : View.VISIBLE);
    }

    /**
     * Uses the cached team when the provider has one, else fetches it; a failed fetch closes the
     * chat.
     */
    private void requestTeamInfo() {
        // 请求群基本信息
        Team t = NimUIKitImpl.getTeamProvider().getTeamById(sessionId);
        if (t != null) {
            updateTeamInfo(t);
        } else {
            NimUIKitImpl.getTeamProvider().fetchTeamById(sessionId, new SimpleCallback<Team>() {
                @Override
                public void onResult(boolean success, Team result, int code) {
                    if (success && result != null) {
                        updateTeamInfo(result);
                    } else {
                        onRequestTeamInfoFailed();
                    }
                }
            });
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Called again after each invalidateOptionsMenu(), so visibility is recomputed from the
        // current order and messages.
        getMenuInflater().inflate(R.menu.menu_im_doctor_inquiry_page, menu);
        mTitleMenu = menu;
        if (mOrderDetail != null) {
            try {
                inflateTitle();
                if (!UserHelper.getInstance().isKf()) {
                    // For consultations without the patient, end and health record are hidden; the
                    // prescribe item keeps its inflated state.
                    if (InquiryOrderDetail.isConsultationNotIncludePatient(mOrderDetail)) {
                        mTitleMenu.getItem(1).setVisible(false);
                        mTitleMenu.getItem(0).setVisible(false);
                    } else {
                        // Orders of another doctor keep end and prescribe as inflated.
                        if (mOrderDetail.getRecord() != null && TextUtils.equals(UserHelper.getInstance().getCardUserId(), mOrderDetail.getRecord().getDoctorId())) {
                            // Items 1 (end) and 2 (prescribe) are shown only to the doctor of this
                            // order, and only while the status is "03".
                            mTitleMenu.getItem(1).setVisible("03".equals(mOrderDetail.getRecord().getStatus()));
                            mTitleMenu.getItem(2).setVisible("03".equals(mOrderDetail.getRecord().getStatus()));
                        }
                        // The health-record item follows a resource flag, separate from the flag
                        // openHealthRecord uses to choose its path.
                        mTitleMenu.getItem(0).setVisible(getResources().getBoolean(R.bool.inquiry_show_patient_health_record));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // If the last loaded message is a custom attachment of type 302003, the code endInquiry
        // sends, the end item is hidden whatever the status. This runs for customer-service users
        // too.
        if (mFragment.getImMessages() != null && mFragment.getImMessages().size() > 0 && mFragment.getImMessages().get(mFragment.getImMessages().size() - 1).getAttachment() instanceof CustomAttachment &&
                ((CustomAttachment) mFragment.getImMessages().get(mFragment.getImMessages().size() - 1).getAttachment()).getType() == 302003) {
            mTitleMenu.getItem(1).setVisible(false);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // End acts by status: "01" or "02" cancels, "03" ends, any other status does nothing.
        if (item.getItemId() == R.id.action_end_inquiry) {
            if ("01".equals(mOrderDetail.getRecord().getStatus()) || "02".equals(mOrderDetail.getRecord().getStatus())) {
                sendCancleInquiry();
            } else if ("03".equals(mOrderDetail.getRecord().getStatus())) {
                endInquiry();
            }
        } else if (item.getItemId() == R.id.action_health_record) {
            openHealthRecord();
        } else if (item.getItemId() == R.id.action_prescribe && DoctorTask.getInstance().getInquiryListener() != null) {
            // 院外开方: the host's order entry for this patient and order
            prescribing = true;
            // The flag makes onResume reload the order once this activity comes back to the front.
            DoctorTask.getInstance().getInquiryListener().outPrescribe(mOrderDetail.getRecord().getUserId(), mOrderNo);
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // readOrder uses the order still held, so a chat whose order never loaded sends no read
        // request.
        super.onDestroy();
        readOrder();
        // Uses the flag saved by doInit, not the current order, so the set removed is the set
        // registered.
        if (teamObserversRegistered) {
            registerTeamUpdateObserver(false);
        } else {
            registerObservers(false);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent replaces the old one so doInit reads its extras; doInit then runs again
        // for the new extras.
        setIntent(intent);
        doInit();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the result to MPermission, which routes request code 256 to the annotated methods
        // below.
        MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @OnMPermissionGranted(256)
    public void onBasicPermissionSuccess() {
        Log.d("testtes", "");
    }


    @OnMPermissionDenied(256)
    @OnMPermissionNeverAskAgain(256)
    public void onBasicPermissionFailed() {
        Toast.makeText(this, "所需权限未全部授权，部分功能可能无法正常运行！", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected boolean enableSensor() {
        return true;
    }

    @Override
    protected MessageFragmentDoctor fragment() {
        // The fragment is built once; the Team or P2P type is fixed from the order known at that
        // first call. It gets the intent extras as arguments, so account, anchor and order extras
        // reach it too.
        if (mFragment == null) {
            Bundle extras = getIntent().getExtras();
            if (mOrderDetail != null && mOrderDetail.getRecord() != null && mOrderDetail.getRecord().isTeamChat()) {
                extras.putSerializable("type", SessionTypeEnum.Team);
            } else {
                extras.putSerializable("type", SessionTypeEnum.P2P);
            }
            mFragment = new MessageFragmentDoctor();
            mFragment.setArguments(extras);
            mFragment.setOnFragmentListener(new MessageFragmentDoctor.OnFragmentListener() {
                @Override
                public void countDownFinish() {
                    // When the fragment's countdown ends, the menu is rebuilt from current state.
                    invalidateOptionsMenu();
                }

                @Override
                public void refreshOrder(String mOrderNo) {
                    // The fragment can switch the chat to another order number, which is then
                    // loaded.
                    DoctorMessageActivity.this.mOrderNo = mOrderNo;
                    getOrderDetail();
                }
            });
            mFragment.setContainerId(R.id.message_fragment_container);
        }
        return mFragment;
    }

    @Override
    protected void initToolBar() {
        ToolBarOptions options = new NimToolBarOptions();
        // Zero logo id: the toolbar shows only the back icon and the title.
        options.logoId = 0;
        options.navigateId = com.taltalio.inquiry.R.drawable.inquiry_icon_back;
        setToolBar(R.id.toolbar, options);
    }


    protected void showCommandMessage(CustomNotification message) {
        if (!isResume) {
            return;
        }
        String content = message.getContent();
        try {
            // Only an "id" of 1 shows the typing toast; a missing id reads as 0 and shows the raw
            // content instead. Content that isn't JSON is dropped quietly.
            JSONObject json = JSON.parseObject(content);
            int id = json.getIntValue("id");
            if (id == 1) {
                ToastHelper.showToastLong(DoctorMessageActivity.this, "对方正在输入...");
            } else {
                ToastHelper.showToast(DoctorMessageActivity.this, "command: " + content);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 取消问诊
     */
    public void sendCancleInquiry() {
        // Sends instruction "302002" with the record's user and order ids; on success it toasts
        // and leaves the chat through onBackPressed.
        showDialog();
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("instructionsCode", "302002");
        params.put("userId", mOrderDetail.getRecord().getUserId());
        params.put("orderNo", mOrderDetail.getRecord().getId());
        NetRequest.doPostRequest("/consult/sendInstructionsMsg", params, new Callback() {
                    @Override
                    public void onResponse(XBaseResponse response) {
                        dismissDialog();
                        showToast("取消成功");
                        onBackPressed();
                    }

                    @Override
                    public void onError(String code, String msg) {
                        dismissDialog();
                        showToast(msg);
                    }
                },
                false, String.class);
    }

    public void getOrderDetail() {
        // Without a number no request is sent and the current order stays.
        if (mOrderNo == null) {
            return;
        }
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("orderNo", mOrderNo);
        params.put("userType", "01");
        // Errors are ignored, so a failed load keeps the old order, title and menu.
        NetRequest.doPostRequest("/consult/getConsultInfoByOrderNo", params,
                new Callback() {
                    @Override
                    public void onError(String code, String msg) {

                    }

                    @Override
                    public void onResponse(XBaseResponse response) {
                        // The response replaces the order even when it is null; the UI is updated
                        // only if both the order and the fragment exist. Customer-service users
                        // skip the menu rebuild, since onCreateOptionsMenu sets no order items for
                        // them.
                        mOrderDetail = (InquiryOrderDetail) response.getParam();
                        if (mOrderDetail != null && mFragment != null) {
                            inflateTitle();
                            if (!UserHelper.getInstance().isKf())
                                invalidateOptionsMenu();
                            mFragment.setOrderDetail(mOrderDetail);
                        }
                    }
                },
                false, InquiryOrderDetail.class);
    }

    /**
     * Marks the order's messages with status "02" through linkId = record id; the result is not
     * used. Called from onDestroy.
     */
    public void readOrder() {
        if (mOrderDetail == null || mOrderDetail.getRecord() == null) {
            return;
        }
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("linkId", mOrderDetail.getRecord().getId());
        params.put("status", "02");
        NetRequest.doPostRequest("/cms/msg/update", params,
                new Callback() {
                    @Override
                    public void onError(String code, String msg) {
                    }

                    @Override
                    public void onResponse(XBaseResponse response) {
                    }
                },
                false, JSONObject.class);
    }

    public String getOrderNo() {
        return mOrderNo;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResume = true;
        // Back from the host's order entry, the order is read again for its prescriptions.
        if (prescribing) {
            prescribing = false;
            getOrderDetail();
        }
        // Team chats re-read team info on every resume, so a change made elsewhere shows when the
        // user comes back.
        if (mOrderDetail != null && mOrderDetail.getRecord() != null && mOrderDetail.getRecord().isTeamChat()) {
            requestTeamInfo();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        isResume = false;
    }

    public Menu getMenu() {
        return mTitleMenu;
    }

    /**
     * 跳转健康档案
     */
    public void openHealthRecord() {
        // Debounce: taps within 2000 ms of the last accepted one are ignored. Example: accepted at
        // 10000, a tap at 11500 (1500 apart) is dropped, one at 12100 (2100 apart) goes through
        // and becomes the new mark. The mark is set even when no host listener exists.
        long currentTime = System.currentTimeMillis();
        if (currentTime - mLogoutTime <= 2000) {
            return;
        }
        mLogoutTime = currentTime;
        if (DoctorTask.getInstance().getInquiryListener() != null)
            if (getResources().getBoolean(R.bool.inquiry_request_patient_health_record)) {
                requestHealthRecordSessionId(mOrderDetail.getRecord().getUserId());
            } else DoctorTask.getInstance().getInquiryListener().onPatientDocument(mOrderDetail.getRecord().getUserId(), mOrderNo);
    }

    /**
     * 获取健康档案sessionId
     *
     * @param patientId
     */
    private void requestHealthRecordSessionId(String patientId) {
        // On success the host gets the returned session id in place of the order number; on error
        // a warning shows the server message.
        showDialog();
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("patientId", patientId);
        NetRequest.doPostRequest("/third/cert/getJdyHealthRecordSessionId", params, new Callback() {
            @Override
            public void onError(String code, String msg) {
                dismissDialog();
                ToastUtils.showWarn(DoctorMessageActivity.this, msg);
            }

            @Override
            public void onResponse(XBaseResponse response) {
                dismissDialog();
                HealthRecordEntity data = (HealthRecordEntity) response.getParam();
                DoctorTask.getInstance().getInquiryListener().onPatientDocument(mOrderDetail.getRecord().getUserId(), data.getSessionId());
            }
        }, false, HealthRecordEntity.class);
    }
}
