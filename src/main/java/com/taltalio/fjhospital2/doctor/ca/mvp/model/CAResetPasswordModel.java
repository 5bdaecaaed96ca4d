/*
 * Network calls for the forgotten CA password flow. sendVerifyCode and verifyCode call DoctorApi's
 * sendCode and validateDoctorUpdate with the same keys as CAEnterNewPhoneModel. checkIdNo asks
 * CaApi whether an ID number passes, and submitResetPassword passes the caller's map straight to
 * CaApi.deleteUser. The string-taking methods wrap a map with RequestBuilder, while
 * submitResetPassword hands over its map without it, so its caller must supply every key.
 */
package com.taltalio.fjhospital2.doctor.ca.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.taltalio.fjhospital2.doctor.ca.mvp.model.i.CaApi;
import com.taltalio.fjhospital2.doctor.ca.mvp.model.entity.Result;
import com.taltalio.fjhospital2.doctor.ca.ui.contract.ResetPasswordContract;
import com.taltalio.fjhospital2.doctor.core.entity.Token;
import com.taltalio.fjhospital2.doctor.core.mvp.model.api.DoctorApi;
import com.taltalio.fjhospital2.doctor.core.net.builder.RequestBuilder;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 忘记 CA 密码 Model
 */
@ActivityScope
public class CAResetPasswordModel extends BaseModel implements ResetPasswordContract.ResetPasswordContractModel{

    @Inject
    public CAResetPasswordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<ResponseBuilder<Result>> submitResetPassword(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CaApi.class).deleteUser(params);
    }

    @Override
    public Observable<ResponseBuilder<Token>> verifyCode(String phone, String codeType, String code) {
        // Same keys as CAEnterNewPhoneModel.verifyCode; the server's Token comes back wrapped in
        // ResponseBuilder.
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

    @Override
    public Observable<ResponseBuilder<Boolean>> checkIdNo(String idNo) {
        // The map holds only idNo, so the initial capacity of 1 fits its single entry.
        Map<String, Object> params = new HashMap<>(1);
        params.put("idNo", idNo);
        return mRepositoryManager.obtainRetrofitService(CaApi.class).checkIdNo(RequestBuilder.create().setParam(params));
    }
}
