package com.taltalio.inquiry.outer;

import android.app.Activity;
import android.content.Intent;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.taltalio.inquiry.activity.ConsultListActivity;
import com.taltalio.inquiry.bean.InquiryOrderDetail;
import com.taltalio.inquiry.bean.UserDoctor;
import com.taltalio.inquiry.uikit.business.session.activity.DoctorMessageActivity;
import com.taltalio.inquiry.uikit.impl.customization.DefaultP2PSessionCustomization;
import com.taltalio.inquiry.utils.LoginHelper;
import com.taltalio.inquiry.utils.UserHelper;

import java.util.List;

/**
 * 问诊SDK医生端入口 (单例)。
 * The host (ConsultServiceImpl, ARouter /consult/provider) logs the doctor in and out here, opens
 * the SDK's pages from here, and registers itself as the InquiryListener the SDK calls back.
 */
public class DoctorTask {

    private InquiryListener inquiryListener;
    /**
     * 收到消息时把未读总数报给宿主
     */
    private final Observer<List<IMMessage>> unreadObserver = messages -> updateUnreadCount();

    private DoctorTask() {
    }

    public static DoctorTask getInstance() {
        return Holder.INSTANCE;
    }

    public void setInquiryListener(InquiryListener inquiryListener) {
        this.inquiryListener = inquiryListener;
    }

    public InquiryListener getInquiryListener() {
        return inquiryListener;
    }

    /**
     * 当前医生的 sessionId，未登录为 ""
     */
    public String getSessionId() {
        return UserHelper.getInstance().getSessionId();
    }

    /**
     * 登录问诊SDK: logs the doctor's IM account (userIm: imUserId, token imUserExtra) in to the IM
     * cloud; on success the doctor is the SDK's current user and the unread count is reported
     * from then on. A refusal comes back through the callback with the cloud's code.
     */
    public void login(UserDoctor user, LoginHelper.LoginCallback callback) {
        if (user == null || user.getSessionId() == null || user.getSessionId().isEmpty()) {
            if (callback != null) {
                callback.onFailure(-1, "登录信息为空");
            }
            return;
        }
        UserDoctor.UserIm im = user.getUserIm();
        LoginInfo info = new LoginInfo(im == null ? null : im.getImUserId(), im == null ? null : im.getImUserExtra());
        NIMClient.getService(AuthService.class).login(info).setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo result) {
                UserHelper.getInstance().setUser(user);
                NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(unreadObserver, true);
                updateUnreadCount();
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailed(int code) {
                if (callback != null) {
                    callback.onFailure(code, "IM登录失败(" + code + ")");
                }
            }

            @Override
            public void onException(Throwable exception) {
                onFailed(-1);
            }
        });
    }

    /**
     * 退出问诊SDK: forgets the current doctor and logs out of IM
     */
    public void logout() {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(unreadObserver, false);
        NIMClient.getService(AuthService.class).logout();
        UserHelper.getInstance().setUser((UserDoctor) null);
    }

    /**
     * 把IM未读消息总数报给宿主 (消息到达、会话已读时)
     */
    public void updateUnreadCount() {
        if (inquiryListener != null) {
            inquiryListener.updateUnreadMsgCount(NIMClient.getService(MsgService.class).getTotalUnreadCount());
        }
    }

    /**
     * 打开团队聊天 (问诊聊天页), extras as DoctorMessageActivity.start(.., String inquiryOrderNo) puts them
     */
    public void startTeamChat(Activity activity, String userImId, String orderNo) {
        if (activity == null) {
            return;
        }
        DoctorMessageActivity.start(activity, userImId, new DefaultP2PSessionCustomization(), null, orderNo);
    }

    /**
     * 问诊订单列表 (状态 status, "" = 全部)
     */
    public void orderList(Activity activity, String status) {
        activity.startActivity(ConsultListActivity.getIntent(activity, "问诊订单", status, null));
    }

    /**
     * 待接诊列表: the host's pending-visits list
     */
    public void waitInquiry(Activity activity) {
        ARouter.getInstance().build("/main/toBeVISITED").navigation(activity);
    }

    /**
     * 远程会诊订单 (工作台): the doctor's consultations of kind 会诊
     */
    public void consultationOrder(Activity activity) {
        activity.startActivity(ConsultListActivity.getIntent(activity, "远程会诊", null, InquiryOrderDetail.TYPE_CONSULTATION));
    }

    /**
     * 会诊通知 (消息页): the host's notice list, for the notices of type 0204
     */
    public void consultationNotice(Activity activity) {
        ARouter.getInstance().build("/main/SysNote").withString("msgType", "0204").withString("msgName", "会诊通知").navigation(activity);
    }

    /**
     * 打开聊天页的结果
     */
    public interface OpenCallback {

        void openFail(String err);

        void openSuccess();
    }

    private static class Holder {
        private static final DoctorTask INSTANCE = new DoctorTask();
    }

    /**
     * 问诊SDK回调宿主的接口 (宿主: ConsultServiceImpl)。
     * Pages of the SDK call these to open host pages or tell the host about events.
     */
    public interface InquiryListener {

        void initUser();

        void openMainActivity();

        /**
         * IM 未读消息数变化
         */
        void updateUnreadMsgCount(int unreadCount);

        void onPushUrl(String url);

        void showSharePopup(Activity activity, RelativeLayout rlShare);

        void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

        /**
         * 被踢下线等强制退出
         */
        void focreLogout();

        /**
         * 患者健康档案
         */
        void onPatientDocument(String userId, String orderNo);

        void onPrescriptionOrder(String orderNo, String idNo, String medicalCard);

        /**
         * 健康宣教
         */
        void healthMissions(String orderNo, String patientId);

        /**
         * 电子病历
         */
        void openEmr(String orderNo);

        void openOutpatientAppointment(String url, String title);

        void openH5(String url, String title);

        void openH5(String url, String title, boolean asyncTitle);

        void openH5Nurse(String url, String title);

        void openRenewalDetail(String flowId);

        void openRenewalToBeAudited(String flowId, String orderNo);

        void onChangeApplay(String idNo);

        void settingLabel(String userId);

        /**
         * 院外开方
         */
        void outPrescribe(String userId, String orderId);

        void outPrescribeDetail(String prescribeId);

        void renewalApply(String patientIdNo, String patientName, String doctorId, String doctorName, String orderNo, String cardNo);

        void switchDeptSuccess(String userInfoJson);

        /**
         * 开检查检验
         */
        void kjcjy(String orderNo, String inspectionRecordIds);

        /**
         * 入院
         */
        void admittedHospital(String orderNo, String hospitalId);

        /**
         * 发热上报
         */
        void feverReport(String orderNo, String patientId);

        void checkPrescriptions();

        /**
         * 是否显示处方开单
         */
        boolean isShowCfkd();

        /**
         * 是否显示转诊申请
         */
        boolean isShowZzsq();

        void switchToHospital(String orderNo);

        void openSurveyWeb(String title, String url, String orderNo, String platId);

        void openPrescriptionWeb(String title, String url, String orderNo, String memberType);
    }
}
