/*
 * Connects the app to the inquiry and nurse SDKs. The class is registered as an ARouter provider
 * at "/consult/provider". init configures InquirySDK and UrlConstant and then registers this
 * instance as the DoctorTask and NurseTask listener, so the SDK's listener calls reach the methods
 * here only after init has run. Most callbacks turn an order number, patient id or URL into a web
 * page, opened through the "/common/webView" route or Router.openWebView on the current activity,
 * or into a native route. Login, chat and logout go to DoctorTask, and some results are broadcast
 * on the event bus as string-keyed EventMessageWrap messages.
 */
package com.taltalio.fjhospital2.doctor.consult;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import cn.org.bjca.signet.component.core.activity.SignetCoreApi;
import cn.org.bjca.signet.component.core.bean.results.UserStateResult;
import cn.org.bjca.signet.component.core.callback.CheckStateCallBack;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
import com.umeng.socialize.UMShareAPI;
import com.lorvivan.ehui.utils.ToastUtils2;
import com.taltalio.fjhospital2.doctor.ca.util.CaUserStateMapper;
import com.taltalio.fjhospital2.doctor.config.AppConfig;
import com.taltalio.fjhospital2.doctor.core.constant.AppState;
import com.taltalio.fjhospital2.doctor.core.constants.H5Urls;
import com.taltalio.fjhospital2.doctor.core.constants.UrlConstants;
import com.taltalio.fjhospital2.doctor.core.session.SessionManager;
import com.taltalio.fjhospital2.doctor.core.entity.LoginInfo;
import com.taltalio.fjhospital2.doctor.core.event.EventMessageWrap;
import com.taltalio.fjhospital2.doctor.core.util.ActivityCounter;
import com.taltalio.fjhospital2.doctor.core.util.AppInfo;
import com.taltalio.fjhospital2.doctor.core.util.Router;
import com.taltalio.fjhospital2.doctor.core.service.ConsultService;
import com.taltalio.fjhospital2.doctor.util.GsonUtils;
import com.taltalio.fjhospital2.doctor.mvp.ui.widget.share.ShareHelper;
import com.taltalio.inquiry.bean.UserDoctor;
import com.taltalio.inquiry.bean.XBaseResponse;
import com.taltalio.inquiry.constant.UrlConstant;
import com.taltalio.inquiry.net.Callback;
import com.taltalio.inquiry.net.NetRequest;
import com.taltalio.inquiry.outer.DoctorTask;
import com.taltalio.inquiry.outer.InquirySDK;
import com.taltalio.inquiry.utils.LoginHelper;
import com.taltalio.yhnursesdk.constant.NurseTask;

import java.util.HashMap;
import java.util.TreeMap;

@Route(path = "/consult/provider")
public class ConsultServiceImpl implements ConsultService, DoctorTask.InquiryListener, NurseTask.NurseListener {

    /**
     * Converts by serializing LoginInfo and parsing the result as UserDoctor, so values are
     * matched by their serialized property names rather than copied field by field.
     */
    private UserDoctor toUserDoctor(LoginInfo loginInfo) {
        return GsonUtils.fromJson(GsonUtils.toJson(loginInfo), UserDoctor.class);
    }

