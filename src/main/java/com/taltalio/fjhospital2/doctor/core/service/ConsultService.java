package com.taltalio.fjhospital2.doctor.core.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.taltalio.fjhospital2.doctor.core.entity.LoginInfo;

/**
 * 咨询服务 (ARouter 服务 /consult/provider): 问诊、护理、处方、续方等模块的入口
 */
public interface ConsultService extends IProvider {

    interface ConsultCallback {
        void onSuccess();

        void onFailure(int errorCode, String message);
    }

    void initUser();

    void openMainActivity();

    void openOrderList(Activity activity);

    void openWaitInquiry(Activity activity);

    void updateLoginInfo(LoginInfo loginInfo, ConsultCallback listener);

    void startTeamChat(Activity activity, String userImId, String orderNo);

    void logout();

    void logoutNurse();

    void focreLogout();

    void updateUnreadMsgCount(int unreadCount);

    void onPushUrl(String url);

    void showSharePopup(Activity activity, RelativeLayout rlShare);

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    void onPatientDocument(String userId, String orderNo);

    void onPrescriptionOrder(String orderNo, String idNo, String medicalCard);

    void healthMissions(String orderNo, String patientId);

    void openEmr(String orderNo);

    void openOutpatientAppointment(String url, String title);

    void openH5(String url, String title);

    void openH5(String url, String title, boolean asyncTitle);

    void openH5Nurse(String url, String title);

    void openRenewalDetail(String flowId);

    void openRenewalToBeAudited(String flowId, String orderNo);

    void onChangeApplay(String idNo);

    void settingLabel(String userId);

    void outPrescribe(String userId, String orderId);

    void outPrescribeDetail(String prescribeId);

    void renewalApply(String patientIdNo, String patientName, String doctorId, String doctorName, String orderNo, String cardNo);

    void switchDeptSuccess(String userInfoJson);

    void toUpdatePassword();

    void kjcjy(String orderNo, String inspectionRecordIds);

    void admittedHospital(String orderNo, String hospitalId);

    void feverReport(String orderNo, String patientId);

    void checkPrescriptions();

    boolean isShowCfkd();

    boolean isShowZzsq();

    void switchToHospital(String orderNo);

    void openSurveyWeb(String title, String url, String orderNo, String platId);

    void openPrescriptionWeb(String title, String url, String orderNo, String memberType);
}
