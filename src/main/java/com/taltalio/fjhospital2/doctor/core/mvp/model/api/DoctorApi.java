/*
 * Retrofit declarations for the doctor gateway. One method uploads a file as a multipart part,
 * several post a Map body for code, account, doctor and patient requests, and two post a Map to a
 * URL given at call time. Each method returns an RxJava Observable that wraps the server reply in
 * a ResponseBuilder typed to the expected payload, so callers read the success flag and the
 * message the same way for every endpoint.
 */
package com.taltalio.fjhospital2.doctor.core.mvp.model.api;

import com.taltalio.fjhospital2.doctor.core.entity.CountIsExistBean;
import com.taltalio.fjhospital2.doctor.core.entity.PatientDetailEntity;
import com.taltalio.fjhospital2.doctor.core.entity.Token;
import com.taltalio.fjhospital2.doctor.core.entity.UploadImg;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface DoctorApi {
    @Multipart
    @POST("ihp-gateway/api/file/upload")
    Observable<ResponseBuilder<UploadImg>> uploadFile(@Part MultipartBody.Part file);

    @POST
    Observable<ResponseBuilder<String>> postUrl(@Url String url, @Body Map params);

    @POST("ihp-gateway/api/cms/code/check")
    Observable<ResponseBuilder<String>> checkCode(@Body Map params);

    /**
     * # 医生身份校验
     */
    @POST("ihp-gateway/api/doctor/update/valid")
    Observable<ResponseBuilder<Token>> validateDoctorUpdate(@Body Map params);
    /**
     * # 获取患者信息
     */
    @POST("ihp-gateway/api/doctor/patient/info")
    Observable<ResponseBuilder<PatientDetailEntity>> getPatientInfo(@Body Map params);

    @POST("ihp-gateway/api/cms/sendCode")
    Observable<ResponseBuilder<String>> sendCode(@Body Map params);

    @POST("ihp-gateway/api/account/exists")
    Observable<ResponseBuilder<CountIsExistBean>> checkAccountExists(@Body Map params);

    @POST
    Observable<ResponseBuilder<String>> postUrlFallback(@Url String url, @Body Map params);
}
