/*
 * Declares the Retrofit HTTP interface for login, account and doctor-profile calls. Every method
 * is a POST whose body is a string-keyed map, or a single multipart part for upload, and each
 * returns an RxJava Observable of ResponseBuilder wrapping the typed payload. Paths are relative
 * constants resolved against the client's base URL. The two @Url methods are the exception: the
 * caller passes the address at call time, so any constant can be paired with a different response
 * type. Retrofit only sends a request when its Observable is subscribed, so callers choose
 * threading and lifetime with their own operators.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.model.api;

import com.taltalio.fjhospital2.doctor.core.entity.Version;
import com.taltalio.fjhospital2.doctor.core.entity.DoctorDetailEntity;
import com.taltalio.fjhospital2.doctor.core.entity.LoginInfo;
import com.taltalio.fjhospital2.doctor.core.entity.ProtocolEntity;
import com.taltalio.fjhospital2.doctor.core.entity.UploadImg;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.login.mvp.model.entity.CodeEntity;
import com.taltalio.fjhospital2.doctor.login.mvp.model.entity.DoctorBusinessCardEntity;
import com.taltalio.fjhospital2.doctor.login.mvp.model.entity.OrganizationEntity;
import com.taltalio.fjhospital2.doctor.login.mvp.model.entity.UpdatePwdTokenEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

/**
 * 描述：登录
 */

public interface LoginApi {
    /**
     * Paths have no leading slash, so Retrofit appends them to the base URL's path instead of
     * replacing it. They must stay compile-time constants because annotation values can only take
     * constants.
     */
    String URL_LOGIN = "ihp-gateway/api/doctor/account/login";
    String URL_LOGOUT = "ihp-gateway/api/doctor/account/logout";
    String URL_UPLOAD = "ihp-gateway/api/file/upload";
    String URL_RESET_PWD = "ihp-gateway/api/doctor/account/reset/pwd";  //忘记密码
    String URL_UPDATE_PWD = "ihp-gateway/api/doctor/update/pwd"; //修改密码
    String URL_SWITCH_ACCOUNT = "ihp-gateway/api/doctor/account/switch";  //切换账号
    String URL_VALIDATE_UPDATE_PWD = "ihp-gateway/api/doctor/update/valid"; //校验修改原来密码是否正确
    String URL_SEND_CODE = "ihp-gateway/api/cms/sendCode";  //获取手机验证码
    String URL_USER_AGREEMENT = "ihp-gateway/api/base/userAgreement";  //用户协议

    String URL_GET_PLAT_INFO_LIST = "ihp-gateway/api/doctor/getPlatInfoList";  //平台信息

    String URL_GET_DOCTOR_DETAIL = "ihp-gateway/api/doctor/detail";  //医生个人信息

    String URL_UPDATE_DOCTOR_PHOTO = "ihp-gateway/api/doctor/updateDoctorPhoto"; //更新专业照片

    String URL_UPDATE_INTRODUCTION = "ihp-gateway/api/doctor/updateIntroduction"; //更新个人简介

    String URL_SAVE_DOCTOR_SKILL = "ihp-gateway/api/doctor/saveDoctorSkill"; //更新专业领域

    String URL_GET_DOCTOR_BUSINESS_CARD = "ihp-gateway/api/doctor/doctorBusinessCard"; //获取名片二维码

    String URL_CHECK_VERSION = "ihp-gateway/api/base/version/update";  //检查版本更新

    /**
     * 登录
     *
     * @param map params
     * @return Observable<ResponseBuilder<LoginInfo>>
     */
    @POST(URL_LOGIN)
    Observable<ResponseBuilder<LoginInfo>> login(@Body Map<String, Object> map);

    /**
     * Logout uses the same map-body convention, and the server reply is parsed as a plain String
     * payload inside ResponseBuilder.
     */
    @POST(URL_LOGOUT)
    Observable<ResponseBuilder<String>> logout(@Body Map<String, Object> map);

