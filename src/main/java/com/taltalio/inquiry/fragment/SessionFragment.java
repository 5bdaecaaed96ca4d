package com.taltalio.inquiry.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.taltalio.inquiry.DbFlow.DBFlowUtil;
import com.taltalio.inquiry.DbFlow.SessionModel;
import com.taltalio.inquiry.bean.XBaseResponse;
import com.taltalio.inquiry.net.Callback;
import com.taltalio.inquiry.net.NetRequest;
import com.taltalio.inquiry.outer.DoctorTask;
import com.taltalio.inquiry.utils.UserHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * 在线问诊 tab (MainActivity 第一页): the doctor's consultations in progress (status "03") from
 * /consult/getConsultList, kept in the session table (DbFlow SessionModel, per doctor and
 * department): the stored rows show at once, the server's answer replaces them, and each row's
 * dialogue count (itemCnt, the messages of its IM session) follows the messages coming in. A tap
 * opens the chat through DoctorTask.startTeamChat. Made by getInstance(status, consultType) it
 * is a plain list of the consultations asked for, not stored. Views are built in
 * code, the SDK's layouts are not in the tree.
 */
public class SessionFragment extends Fragment {

    /**
     * 问诊中
     */
    private static final String STATUS_IN_CONSULTATION = "03";

    private final List<SessionModel> sessions = new ArrayList<>();
    private SessionAdapter adapter;
    private TextView emptyView;

    private final Observer<List<IMMessage>> incomingObserver = messages -> {
        for (IMMessage message : messages) {
            for (SessionModel session : sessions) {
                if (TextUtils.equals(session.getToUserId(), message.getSessionId())) {
                    session.setItemCnt(dialogueCount(session.getToUserId()));
                    if (isTab()) {
                        DBFlowUtil.updateItemCntModle(session.get_id(), session.getItemCnt());
                    }
                }
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    };

    /**
     * @param mainClass the host's main screen. The host only takes getClass() of the result and the
     *                  pager builds the fragment again with no arguments, so nothing is kept from it.
     */
    public static SessionFragment getInstance(Class<?> mainClass) {
        return new SessionFragment();
    }

    /**
     * 问诊订单列表
     *
     * @param status      状态, 空为全部
     * @param consultType 问诊类型, 空为全部
     */
    public static SessionFragment getInstance(String status, String consultType) {
        Bundle arguments = new Bundle();
        arguments.putString("status", status);
        arguments.putString("consultType", consultType);
        SessionFragment fragment = new SessionFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * 问诊tab (the host's pager gives no status): the stored sessions in consultation
     */
    private boolean isTab() {
        return getArguments() == null || !getArguments().containsKey("status");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        FrameLayout root = new FrameLayout(context);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SessionAdapter();
        recyclerView.setAdapter(adapter);
        root.addView(recyclerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView = new TextView(context);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setText("暂无问诊会话");
        root.addView(emptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingObserver, true);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isTab()) {
            showSessions(DBFlowUtil.queryModelBySwithIdAndUserId(UserHelper.getInstance().getSwitchId(), UserHelper.getInstance().getCardUserId()), null);
        }
        loadSessions();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingObserver, false);
        adapter = null;
        emptyView = null;
    }

    private void loadSessions() {
        TreeMap<String, Object> params = new TreeMap<>();
        if (isTab()) {
            params.put("status", STATUS_IN_CONSULTATION);
        } else {
            params.put("status", getArguments().getString("status"));
            params.put("consultType", getArguments().getString("consultType"));
        }
        NetRequest.doPostRequest("/consult/getConsultList", params, new Callback() {
            @Override
            public void onResponse(XBaseResponse response) {
                @SuppressWarnings("unchecked")
                List<ConsultSession> list = (List<ConsultSession>) response.getParam();
                List<SessionModel> models = new ArrayList<>();
                if (list != null) {
                    for (ConsultSession consult : list) {
                        models.add(toModel(consult));
                    }
                }
                if (isTab()) {
                    for (SessionModel stored : DBFlowUtil.queryModelBySwithIdAndUserId(UserHelper.getInstance().getSwitchId(), UserHelper.getInstance().getCardUserId())) {
                        DBFlowUtil.delByModel(stored);
                    }
                    DBFlowUtil.insertModleList(models);
                }
                showSessions(models, null);
            }

            @Override
            public void onError(String code, String msg) {
                // the tab keeps its stored sessions
                showSessions(isTab() ? new ArrayList<>(sessions) : null, msg);
            }
        }, true, ConsultSession.class);
    }

    private SessionModel toModel(ConsultSession consult) {
        SessionModel model = new SessionModel();
        model.set_id(consult.id);
        model.setId(consult.id);
        model.setUserId(UserHelper.getInstance().getCardUserId());
        model.setSwitchId(UserHelper.getInstance().getSwitchId());
        model.setTitle(consult.userName);
        model.setSubContent(consult.symptomDesc);
        model.setPushTime(consult.createTime);
        model.setConsultStatus(consult.status);
        model.setToUserId(consult.userId);
        model.setItemCnt(dialogueCount(consult.userId));
        return model;
    }

    /**
     * 对话次数: the messages of the IM session with the patient
     */
    private static int dialogueCount(String account) {
        return TextUtils.isEmpty(account) ? 0 : NIMClient.getService(MsgService.class).queryMessageList(account).size();
    }

    private void showSessions(List<SessionModel> list, String error) {
        if (adapter == null) {
            // view already gone
            return;
        }
        sessions.clear();
        if (list != null) {
            sessions.addAll(list);
        }
        adapter.notifyDataSetChanged();
        emptyView.setText(TextUtils.isEmpty(error) ? "暂无问诊会话" : error);
        emptyView.setVisibility(sessions.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void openSession(SessionModel session) {
        if (getActivity() != null) {
            DoctorTask.getInstance().startTeamChat(getActivity(), session.getToUserId(), session.getId());
        }
    }

    /**
     * 问诊会话 (getConsultList 的一行)
     */
    static class ConsultSession {
        /**
         * 问诊单号
         */
        String id;
        String userId;
        String userName;
        String symptomDesc;
        String createTime;
        String status;
    }

    private class SessionAdapter extends RecyclerView.Adapter<SessionHolder> {

        @NonNull
        @Override
        public SessionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SessionHolder(parent.getContext());
        }

        @Override
        public void onBindViewHolder(@NonNull SessionHolder holder, int position) {
            final SessionModel session = sessions.get(position);
            holder.name.setText(session.getTitle());
            holder.count.setText(session.getItemCnt() > 0 ? "对话" + session.getItemCnt() + "次  " : "");
            holder.time.setText(session.getPushTime());
            holder.desc.setText(session.getSubContent());
            holder.itemView.setOnClickListener(v -> openSession(session));
        }

        @Override
        public int getItemCount() {
            return sessions.size();
        }
    }

    private static class SessionHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView count;
        final TextView time;
        final TextView desc;

        SessionHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            row.setOrientation(LinearLayout.VERTICAL);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
            row.setPadding(padding, padding, padding, padding);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            LinearLayout top = new LinearLayout(context);
            top.setOrientation(LinearLayout.HORIZONTAL);
            name = new TextView(context);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            name.setTextColor(Color.BLACK);
            top.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            count = new TextView(context);
            count.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            top.addView(count);
            time = new TextView(context);
            time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            top.addView(time);
            row.addView(top);
            desc = new TextView(context);
            desc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            desc.setSingleLine(true);
            desc.setEllipsize(TextUtils.TruncateAt.END);
            row.addView(desc);
        }
    }
}
