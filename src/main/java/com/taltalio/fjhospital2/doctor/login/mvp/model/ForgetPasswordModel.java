/*
 * Sends the forgot-password reset. The phone number, verification code and new password go in one
 * map to LoginApi.resetPassword through RequestBuilder.create. The returned Observable is cold, so
 * the request happens only on subscription. onDestroy clears the injected gson and application
 * after BaseModel's own teardown.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.taltalio.fjhospital2.doctor.core.net.builder.RequestBuilder;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.login.contract.ForgetPasswordContract;
import com.taltalio.fjhospital2.doctor.login.mvp.model.api.LoginApi;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ForgetPasswordModel extends BaseModel implements ForgetPasswordContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ForgetPasswordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseBuilder<String>> resetPassword(String phone, String code, String password) {
        // Values go out as given, with no check for null or empty input here.
        Map<String, Object> param = new HashMap<>(3);
        param.put("phone", phone);
        param.put("code", code);
        param.put("newPassword", password);
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).resetPassword(RequestBuilder.create().setParam(param));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