    @Multipart
    @POST(URL_UPLOAD)
    Observable<ResponseBuilder<UploadImg>> uploadImage(@Part MultipartBody.Part files);


    @POST
    Observable<ResponseBuilder<UpdatePwdTokenEntity>> postUrlForToken(@Url String url, @Body Map<String, Object> map);

    @POST(URL_SAVE_DOCTOR_SKILL)
    Observable<ResponseBuilder<String>> saveDoctorSkill(@Body Map<String, Object> map);

    /**
     * This uses the same run-time address scheme as postUrlForToken, but the payload is read as a
     * String. It suits endpoints whose answer is only a success message.
     */
    @POST
    Observable<ResponseBuilder<String>> postUrlForString(@Url String url, @Body Map<String, Object> map);

    /**
     * 忘记密码
     *
     * @param map 接口参数
     * @return 是否成功
     */
    @POST(URL_RESET_PWD)
    Observable<ResponseBuilder<String>> resetPassword(@Body Map<String, Object> map);

    /**
     * 修改密码
     *
     * @param map 接口参数
     * @return 是否成功
     */
    @POST(URL_UPDATE_PWD)
    Observable<ResponseBuilder<String>> updatePassword(@Body Map<String, Object> map);

    /**
     * 切换账号
     *
     * @param map 接口参数
     * @return 是否成功
     */
    @POST(URL_SWITCH_ACCOUNT)
    Observable<ResponseBuilder<LoginInfo>> switchAccount(@Body Map<String, Object> map);

    /**
     * 校验修改原来密码是否正确
     */
    @POST(URL_VALIDATE_UPDATE_PWD)
    Observable<ResponseBuilder<UpdatePwdTokenEntity>> validateUpdatePassword(@Body Map<String, Object> map);

    /**
     * 获取手机验证码
     */
    @POST(URL_SEND_CODE)
    Observable<ResponseBuilder<CodeEntity>> sendCode(@Body Map<String, Object> map);

    /**
     * 用户协议
     */
    @POST(URL_USER_AGREEMENT)
    Observable<ResponseBuilder<ProtocolEntity>> getUserAgreement(@Body Map<String, Object> map);



    /**
     * 请求机构信息。
     *
     * @param map 接口参数
     * @return 机构信息
     */
    @POST(URL_GET_PLAT_INFO_LIST)
    Observable<ResponseBuilder<List<OrganizationEntity>>> getPlatInfoList(@Body Map<String, Object> map);

    /**
     * 请求医生个人信息。
     *
     * @param map 接口参数
     * @return 医生个人信息实体
     */
    @POST(URL_GET_DOCTOR_DETAIL)
    Observable<ResponseBuilder<DoctorDetailEntity>> getDoctorDetail(@Body Map<String, Object> map);

    /**
     * 更新专业照片
     *
     * @param map 接口参数
     */
    @POST(URL_UPDATE_DOCTOR_PHOTO)
    Observable<ResponseBuilder<String>> updateDoctorPhoto(@Body Map<String, Object> map);

    /**
     * 更新个人简介
     *
     * @param map 接口参数
     */
    @POST(URL_UPDATE_INTRODUCTION)
    Observable<ResponseBuilder<String>> updateIntroduction(@Body Map<String, Object> map);

    /**
     * 获取名片二维码
     *
     * @param map 接口参数
     */
    @POST(URL_GET_DOCTOR_BUSINESS_CARD)
    Observable<ResponseBuilder<DoctorBusinessCardEntity>> getDoctorBusinessCard(@Body Map<String, Object> map);

    /**
     * The version check returns the server's Version payload. Callers must test isSuccess before
     * using getParam, as the presenter below does.
     */
    @POST(URL_CHECK_VERSION)
    Observable<ResponseBuilder<Version>> checkVersion(@Body Map<String, Object> map);
}
