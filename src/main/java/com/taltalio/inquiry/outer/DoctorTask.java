package com.taltalio.inquiry.outer;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.RelativeLayout;

import com.taltalio.inquiry.bean.UserDoctor;
import com.taltalio.inquiry.uikit.business.session.activity.DoctorMessageActivity;
import com.taltalio.inquiry.uikit.impl.customization.DefaultP2PSessionCustomization;
import com.taltalio.inquiry.utils.LoginHelper;
import com.taltalio.inquiry.utils.UserHelper;
import com.taltalio.inquiry.weight.ToastUtils;

/**
 * 问诊SDK医生端入口 (单例)。
 * The host (ConsultServiceImpl, ARouter /consult/provider) logs the doctor in and out here, opens
 * the SDK's pages from here, and registers itself as the InquiryListener the SDK calls back.
 */
public class DoctorTask {

    private static final String TAG = "DoctorTask";
    private InquiryListener inquiryListener;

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
     * 登录问诊SDK: keeps the doctor as the SDK's current user.
     * The stand-in IM cloud has no account to sign in to, so a doctor with a session succeeds at
     * once; the IM account login (userIm) belongs to the inquiry issue.
     */
    public void login(UserDoctor user, LoginHelper.LoginCallback callback) {
        if (user == null || user.getSessionId() == null || user.getSessionId().isEmpty()) {
            if (callback != null) {
                callback.onFailure(-1, "登录信息为空");
            }
            return;
        }
        UserHelper.getInstance().setUser(user);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * 退出问诊SDK: forgets the current doctor
     */
    public void logout() {
        UserHelper.getInstance().setUser((UserDoctor) null);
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
        screenMissing(activity, "问诊订单列表");
    }

    /**
     * 待接诊列表
     */
    public void waitInquiry(Activity activity) {
        screenMissing(activity, "待接诊列表");
    }

    /**
     * 远程会诊订单 (工作台)
     */
    public void consultationOrder(Activity activity) {
        screenMissing(activity, "远程会诊订单");
    }

    /**
     * 会诊通知 (消息页)
     */
    public void consultationNotice(Activity activity) {
        screenMissing(activity, "会诊通知");
    }

    /**
     * The SDK pages behind these entries are not in the tree yet (inquiry issue): say so instead of
     * failing silently.
     */
    private void screenMissing(Activity activity, String page) {
        Log.w(TAG, "inquiry page not available yet: " + page);
        ToastUtils.showHint(activity, "该功能暂未开放");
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
