/*
 * Builds the login-flow requests: sending a login code, logging in, paging through the platforms
 * bound to a phone number, checking the app version, fetching the user agreement and switching
 * account. Each method fills a new parameter map, wraps it in a RequestBuilder and returns the
 * cold Observable from the LoginApi Retrofit service. login is the one method that acts at call
 * time. It reads AppConfig.debugMode, AppInfo.isPrivacyAgreed and the SessionManager singleton,
 * and it clears the stored session id before any subscription.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.taltalio.fjhospital2.doctor.core.entity.Version;
import com.taltalio.fjhospital2.doctor.core.constant.AppConfig;
import com.taltalio.fjhospital2.doctor.core.entity.LoginInfo;
import com.taltalio.fjhospital2.doctor.core.entity.ProtocolEntity;
import com.taltalio.fjhospital2.doctor.core.net.builder.RequestBuilder;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.core.session.SessionManager;
import com.taltalio.fjhospital2.doctor.core.util.AppInfo;
import com.taltalio.fjhospital2.doctor.login.contract.LoginContract;
import com.taltalio.fjhospital2.doctor.login.mvp.model.api.LoginApi;
import com.taltalio.fjhospital2.doctor.login.mvp.model.entity.CodeEntity;
import com.taltalio.fjhospital2.doctor.login.mvp.model.entity.OrganizationEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 描述：登录 Model 类
 */
@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseBuilder<CodeEntity>> getCode(String phone) {

        Map<String, Object> param = new HashMap<>();
        param.put("phone", phone);
        param.put("codeType", "LOGIN");
        RequestBuilder requestBuilder = RequestBuilder.create();
        // After create, the builder's session id is replaced with an empty string for this code
        // request.
        requestBuilder.setParam(param).setSessionId("");
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).sendCode(requestBuilder);
    }

    @Override
    public Observable<ResponseBuilder<LoginInfo>> login(String phone, String code) {
/*
loginType	登录方式（验证码登录:CODE；密码登录:PASSWORD）

password	密码，loginType为PASSWORD时传

verificationCode	验证码，loginType为CODE时传

deviceType	设备类型，Android：01
 */
        Map<String, Object> param = new HashMap<>();
        param.put("phone", phone);
        //debug模式使用验证码登录
        if (AppConfig.debugMode) {
            param.put("loginType", "CODE");
            param.put("verificationCode", code);
        } else {
            param.put("loginType", "PASSWORD");
            param.put("password", code);
        }
        // deviceToken is always present, as an empty string.
        param.put("deviceToken", "");
        // os carries the Android release string from Build.VERSION.RELEASE.
        param.put("os", android.os.Build.VERSION.RELEASE);
        // deviceId is sent only when AppInfo.isPrivacyAgreed(). Otherwise the key is absent
        // rather than null.
        if (AppInfo.isPrivacyAgreed()) {
            param.put("deviceId", SessionManager.getInstance().getDeviceId());
        }
        param.put("deviceType", "01");
        //登录的时候清除sessionId
        SessionManager.getInstance().clearSessionId();
        // The clearSessionId call above runs when login is called, not when the Observable is
        // subscribed. The stored id is therefore gone even if the caller never subscribes or the
        // request fails.
        RequestBuilder requestBuilder = RequestBuilder.create();
        requestBuilder.setParam(param);
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).login(requestBuilder);
    }

    /**
     * 分页查询平台信息列表
     */
    @Override
    public Observable<ResponseBuilder<List<OrganizationEntity>>> getOrganizations(String phone,int pageNo) {
        // Both page values go out as strings: getOrganizations(phone, 2) sends pageNo "2" and rows
        // "20". Callers cannot change the page size.
        Map<String, Object> param = new HashMap<>();
        param.put("phone", phone);
        Map<String, Object> pageParam = new HashMap(2);
        pageParam.put("pageNo", String.valueOf(pageNo));
        pageParam.put("rows", String.valueOf(20));
        RequestBuilder requestBuilder = RequestBuilder.create();
        // The phone travels in the ordinary param map and the paging values in a separate
        // page-param map on the same builder.
        requestBuilder.setParam(param).setPageParam(pageParam);
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).getPlatInfoList(requestBuilder);
    }


    @Override
    public Observable<ResponseBuilder<Version>> getVersion(String versionCode) {
        // Same body as AboutModel.getVersion, but built with create rather than
        // createWithNoSessionId.
        Map<String, Object> param = new HashMap(2);
        param.put("curVersionCode", versionCode);
        param.put("appType", "DOCTOR");
        RequestBuilder requestBuilder = RequestBuilder.create().setParam(param);
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).checkVersion(requestBuilder);
    }

    @Override
    public Observable<ResponseBuilder<ProtocolEntity>> getProtocol() {
        Map<String, Object> param = new HashMap<>();
        // Same fixed codes as AboutModel.getProtocol.
        param.put("userType","03");
        param.put("agreementType","1");
        RequestBuilder requestBuilder = RequestBuilder.create();
        requestBuilder.setParam(param);
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).getUserAgreement(requestBuilder);
    }

    @Override
    public void onDestroy() {
        // Drops the injected references after BaseModel's teardown so the activity-scoped model
        // keeps no Application or Gson.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<ResponseBuilder<LoginInfo>> getLoginInfo(String switchId) {
        Map<String, Object> param = new HashMap<>();
        param.put("switchId",switchId);
        RequestBuilder requestBuilder = RequestBuilder.create();
        requestBuilder.setParam(param);
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).switchAccount(requestBuilder);
    }
}
