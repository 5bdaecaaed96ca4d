/*
 * Activity-scoped model that builds request bodies with RequestBuilder and passes them to the
 * ApiService it gets from the repository manager. Each method returns that call's Observable
 * without subscribing. It asks for a paged error-note summary, an EMR record by order number, and
 * a message state update. Gson and Application are injected here and cleared in onDestroy.
 */
package com.taltalio.fjhospital2.doctor.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.taltalio.fjhospital2.doctor.contract.MessageContract;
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
public class ErrorNoteModel extends BaseModel implements MessageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ErrorNoteModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseBuilder<List<MessageEntity>>> getMessageList(int currentPageNo) {
        // Paging values are sent as strings with a fixed page size: currentPageNo 3 gives pageNo
        // "3" and rows "20".
        Map<String, Object> pageParamMap = new HashMap<>();
        pageParamMap.put("pageNo", String.valueOf(currentPageNo));
        pageParamMap.put("rows", String.valueOf(20));

        RequestBuilder requestBuilder = RequestBuilder.create().setPageParam(pageParamMap);
        Map<String, Object> paramsMap = new HashMap<>(1);
        // The type filter is a fixed code rather than an argument, so this list always asks for
        // the same type.
        paramsMap.put("type", "0206");
        requestBuilder.setParam(paramsMap);

        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .requestErrorNoteSummary(requestBuilder);

    }

    @Override
    public Observable<ResponseBuilder<EmrResponseEntity>> getEmrRecord(String orderNo) {
        Map<String, Object> paramsMap = new HashMap<>();
        // orderNo is stored as given; a null argument becomes a null map value, since HashMap
        // accepts null values.
        paramsMap.put("orderNo", orderNo);
        RequestBuilder requestBuilder = RequestBuilder.create().setParam(paramsMap);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).requestEmr(requestBuilder);
    }

    @Override
    public Observable<ResponseBuilder<String>> sendMessage(String msgSubType, String msgId) {
        Map<String, Object> params = new HashMap<>();
        // A null or empty subtype or id is left out of the map entirely rather than sent as a
        // blank value.
        if (!TextUtils.isEmpty(msgSubType)) {
            params.put("msgSubType", msgSubType);
        }
        if (!TextUtils.isEmpty(msgId)) {
            params.put("msgId", msgId);
        }
        // The status is the same fixed code on every call, so only msgSubType and msgId change
        // what is sent.
        params.put("status", "02");
        RequestBuilder builder = RequestBuilder.create().setParam(params);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).updateMessageState(builder);
    }
}
