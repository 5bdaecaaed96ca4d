package com.taltalio.fjhospital2.doctor.renewal.mvp.model.flow;

import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.core.net.encrypt.ResponseEncryptBuilder;
import com.taltalio.fjhospital2.doctor.renewal.mvp.model.entity.NoticeRenewalTypeEntity;
import com.taltalio.fjhospital2.doctor.renewal.mvp.model.entity.RenewalDetailEntity;
import com.taltalio.fjhospital2.doctor.renewal.mvp.model.entity.RenewalListEntity;
import com.taltalio.fjhospital2.doctor.renewal.mvp.model.entity.RenewalUpdateEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 续方提醒相关接口
 */
public interface RenewalApi {

    /**
     * 获取续方/开方申请审核列表
     * @param methodName 流程 methodName
     */
    @POST
    Observable<ResponseEncryptBuilder<RenewalListEntity>> fetchRenewalList(@Url String methodName, @Body Map params);

    /**
     * 获取续方/开方申请审核
     * @param methodName 流程 methodName
     */
    @POST
    Observable<ResponseEncryptBuilder<RenewalDetailEntity>> fetchRenewalDetail(@Url String methodName, @Body Map params);

    /**
     * 审核申请
     * @param methodName 流程 methodName
     */
    @POST
    Observable<ResponseEncryptBuilder<RenewalUpdateEntity>> fetchRenewalUpdate(@Url String methodName, @Body Map params);

    /**
     * 续方提醒列表
     */
    @POST("ihp-gateway/api/cms/msg/list")
    Observable<ResponseBuilder<List<NoticeRenewalTypeEntity>>> fetchNoticeRenewalTypes(@Body Map params);

    /**
     * 更新消息状态
     */
    @POST("ihp-gateway/api/cms/msg/update")
    Observable<ResponseBuilder<String>> updateMessageState(@Body Map params);
}
