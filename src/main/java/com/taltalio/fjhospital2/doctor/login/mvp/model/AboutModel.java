/*
 * Builds the about screen's two server requests, a version check and a user-agreement lookup, and
 * hands each to the LoginApi Retrofit service from the injected repository manager. Each method
 * fills a fresh parameter map, wraps it in a RequestBuilder and returns the Observable, so nothing
 * is sent until a caller subscribes.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.taltalio.fjhospital2.doctor.core.entity.Version;
import com.taltalio.fjhospital2.doctor.core.entity.ProtocolEntity;
import com.taltalio.fjhospital2.doctor.core.net.builder.RequestBuilder;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.login.contract.AboutContract;
import com.taltalio.fjhospital2.doctor.login.mvp.model.api.LoginApi;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 描述：关于 Model 类
 */
@ActivityScope
public class AboutModel extends BaseModel implements AboutContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public AboutModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseBuilder<Version>> getVersion(String versionCode) {
        // Sized for its two keys. Because the map uses the raw HashMap type, it compiles with an
        // unchecked warning.
        Map<String, Object> param = new HashMap(2);
        param.put("curVersionCode", versionCode);
        param.put("appType", "DOCTOR");
        // Built with createWithNoSessionId, whereas getProtocol below and LoginModel.getVersion
        // use create; the difference between the two builders lies in RequestBuilder.
        RequestBuilder requestBuilder = RequestBuilder.createWithNoSessionId().setParam(param);
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).checkVersion(requestBuilder);
    }

    @Override
    public Observable<ResponseBuilder<ProtocolEntity>> getProtocol() {
        Map<String, Object> param = new HashMap<>();
        // userType "03" and agreementType "1" are fixed string codes, the same pair
        // LoginModel.getProtocol sends.
        param.put("userType","03");
        param.put("agreementType","1");
        RequestBuilder requestBuilder = RequestBuilder.create();
        requestBuilder.setParam(param);
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).getUserAgreement(requestBuilder);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
