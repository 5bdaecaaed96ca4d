/*
 * Activity-scoped model that loads the user agreement. It fills a fixed parameter map, wraps it in
 * a RequestBuilder, and calls getUserAgreement on the LoginApi service rather than ApiService.
 * Gson and Application are injected here and cleared in onDestroy.
 */
package com.taltalio.fjhospital2.doctor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.taltalio.fjhospital2.doctor.contract.ProtocolContract;
import com.taltalio.fjhospital2.doctor.core.entity.ProtocolEntity;
import com.taltalio.fjhospital2.doctor.core.net.builder.RequestBuilder;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.login.mvp.model.api.LoginApi;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class SplashModel extends BaseModel implements ProtocolContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SplashModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseBuilder<ProtocolEntity>> getProtocol() {
        Map<String, Object> paramsMap = new HashMap<>();
        // Both values are fixed codes, so every call asks for the same agreement; getting another
        // one would mean turning these into parameters.
        paramsMap.put("userType", "03");
        paramsMap.put("agreementType", "1");
        RequestBuilder requestBuilder = RequestBuilder.create();
        requestBuilder.setParam(paramsMap);
        // LoginApi is obtained from the repository manager in the same way as ApiService is in the
        // other models.
        return mRepositoryManager.obtainRetrofitService(LoginApi.class)
                .getUserAgreement(requestBuilder);
    }
}
