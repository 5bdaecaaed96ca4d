/*
 * Backs the notice screen with two plain requests built with RequestBuilder, not the encrypted
 * builder. One marks a message with a fixed status, and the other loads a page of notice types.
 * Gson and Application are set as fields after construction and released in onDestroy.
 */
package com.taltalio.fjhospital2.doctor.renewal.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.taltalio.fjhospital2.doctor.core.net.builder.RequestBuilder;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.renewal.contract.NoticeRenewalContract;
import com.taltalio.fjhospital2.doctor.renewal.mvp.model.entity.NoticeRenewalTypeEntity;
import com.taltalio.fjhospital2.doctor.renewal.mvp.model.flow.RenewalApi;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class RenewalNoticeModel extends BaseModel implements NoticeRenewalContract.NoticeContractModel {
    /**
     * Filled in by the members injector after the constructor returns. It is null inside the
     * constructor and again after onDestroy.
     */
    @Inject
    Gson gsonField;
    @Inject
    Application applicationField;

    @Inject
    public RenewalNoticeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping both references lets the model stop holding the Application and Gson once it is
        // destroyed.
        this.gsonField = null;
        this.applicationField = null;
    }


    @Override
    public Observable<ResponseBuilder<String>> updateMessageState2(String msgSubType, String msgId) {
        Map<String, Object> map = new HashMap<>();
        // Null or empty ids are left out of the map rather than sent blank. If both are empty, the
        // map holds only status.
        if (!TextUtils.isEmpty(msgSubType)) {
            map.put("msgSubType", msgSubType);
        }
        if (!TextUtils.isEmpty(msgId)) {
            map.put("msgId", msgId);
        }
        // Every call sends status "02"; callers cannot choose another value.
        map.put("status", "02");
        RequestBuilder builder = RequestBuilder.create().setParam(map);
        return mRepositoryManager.obtainRetrofitService(RenewalApi.class).updateMessageState(builder);
    }

    @Override
    public Observable<ResponseBuilder<List<NoticeRenewalTypeEntity>>> getNoticeTypes(String type, int pageNo) {
        Map<String, Object> map = new HashMap<>(1);
        map.put("type", type);
        Map<String, Object> pageParam = new HashMap<>(2);
        // pageNo goes out as a string while rows stays an integer. The page size is fixed at 20,
        // so each request asks for at most 20 entries.
        pageParam.put("pageNo", String.valueOf(pageNo));
        pageParam.put("rows", 20);
        RequestBuilder builder = RequestBuilder.create().setParam(map).setPageParam(pageParam);
        return mRepositoryManager.obtainRetrofitService(RenewalApi.class).fetchNoticeRenewalTypes(builder);
    }
}