    /**
     * Sends userId and orderNo to the health-record endpoint, with String.class given as the
     * expected param type; the param is cast to String below. A null or empty link shows the
     * "暂无数据" toast, otherwise the link opens in a web view titled "健康档案" on the current activity.
     */
    private void showHealthRecord(String userId, String orderNo) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userId", userId);
        params.put("orderNo", orderNo);
        NetRequest.doPostRequest("/patient/check/healthRecordAuthApply", params, new Callback() {
            @Override
            public void onResponse(XBaseResponse response) {
                String url = (String) response.getParam();
                if (TextUtils.isEmpty(url)) {
                    ToastUtils2.show("暂无数据");
                } else {
                    Router.openWebView(AppManager.getAppManager().getCurrentActivity(), "健康档案", url);
                }
            }

            @Override
            public void onError(String errorCode, String message) {

            }
        }, false, String.class);
    }

    @Override
    public void admittedHospital(String orderNo, String hospitalId) {

    }

    @Override
    public void feverReport(String orderNo, String patientId) {

    }

    @Override
    public void checkPrescriptions() {

    }

    @Override
    public boolean isShowCfkd() {
        return false;
    }

    @Override
    public boolean isShowZzsq() {
        return false;
    }

    @Override
    public void switchToHospital(String orderNo) {

    }

    /**
     * A null or empty url is ignored. A url starting with "http" (which also covers "https") is
     * opened as given. Any other url becomes a path under the configured address plus "ihp/", with
     * orderNo glued straight onto its end, so the path must already end where the order value
     * belongs. Example: "/survey/q.html?orderNo=" with orderNo "A1" and platId "P" becomes address
     * + "ihp/survey/q.html?orderNo=A1&sessionId=<session>&platId=P&userType=03".
     */
    @Override
    public void openSurveyWeb(String title, String url, String orderNo, String platId) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (!url.startsWith("http")) {
            if (url.startsWith("/")) {
                // replaceFirst takes a regex, but "/" is literal there, so only the leading slash
                // goes and "ihp/" is not followed by a second slash.
                url = url.replaceFirst("/", "");
            }
            url = AppInfo.getInstance().getAddress(AppConfig.enabled) + "ihp/" + url +
                    orderNo + "&sessionId=" + SessionManager.getInstance().getSessionId2() +
                    "&platId=" + platId + "&userType=" + "03";
        }
        ARouter.getInstance().build("/common/webView")
                .withString("title", title)
                .withString("url", url)
                .withBoolean("async_title", false)
                .navigation();
    }

    /**
     * Builds a recipe page URL from the caller's url, adds the task session id and then orderNo,
     * memberType and platformPower="doctorClient", and opens the page on the current activity.
     */
    @Override
    public void openPrescriptionWeb(String title, String url, String orderNo, String memberType) {
        // The bar is escaped because String.split takes a regex, and a bare "|" would split
        // between every character.
        String[] split = url.split("\\|");
        HashMap<String, String> params = new HashMap<>();
        params.put("orderNo", orderNo);
        params.put("memberType", memberType);
        params.put("platformPower", "doctorClient");
        // With one part, the whole url is the suffix after "/recipe/index.html". With two parts,
        // only the second is used, so "x|#/detail" opens BASE_H5_URL +
        // "/recipe/index.html#/detail". split drops trailing empty strings, so "x|" counts as one
        // part and is appended whole. Three or more parts open nothing, and a null url throws.
        if (split != null && split.length == 1) {
            url = H5Urls.appendParams(H5Urls.appendTaskSessionId(
                    H5Urls.BASE_H5_URL + "/recipe/index.html" + url), params);
            Router.openWebView(AppManager.getAppManager().getCurrentActivity(), title, url);
        } else if (split != null && split.length == 2) {
            url = H5Urls.appendParams(H5Urls.appendTaskSessionId(
                    H5Urls.BASE_H5_URL + "/recipe/index.html" + split[1]), params);
            Router.openWebView(AppManager.getAppManager().getCurrentActivity(), title, url);
        }
    }

    /**
     * Initializes InquirySDK and sets UrlConstant's gateway base ("ihp-gateway/api" under
     * CONFIGURED_BASE_URL), the app address and the secret. Only then does it register this object
     * with DoctorTask and NurseTask.
     */
    @Override
    public void init(Context context) {
        InquirySDK.init(context, true, AppConfig.enabled);
        // 初始化UrlConstant
        UrlConstant.setDefaultConfig(UrlConstants.CONFIGURED_BASE_URL, "ihp-gateway/api",
                AppInfo.getInstance().getAppAddress(false),
                AppInfo.getInstance().getSecret(AppConfig.enabled),
                AppInfo.getInstance().getSecret(AppConfig.enabled));
        // Without these two calls, the InquiryListener and NurseListener methods of this class are
        // not wired to the SDK.
        DoctorTask.getInstance().setInquiryListener(this);
        NurseTask.getInstance().setNurseListener(this);
    }

    @Override
    public void initUser() {

    }

    @Override
    public void openMainActivity() {

    }

    @Override
    public void openOrderList(Activity activity) {
        DoctorTask.getInstance().orderList(activity, "");
    }

    @Override
    public void openWaitInquiry(Activity activity) {
        DoctorTask.getInstance().waitInquiry(activity);
    }

    @Override
    public void updateLoginInfo(LoginInfo loginInfo, ConsultService.ConsultCallback listener) {
        // Logs the converted user into DoctorTask and passes the SDK result on to listener; a null
        // listener is allowed, and the outcome is then dropped.
        DoctorTask.getInstance().login(toUserDoctor(loginInfo), new LoginHelper.LoginCallback() {
            @Override
            public void onSuccess() {
                if (listener != null) {
                    listener.onSuccess();
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                if (listener != null) {
                    listener.onFailure(errorCode, message);
                }
            }
        });
    }

    @Override
    public void startTeamChat(Activity activity, String userImId, String orderNo) {
        DoctorTask.getInstance().startTeamChat(activity, userImId, orderNo);
    }

    @Override
    public void logout() {
        DoctorTask.getInstance().logout();
    }

    @Override
    public void logoutNurse() {
        // Unlike logout, this does not call DoctorTask; it only sends the top activity to the
        // login screen.
        Router.navigateToLogin(AppManager.getAppManager().getTopActivity());
    }

    @Override
    public void updateUnreadMsgCount(int unreadCount) {
        // Subscribers match on the exact key "updateUnreadImMsgCount", so it must stay in step
        // with them.
        EventBusManager.getInstance().post(EventMessageWrap.getInstance("updateUnreadImMsgCount", unreadCount));
    }

    @Override
    public void onPushUrl(String url) {

    }

    @Override
    public void showSharePopup(Activity activity, RelativeLayout rlShare) {
        ShareHelper.showSharePopup(activity, rlShare);
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // The share SDK only sees activity results that the host activity passes through this
        // method.
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void focreLogout() {
        // Navigates to login only while ActivityCounter reports the app active; otherwise the call
        // does nothing.
        boolean active = ActivityCounter.getInstance().isActive();
        if (active) {
            Router.navigateToLogin(AppManager.getAppManager().getTopActivity());
        }
    }

    @Override
    public void onPatientDocument(String userId, String orderNo) {
        showHealthRecord(userId, orderNo);
    }

    @Override
    public void onPrescriptionOrder(String orderNo, String idNo, String medicalCard) {
    }

    @Override
    public void healthMissions(String orderNo, String patientId) {
        // HEALTH_EDU_TYPE_URL's placeholders are filled in this order: patientId, the session
        // userId, orderNo, sessionId; changing one side means changing the other.
        String protocolUrl = String.format(H5Urls.HEALTH_EDU_TYPE_URL, patientId,
                SessionManager.getInstance().getUserId2(), orderNo, SessionManager.getInstance().getSessionId2());
        ARouter.getInstance().build("/common/webView")
                .withString("title", "健康宣教")
                .withString("url", protocolUrl)
                .withBoolean("async_title", false)
                .navigation();
    }

    @Override
    public void openEmr(String orderNo) {
        Router.openWebView(AppManager.getAppManager().getCurrentActivity(), "电子病历",
                H5Urls.appendParam(H5Urls.USER_EHR_URL, "orderNo", orderNo));
    }

    @Override
    public void openOutpatientAppointment(String url, String title) {
        // Passes async_title true and uses url exactly as given, with no base prepended.
        ARouter.getInstance().build("/common/webView")
                .withString("title", title)
                .withString("url", url)
                .withBoolean("async_title", true)
                .navigation();
    }

    @Override
    public void openH5(String url, String title) {
        openH5(url, title, false);
    }

    @Override
    public void openH5(String url, String title, boolean asyncTitle) {
        // A url not starting with "http" is joined to CONFIGURED_BASE_URL_2 with no separator
        // added or removed, so "page.html" becomes CONFIGURED_BASE_URL_2 + "page.html"; a null url
        // throws.
        if (!url.startsWith("http")) {
            url = UrlConstants.CONFIGURED_BASE_URL_2 + url;
        }
        ARouter.getInstance().build("/common/webView")
                .withString("url", url)
                .withString("title", title)
                .withBoolean("async_title", asyncTitle)
                .navigation();
    }

    @Override
    public void openH5Nurse(String url, String title) {

    }

    @Override
    public void openRenewalDetail(String flowId) {
        ARouter.getInstance().build("/renewal/detail")
                .withString("flowId", flowId)
                .navigation();
    }

    @Override
    public void openRenewalToBeAudited(String flowId, String orderNo) {
        ARouter.getInstance().build("/renewal/toBeAudited")
                .withString("flowId", flowId)
                .navigation();
    }

    @Override
    public void onChangeApplay(String idNo) {

    }

    @Override
    public void settingLabel(String userId) {

    }

    @Override
    public void outPrescribe(String userId, String orderId) {
        LoginInfo loginInfo = SessionManager.getInstance().getLoginInfo();
        // Checks the signing key state for the logged-in user's MsspID through SignetCoreApi
        // before prescribing; getLoginInfo() and getUser() must be non-null here.
        SignetCoreApi.useCoreFunc(new CheckStateCallBack(AppManager.getAppManager().getCurrentActivity(),loginInfo.getUser().getMsspID()) {
            @Override
            public void onCheckKeyStateResult(UserStateResult userStateResult) {
                // Only a non-null result whose error code equals "0x00000000", ignoring case, is
                // read further; anything else shows "获取认证状态失败". A mapped state of "06" opens
                // MedicalAdviceActivity with orderId and userId, and every other state routes to
                // "/ca/caStart".
                if ((userStateResult != null) && "0x00000000".equalsIgnoreCase(userStateResult.getErrCode())){
                    String userState = CaUserStateMapper.mapUserStateCode(userStateResult.getUserStateCode());
                    if ("06".equals(userState)){
                        ARouter.getInstance().build("/prescription/MedicalAdviceActivity")
                                .withString("mOrderId", orderId ).withString("mUserId", userId).navigation();
                    }else {
                        ARouter.getInstance().build("/ca/caStart").navigation();
                    }
                } else {
                    ToastUtils2.show("获取认证状态失败");
                }
            }
        });
    }

    @Override
    public void outPrescribeDetail(String prescribeId) {
        ARouter.getInstance().build("/prescription/PrescribeDetailActivity")
                .withString("prescribeId", prescribeId)
                .navigation();
    }

    @Override
    public void renewalApply(String patientIdNo, String patientName, String doctorId, String doctorName, String orderNo, String cardNo) {

    }

    @Override
    public void switchDeptSuccess(String userInfoJson) {
        EventBusManager.getInstance().post(EventMessageWrap.getInstance("switchDeptSuccess", userInfoJson));
    }

    @Override
    public void toUpdatePassword() {
        // The flag is set before navigating, so it is already true when the password screen opens.
        AppState.passwordUpdateRequested = true;
        Router.navigateTo("/user/password");
    }

    @Override
    public void kjcjy(String orderNo, String inspectionRecordIds) {

    }
}
