package com.taltalio.inquiry.uikit.business.session.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;
import com.taltalio.inquiry.ImMessage.CustomAttachment;
import com.taltalio.inquiry.R;
import com.taltalio.inquiry.bean.InquiryOrderDetail;
import com.taltalio.inquiry.outer.DoctorTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 医生端聊天消息: the session's messages, the consultation's prescriptions (a tap opens one
 * through the host's outPrescribeDetail), the input (only while the order is in consultation,
 * status "03") and the end tip. The session is the "account" argument, or the order number
 * when the chat was opened without an account. Each message carries the order number in its
 * remote extension "orderNo"; an instruction message from the other side makes the screen
 * re-read the order. While the chat shows, its session's messages count as read.
 */
public class MessageFragmentDoctor extends MessageFragment {

    private static final String STATUS_IN_CONSULTATION = "03";

    private final List<IMMessage> imMessages = new ArrayList<>();
    private String sessionId;
    private SessionTypeEnum sessionType;
    private InquiryOrderDetail orderDetail;
    private Team team;
    private boolean ended;
    private OnFragmentListener onFragmentListener;

    private RecyclerView messageListView;
    private View inputBar;
    private LinearLayout prescriptionsView;
    private EditText messageEdit;
    private TextView endTip;
    private final MessageAdapter adapter = new MessageAdapter();

    private final Observer<List<IMMessage>> incomingObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            boolean instruction = false;
            for (IMMessage message : messages) {
                if (TextUtils.equals(sessionId, message.getSessionId())) {
                    imMessages.add(message);
                    instruction |= message.getAttachment() instanceof CustomAttachment;
                }
            }
            if (isResumed()) {
                markRead();
            }
            refreshMessageList();
            if (instruction && onFragmentListener != null && orderDetail != null && orderDetail.getRecord() != null) {
                onFragmentListener.refreshOrder(orderDetail.getRecord().getId());
            }
        }
    };

    public void setOnFragmentListener(OnFragmentListener onFragmentListener) {
        this.onFragmentListener = onFragmentListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        sessionId = arguments == null ? null : arguments.getString("account");
        sessionType = arguments == null ? SessionTypeEnum.P2P : (SessionTypeEnum) arguments.getSerializable("type");
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingObserver, true);
        loadMessages();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.nim_message_fragment_doctor, container, false);
        messageListView = view.findViewById(R.id.messageListView);
        messageListView.setLayoutManager(new LinearLayoutManager(getContext()));
        messageListView.setAdapter(adapter);
        inputBar = view.findViewById(R.id.messageActivityBottomLayout);
        messageEdit = view.findViewById(R.id.editTextMessage);
        endTip = view.findViewById(R.id.tv_inquiry_end_tip);
        prescriptionsView = view.findViewById(R.id.ll_prescriptions);
        view.findViewById(R.id.buttonSendMessage).setOnClickListener(v -> sendText());
        applyOrder();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        markRead();
    }

    /**
     * 会话已读: the unread count of this session is cleared and the new total reported
     */
    private void markRead() {
        if (!TextUtils.isEmpty(sessionId)) {
            NIMClient.getService(MsgService.class).clearUnreadCount(sessionId, sessionType);
            DoctorTask.getInstance().updateUnreadCount();
        }
    }

    @Override
    public void onDestroy() {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingObserver, false);
        super.onDestroy();
    }

    private void loadMessages() {
        imMessages.clear();
        if (!TextUtils.isEmpty(sessionId)) {
            imMessages.addAll(NIMClient.getService(MsgService.class).queryMessageList(sessionId));
        }
        refreshMessageList();
    }

    public void setOrderDetail(InquiryOrderDetail orderDetail) {
        this.orderDetail = orderDetail;
        if (TextUtils.isEmpty(sessionId) && orderDetail != null && orderDetail.getRecord() != null) {
            sessionId = orderDetail.getRecord().getId();
            loadMessages();
            if (isResumed()) {
                markRead();
            }
        }
        applyOrder();
    }

    public void setTeam(Team team) {
        this.team = team;
    }

    public List<IMMessage> getImMessages() {
        return imMessages;
    }

    public void refreshMessageList() {
        adapter.notifyDataSetChanged();
        if (messageListView != null && !imMessages.isEmpty()) {
            messageListView.scrollToPosition(imMessages.size() - 1);
        }
    }

    /**
     * 结束问诊: the end instruction joins the session and the input closes.
     */
    public void endInquiry() {
        ended = true;
        send(MessageBuilder.createCustomMessage(sessionId, sessionType, new CustomAttachment(CustomAttachment.TYPE_END_INQUIRY, "问诊已结束")));
        applyOrder();
    }

    private void sendText() {
        String text = messageEdit.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        send(MessageBuilder.createTextMessage(sessionId, sessionType, text));
        messageEdit.setText("");
    }

    private void send(IMMessage message) {
        if (orderDetail != null && orderDetail.getRecord() != null) {
            Map<String, Object> extension = new HashMap<>();
            extension.put("orderNo", orderDetail.getRecord().getId());
            message.setRemoteExtension(extension);
        }
        NIMClient.getService(MsgService.class).sendMessage(message);
        imMessages.add(message);
        refreshMessageList();
    }

    private void applyOrder() {
        if (inputBar == null) {
            return;
        }
        String status = orderDetail == null || orderDetail.getRecord() == null ? null : orderDetail.getRecord().getStatus();
        inputBar.setVisibility(!ended && STATUS_IN_CONSULTATION.equals(status) ? View.VISIBLE : View.GONE);
        endTip.setVisibility(ended || (status != null && status.compareTo(STATUS_IN_CONSULTATION) > 0) ? View.VISIBLE : View.GONE);
        prescriptionsView.removeAllViews();
        if (orderDetail != null && orderDetail.getPrescriptions() != null) {
            for (InquiryOrderDetail.Prescription prescription : orderDetail.getPrescriptions()) {
                TextView row = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.nim_message_item_text, prescriptionsView, false);
                row.setText("处方  " + prescription.getCreateTime());
                row.setOnClickListener(v -> {
                    if (DoctorTask.getInstance().getInquiryListener() != null) {
                        DoctorTask.getInstance().getInquiryListener().outPrescribeDetail(prescription.getId());
                    }
                });
                prescriptionsView.addView(row);
            }
        }
    }

    private class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.nim_message_item_text, parent, false);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            IMMessage message = imMessages.get(position);
            TextView text = holder.itemView.findViewById(R.id.tv_message_text);
            text.setText(message.getAttachment() instanceof CustomAttachment
                    ? ((CustomAttachment) message.getAttachment()).getText() : message.getContent());
        }

        @Override
        public int getItemCount() {
            return imMessages.size();
        }
    }

    public interface OnFragmentListener {

        /**
         * 问诊倒计时结束
         */
        void countDownFinish();

        void refreshOrder(String orderNo);
    }
}
