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

import com.taltalio.inquiry.bean.XBaseResponse;
import com.taltalio.inquiry.net.Callback;
import com.taltalio.inquiry.net.NetRequest;
import com.taltalio.inquiry.outer.DoctorTask;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * 在线问诊 tab (MainActivity 第一页): the doctor's consultation sessions.
 * Interim source: the consultations in progress (status "03") from /consult/getConsultList; a
 * tap opens the chat through DoctorTask.startTeamChat. The shipped SDK lists the IM recent
 * sessions (with unread counts, stored as DbFlow SessionModel); that list comes with the IM
 * UI kit in the inquiry issue. Views are built in code, the SDK's layouts are not in the tree.
 */
public class SessionFragment extends Fragment {

    /**
     * 问诊中
     */
    private static final String STATUS_IN_CONSULTATION = "03";

    private final List<ConsultSession> sessions = new ArrayList<>();
    private SessionAdapter adapter;
    private TextView emptyView;

    /**
     * @param mainClass the host's main screen. The host only takes getClass() of the result and the
     *                  pager builds the fragment again with no arguments, so nothing is kept from it.
     */
    public static SessionFragment getInstance(Class<?> mainClass) {
        return new SessionFragment();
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
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadSessions();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        adapter = null;
        emptyView = null;
    }

    private void loadSessions() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("status", STATUS_IN_CONSULTATION);
        NetRequest.doPostRequest("/consult/getConsultList", params, new Callback() {
            @Override
            public void onResponse(XBaseResponse response) {
                @SuppressWarnings("unchecked")
                List<ConsultSession> list = (List<ConsultSession>) response.getParam();
                showSessions(list, null);
            }

            @Override
            public void onError(String code, String msg) {
                showSessions(null, msg);
            }
        }, true, ConsultSession.class);
    }

    private void showSessions(List<ConsultSession> list, String error) {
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

    private void openSession(ConsultSession session) {
        if (getActivity() != null) {
            DoctorTask.getInstance().startTeamChat(getActivity(), session.userId, session.id);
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
    }

    private class SessionAdapter extends RecyclerView.Adapter<SessionHolder> {

        @NonNull
        @Override
        public SessionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SessionHolder(parent.getContext());
        }

        @Override
        public void onBindViewHolder(@NonNull SessionHolder holder, int position) {
            final ConsultSession session = sessions.get(position);
            holder.name.setText(session.userName);
            holder.time.setText(session.createTime);
            holder.desc.setText(session.symptomDesc);
            holder.itemView.setOnClickListener(v -> openSession(session));
        }

        @Override
        public int getItemCount() {
            return sessions.size();
        }
    }

    private static class SessionHolder extends RecyclerView.ViewHolder {
        final TextView name;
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
