/*
 * A process-wide singleton that passes state between the SDK and its host app. The host stores
 * user and platform values through the setters, and the SDK reads them back through getters that
 * turn null or empty into "". It also holds the host's navigation and chat listeners, and it opens
 * two SDK screens from any Context.
 */
package com.taltalio.medicare.service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.taltalio.medicare.activity.ChoiceHospActivity;
import com.taltalio.medicare.activity.ContinueRecordDetailActivity;
import com.taltalio.medicare.listener.ArouteListener;
import com.taltalio.medicare.listener.OpenP2PChatListener;

/**
 * sdk与宿主的的中介
 */
public class PrescribeService {

    //跳转回首页接口
    private ArouteListener mArouteListener;

    /**
     * The listener is only stored and returned here; callers fetch it with getOpenP2PChatListener
     * and must handle null if none was set.
     */
    private OpenP2PChatListener mP2PCharListener;
    //跳转到chat
    public OpenP2PChatListener getOpenP2PChatListener() {
        return mP2PCharListener;
    }

    public void setOpenP2PChatListener(OpenP2PChatListener mP2PCharListener) {
        this.mP2PCharListener = mP2PCharListener;
    }

    //用户名
    private String userName;

    //用户id
    private String userId;

    //用户身份证
    private String idNo;

    //用户医保卡
    private String cardNo;

    //医保卡卡类型
    private String cardType;

    //sdk识别号
    private String appId;

    //sdk平台号
    private String platId;

    //医保平台的唯一登录id标识
    private String sessionId;


    /**
     * 为空时返回空字符串
     *
     * @param content
     */
    private String checkNoNull(String content) {
        // TextUtils.isEmpty is true for both null and "", so the getters never return null: after
        // setUserName(null), getUserName() returns "".
        if (TextUtils.isEmpty(content)) return "";

        return content;
    }

    //授权属性
    public String getSign() {
        return "YOUR_SIGN";
    }

    //sdk版本号
    public String getVersion() {
        return "1.0.0";
    }


    //静态内部类持有单例对象
    private static class Singleton {
        /**
         * This is the holder-class idiom: the JVM builds the instance once, when Singleton is
         * first loaded, which happens on the first getInstance call.
         */
        private static PrescribeService instance = new PrescribeService();
    }

    public static PrescribeService getInstance() {
        return Singleton.instance;
    }

    /**
     * The constructor is private, so getInstance is the only way to get the shared instance.
     */
    private PrescribeService() {
    }


    public void setArouteListener(ArouteListener listener) {
        this.mArouteListener = listener;
    }

    //调用宿主提供的导航接口返回首页
    public void goBackHomePage() {
        // If the host never registered a listener, this call does nothing.
        if (mArouteListener != null) {
            mArouteListener.goHomePage();
        }
    }

    //打开医院选择页面
    public void openChoiceHospActivity(Context context) {
        Intent intent = ChoiceHospActivity.getIntent(context);
        // FLAG_ACTIVITY_NEW_TASK lets the screen start from a non-Activity context such as an
        // Application, where startActivity without the flag throws.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    public void openContinueDetailActivity(Context context, String recordId) {
        Intent intent = ContinueRecordDetailActivity.getIntent(context, recordId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    //----------上下文属性---------------

    public String getIdNo() {
        return checkNoNull(idNo);
    }

    public void setIdNo(String idNo) {
        // Setters store values exactly as given, including null; the empty-string substitution
        // happens only on read.
        this.idNo = idNo;
    }

    public String getSessionId() {
        return checkNoNull(sessionId);
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getCardType() {
        return checkNoNull(cardType);
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardNo() {
        return checkNoNull(cardNo);
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getUserId() {
        return checkNoNull(userId);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return checkNoNull(userName);
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAppId() {
        return checkNoNull(appId);
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPlatId() {
        return checkNoNull(platId);
    }

    public void setPlatId(String platId) {
        this.platId = platId;
    }
}
