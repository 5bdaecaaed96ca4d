/*
 * Retrofit interface for the doctor CA endpoints under the ihp-gateway path. Every method POSTs a
 * raw Map as the request body and returns an RxJava Observable of ResponseBuilder wrapping the
 * reply type. Through Retrofit's RxJava adapter, nothing is sent until the Observable is
 * subscribed.
 */
package com.taltalio.fjhospital2.doctor.ca.mvp.model.i;

import com.taltalio.fjhospital2.doctor.ca.mvp.model.entity.NotifyResult;
import com.taltalio.fjhospital2.doctor.ca.mvp.model.entity.RegisterInfo;
import com.taltalio.fjhospital2.doctor.ca.mvp.model.entity.Result;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The Map parameters are raw, so callers can put any keys and value types; nothing here checks
 * them.
 */
public interface CaApi {

    //提交表单并生成注册原文信息
    @POST("ihp-gateway/api/doctor/ca/activity")
    Observable<ResponseBuilder<RegisterInfo>> fetchRegisterInfo(@Body Map param);

    // 修改密码
    @POST("ihp-gateway/api/doctor/ca/modifyPwd")
    Observable<ResponseBuilder<String>> modifyPassword(@Body Map param);

    //修改手机号
    @POST("ihp-gateway/api/doctor/ca/modify/phone")
    Observable<ResponseBuilder<Result>> modifyPhone(@Body Map param);

    //删除用户
    @POST("ihp-gateway/api/doctor/ca/delete/user")
    Observable<ResponseBuilder<Result>> deleteUser(@Body Map param);

    /**
     * Unlike most calls here, the reply payload is a Boolean, so callers read the answer from the
     * param rather than a Result.
     */
    @POST("ihp-gateway/api/doctor/ca/idno")
    Observable<ResponseBuilder<Boolean>> checkIdNo(@Body Map param);

    //获取数字证书
    @POST("ihp-gateway/api/doctor/ca/cert")
    Observable<ResponseBuilder<String>> fetchCert(@Body Map param);

    //设置密码
    @POST("ihp-gateway/api/doctor/ca/setPwd/verify")
    Observable<ResponseBuilder<String>> verifySetPassword(@Body Map param);

    //发送设置密码验证码
    @POST("ihp-gateway/api/doctor/ca/setPwd/send")
    Observable<ResponseBuilder<String>> sendSetPasswordCode(@Body Map param);

    //注销账号
    @POST("ihp-gateway/api/doctor/account/logout")
    Observable<ResponseBuilder<String>> logout(@Body Map param);

    //验证密码
    @POST("ihp-gateway/api/doctor/ca/checkPwd")
    Observable<ResponseBuilder<String>> checkPassword(@Body Map param);

    /**
     * The reply payload is a plain String; the body Map is sent as given, like the other calls.
     */
    @POST("ihp-gateway/api/doctor/ca/cancel")
    Observable<ResponseBuilder<String>> cancelCa(@Body Map params);

    // 激活回执信息通知
    @POST("ihp-gateway/api/doctor/ca/activity/finish")
    Observable<ResponseBuilder<NotifyResult>> finishActivity(@Body Map param);
}
