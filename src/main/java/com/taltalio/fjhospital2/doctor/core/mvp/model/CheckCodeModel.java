/*
 * Builds the network requests for phone verification-code steps and an account-existence check.
 * Each method packs its arguments into a small map and returns an Observable from the DoctorApi
 * service obtained through the injected repository manager. Two request-builder types are used:
 * the imported SDK RequestBuilder carries a service id and goes to the unified API URL through
 * postUrl, while the fully qualified net.builder RequestBuilder goes to dedicated DoctorApi
 * endpoints. The model keeps no state beyond the repository manager, so its methods can be called
 * in any order.
 */
package com.taltalio.fjhospital2.doctor.core.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.taltalio.fjhospital2.doctor.core.constant.AppConfig;
import com.taltalio.fjhospital2.doctor.core.entity.CountIsExistBean;
import com.taltalio.fjhospital2.doctor.core.contract.CountContract;
import com.taltalio.fjhospital2.doctor.core.mvp.model.api.DoctorApi;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.yhnursesdk.constant.RequestBuilder;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class CheckCodeModel extends BaseModel implements CountContract.CountModel {

    @Inject
    public CheckCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseBuilder<String>> submitCa(String phone, String codeType, String verifyCode) {
        // Capacity 3 rounds up to a table of 4 with a resize threshold of 3 (4 × 0.75), so the
        // three entries below fit without a resize.
        Map<String,Object> params = new HashMap<>(3);
        params.put("phone",phone);
        params.put("codeType",codeType);
        params.put("verifyCode",verifyCode);
        // The service id selects the backend operation; checkCaStatus uses the same postUrl route
        // and differs only in service id and parameters.
        return mRepositoryManager.obtainRetrofitService(DoctorApi.class).postUrl(AppConfig.unifyApiUrl,RequestBuilder.create().setParam(params).setServiceId("nurseAccountApi.confirmForgetPassValidCode"));
    }

    @Override
    public Observable<ResponseBuilder<String>> checkCode(String phone, String codeType, String newPass) {
        Map<String,Object> params = new HashMap<>(3);
        params.put("phone",phone);
        params.put("codeType",codeType);
        // The newPass argument is sent under the key "code".
        params.put("code",newPass);
        return mRepositoryManager.obtainRetrofitService(DoctorApi.class).checkCode(com.taltalio.fjhospital2.doctor.core.net.builder.RequestBuilder.create().setParam(params));
    }

    @Override
    public Observable<ResponseBuilder<String>> verifyCa(String phone, String codeType) {
        Map<String,Object> params = new HashMap<>(2);
        params.put("phone",phone);
        params.put("codeType",codeType);
        // Uses the net.builder request type and DoctorApi's sendCode endpoint.
        return mRepositoryManager.obtainRetrofitService(DoctorApi.class).sendCode(com.taltalio.fjhospital2.doctor.core.net.builder.RequestBuilder.create().setParam(params));
    }

    @Override
    public Observable<ResponseBuilder<String>> checkCaStatus(String phone, String codeType) {
        Map<String,Object> params = new HashMap<>(2);
        params.put("phone",phone);
        params.put("codeType",codeType);
        return mRepositoryManager.obtainRetrofitService(DoctorApi.class)
                .postUrl(AppConfig.unifyApiUrl, RequestBuilder.create()
                        .setParam(params)
                        .setServiceId("phoneCaptchaApi.sendCodeWithoutPic"));
    }

    @Override
    public Observable<ResponseBuilder<CountIsExistBean>> checkCountExist(String phone, String userType) {
        Map<String,Object> params = new HashMap<>(2);
        params.put("phone",phone);
        params.put("userType",userType);
        // This is the only method here whose response payload is CountIsExistBean rather than
        // String.
        return mRepositoryManager.obtainRetrofitService(DoctorApi.class).checkAccountExists(com.taltalio.fjhospital2.doctor.core.net.builder.RequestBuilder.create().setParam(params).setSessionId(""));
    }

}
