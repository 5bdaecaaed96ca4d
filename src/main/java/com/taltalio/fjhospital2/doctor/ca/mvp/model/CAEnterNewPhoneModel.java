/*
 * Network side of the new-phone step: sendVerifyCode asks the server to send a code to a phone
 * number, and verifyCode checks the code the user typed and yields a Token. Both build a small
 * parameter map, wrap it with RequestBuilder.create().setParam and call DoctorApi through the
 * repository manager's Retrofit service, so the request runs only when the caller subscribes to
 * the returned Observable.
 */
package com.taltalio.fjhospital2.doctor.ca.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.taltalio.fjhospital2.doctor.ca.ui.contract.EnterNewPhoneContract;
import com.taltalio.fjhospital2.doctor.core.entity.Token;
import com.taltalio.fjhospital2.doctor.core.mvp.model.api.DoctorApi;
import com.taltalio.fjhospital2.doctor.core.net.builder.RequestBuilder;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 输入新手机号 Model
 */
@ActivityScope
public class CAEnterNewPhoneModel extends BaseModel implements EnterNewPhoneContract.EnterNewPhoneContractModel{

    @Inject
    public CAEnterNewPhoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<ResponseBuilder<Token>> verifyCode(String phone, String codeType, String code) {
        // The code type goes under verifyCodeType here but under codeType in sendVerifyCode, so
        // one shared map helper would have to keep that difference.
        Map<String, Object> params = new HashMap<>(3);
        params.put("phone", phone);
        params.put("verifyCodeType", codeType);
        params.put("code", code);
        return mRepositoryManager.obtainRetrofitService(DoctorApi.class).validateDoctorUpdate(RequestBuilder.create().setParam(params));
    }

    @Override
    public Observable<ResponseBuilder<String>> sendVerifyCode(String phone, String codeType) {
        Map<String, Object> params = new HashMap<>(2);
        params.put("phone", phone);
        params.put("codeType", codeType);
        return mRepositoryManager.obtainRetrofitService(DoctorApi.class).sendCode(RequestBuilder.create().setParam(params));
    }
}
