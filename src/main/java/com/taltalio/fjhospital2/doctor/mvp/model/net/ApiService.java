package com.taltalio.fjhospital2.doctor.mvp.model.net;

import com.taltalio.fjhospital2.doctor.core.entity.Version;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.core.net.encrypt.ResponseEncryptBuilder;
import com.taltalio.fjhospital2.doctor.mvp.model.entity.ConsultEntity;
import com.taltalio.fjhospital2.doctor.mvp.model.entity.MessageEntity;
import com.taltalio.fjhospital2.doctor.mvp.model.entity.NoticeEntity;
import com.taltalio.fjhospital2.doctor.mvp.model.entity.PatientEntity;
import com.taltalio.fjhospital2.doctor.mvp.model.entity.UnReadEntity;
import com.taltalio.fjhospital2.doctor.mvp.model.entity.UnReadRenewalEntity;
import com.taltalio.inquiry.bean.EmrResponseEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ApiService {
    /**消息列表*/
    @POST("ihp-gateway/api/cms/msg/list")
    Observable<ResponseBuilder<List<MessageEntity>>> loadMessageList(@Body Map body);

    /**系统消息列表*/
    @POST("ihp-gateway/api/cms/msg/list")
    Observable<ResponseBuilder<List<MessageEntity>>> requestSystemNoteSummary(@Body Map body);

    /**错误消息列表*/
    @POST("ihp-gateway/api/cms/msg/list")
    Observable<ResponseBuilder<List<MessageEntity>>> requestErrorNoteSummary(@Body Map body);

    /**获取最近消息*/
    @POST("ihp-gateway/api/cms/msg/recent")
    Observable<ResponseBuilder<List<NoticeEntity>>> loadNotices(@Body Map body);

    /**获取未读消息数量*/
    @POST("ihp-gateway/api/cms/msg/unread/cnt")
    Observable<ResponseBuilder<UnReadEntity>> getUnReadCnt(@Body Map body);

    /**获取待审核数量，地址由调用方传入*/
    @POST
    Observable<ResponseEncryptBuilder<UnReadRenewalEntity>> getUnReadRenewal(@Url String url, @Body Map body);

    /**更新消息状态*/
    @POST("ihp-gateway/api/cms/msg/update")
    Observable<ResponseBuilder<String>> updateMessageState(@Body Map body);

    /**检查更新*/
    @POST("ihp-gateway/api/base/version/update")
    Observable<ResponseBuilder<Version>> checkVersion(@Body Map body);

    /**退出登录*/
    @POST("ihp-gateway/api/doctor/account/logout")
    Observable<ResponseBuilder<String>> logout(@Body Map body);

    /**查询我的患者列表*/
    @POST("ihp-gateway/api/doctor/patient/list")
    Observable<ResponseBuilder<List<PatientEntity>>> loadPatientList(@Body Map body);

    /**发送问诊指示*/
    @POST("ihp-gateway/api/consult/sendInstructionsMsg")
    Observable<ResponseBuilder<String>> sendInstructionsMsg(@Body Map body);

    /**批量查询会话 */
    @POST("ihp-gateway/api/consult/getConsultList")
    Observable<ResponseBuilder<List<ConsultEntity>>> getConsultList(@Body Map body);

    /**查询会话总数 */
    @POST("ihp-gateway/api/consult/getConsultCount")
    Observable<ResponseBuilder<Integer>> getConsultCount(@Body Map body);

    /**更新在线状态 */
    @POST("ihp-gateway/api/doctor/update/status")
    Observable<ResponseBuilder<String>> updateOnLineState(@Body Map body);

    /**获取病历 */
    @POST("ihp-gateway/api/medical/getMedRecore")
    Observable<ResponseBuilder<EmrResponseEntity>> requestEmr(@Body Map body);

    /**获取未审核单据总数 */
    @POST("ihp-gateway/api/sign/doctor/app/un/audit/count")
    Observable<ResponseBuilder<String>> loadUnHandleOrderCount(@Body Map body);
}
