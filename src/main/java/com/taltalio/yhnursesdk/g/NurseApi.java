/*
 * Retrofit service interface: each method sends a POST whose JSON body is built from a map, to an
 * endpoint passed as @Url, and returns an RxJava Observable of ResponseBuilder wrapping the typed
 * payload. Callers choose the endpoint on every call, so one interface serves different back-end
 * methods.
 */
package com.taltalio.yhnursesdk.g;

import com.taltalio.yhnursesdk.constant.ResponseBuilder;
import com.taltalio.yhnursesdk.entity.HomeNurseEntity;
import com.taltalio.yhnursesdk.entity.HomeNurseJumpHealthRecordEntity;
import com.taltalio.yhnursesdk.entity.HomeNurseOrderNoticeEntity;
import com.taltalio.yhnursesdk.entity.Version;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface NurseApi {

    @POST
    Observable<ResponseBuilder<String>> fetchString(@Url String url, @Body Map params);

    @POST
    Observable<ResponseBuilder<HomeNurseEntity>> fetchNurseHome(@Url String url, @Body Map params);

    @POST
    Observable<ResponseBuilder<HomeNurseOrderNoticeEntity>> fetchOrderNotice(@Url String url, @Body Map params);

    /**
     * 跳转健康档案
     */
    @POST
    Observable<ResponseBuilder<HomeNurseJumpHealthRecordEntity>> fetchJumpHealthRecord(@Url String url, @Body Map params);

    /**
     * Same request shape as the other methods; only the type of the decoded payload differs.
     */
    @POST
    Observable<ResponseBuilder<Version>> fetchVersion(@Url String url, @Body Map params);

}
