/*
 * Activity-scoped model that builds RequestBuilder bodies and returns ApiService Observables for
 * three things: a paged system-note summary filtered by a type the caller gives, an EMR record by
 * order number, and a message state update. Gson and Application are injected here and released in
 * onDestroy.
 */
package com.taltalio.fjhospital2.doctor.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.taltalio.fjhospital2.doctor.contract.ChatContract;
import com.taltalio.fjhospital2.doctor.core.net.builder.RequestBuilder;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.mvp.model.entity.MessageEntity;
import com.taltalio.fjhospital2.doctor.mvp.model.net.ApiService;
import com.taltalio.inquiry.bean.EmrResponseEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class SystemNoteModel extends BaseModel implements ChatContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SystemNoteModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseBuilder<List<MessageEntity>>> getChatHistory(String msgType, int currentPageNo) {
        Map<String, Object> pageParamMap = new HashMap<>();
        // Paging values are strings with a fixed page size: currentPageNo 1 gives pageNo "1" and
        // rows "20".
        pageParamMap.put("pageNo", String.valueOf(currentPageNo));
        pageParamMap.put("rows", String.valueOf(20));

        RequestBuilder requestBuilder = RequestBuilder.create().setPageParam(pageParamMap);
        Map<String, Object> paramsMap = new HashMap<>(1);
        // The caller's type is stored as given, even when it is null or empty, unlike the optional
        // keys in sendMessage.
        paramsMap.put("type", msgType);
        requestBuilder.setParam(paramsMap);

        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .requestSystemNoteSummary(requestBuilder);
    }

    @Override
    public Observable<ResponseBuilder<EmrResponseEntity>> getEmrRecord(String orderNo) {
        Map<String, Object> paramsMap = new HashMap<>();
        // orderNo is stored unchecked; a null argument becomes a null map value.
        paramsMap.put("orderNo", orderNo);
        RequestBuilder requestBuilder = RequestBuilder.create().setParam(paramsMap);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).requestEmr(requestBuilder);
    }

    @Override
    public Observable<ResponseBuilder<String>> sendMessage(String msgSubType, String msgId) {
        Map<String, Object> params = new HashMap<>();
        // A null or empty subtype or id is left out of the map instead of being sent as a blank
        // value.
        if (!TextUtils.isEmpty(msgSubType)) {
            params.put("msgSubType", msgSubType);
        }
        if (!TextUtils.isEmpty(msgId)) {
            params.put("msgId", msgId);
        }
        // The status is the same fixed code on every call; only msgSubType and msgId change what
        // is sent.
        params.put("status", "02");
        RequestBuilder builder = RequestBuilder.create().setParam(params);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).updateMessageState(builder);
    }
}
