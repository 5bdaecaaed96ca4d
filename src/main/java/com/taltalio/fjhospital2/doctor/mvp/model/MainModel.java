/*
 * Activity-scoped model for counts and version data. Each method builds a request body, gets
 * ApiService from the repository manager, and returns that call's Observable. The unread-count and
 * version calls use the plain RequestBuilder. The renewal call uses the encrypting builder with a
 * service id and a base URL from UrlConstants. Gson and Application are held here until onDestroy
 * clears them.
 */
package com.taltalio.fjhospital2.doctor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.taltalio.fjhospital2.doctor.contract.UnReadContract;
import com.taltalio.fjhospital2.doctor.core.entity.Version;
import com.taltalio.fjhospital2.doctor.core.constants.UrlConstants;
import com.taltalio.fjhospital2.doctor.core.net.builder.RequestBuilder;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.core.net.encrypt.RequestEncryptBuilder;
import com.taltalio.fjhospital2.doctor.core.net.encrypt.ResponseEncryptBuilder;
import com.taltalio.fjhospital2.doctor.core.session.SessionManager;
import com.taltalio.fjhospital2.doctor.mvp.model.entity.UnReadEntity;
import com.taltalio.fjhospital2.doctor.mvp.model.entity.UnReadRenewalEntity;
import com.taltalio.fjhospital2.doctor.mvp.model.net.ApiService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

@ActivityScope
public class MainModel extends BaseModel implements UnReadContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 获取消息提醒的数量
     */
    @Override
    public Observable<ResponseBuilder<UnReadEntity>> getUnReadCount() {
        RequestBuilder requestBuilder = RequestBuilder.create();
        // No filters are sent; the empty map, created with capacity 0, is still set on the builder
        // before the call.
        Map<String, Object> paramsMap = new HashMap<>(0);
        requestBuilder.setParam(paramsMap);
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getUnReadCnt(requestBuilder);
    }

    /**
     * 获取续方
     */
    @Override
    public Observable<ResponseEncryptBuilder<UnReadRenewalEntity>> getUnReadRenewal2() {
        // TreeMap keeps its keys in sorted order, so both the outer and the nested maps iterate
        // alphabetically rather than in hash order.
        TreeMap<String, Object> query = new TreeMap<>();
        TreeMap<String, Object> paramsMap = new TreeMap<>();
        // This line needs a logged-in session: if the login info or its user is null, the chain
        // throws NullPointerException before any request is built.
        query.put("operDoctorId", SessionManager.getInstance().getLoginInfo().getUser().getId());
        // The doctor id is nested one level down under the "query" key, not placed at the top
        // level of the parameters.
        paramsMap.put("query",query);

        RequestEncryptBuilder requestBuilder = RequestEncryptBuilder.create()
                .setParams(paramsMap)
                .setServiceId("hos.staff.info.queryAwaitCheckSum");
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getUnReadRenewal(UrlConstants.RECIPE_API_URL,requestBuilder);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseBuilder<Version>> getVersion(String curVersionCode) {
        Map<String, Object> paramsMap = new HashMap<>(2);
        paramsMap.put("curVersionCode", curVersionCode);
        paramsMap.put("appType", "DOCTOR");
        // Unlike the create() calls elsewhere in this model, this builder comes from
        // createWithNoSessionId. appType is fixed to "DOCTOR" next to the caller's version code.
        RequestBuilder requestBuilder = RequestBuilder.createWithNoSessionId().setParam(paramsMap);
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .checkVersion(requestBuilder);
    }
}
