/*
 * Fragment-scoped model that asks for the address used to jump to a health record. It puts the
 * record id in a parameter map and builds a RequestBuilder with a fixed service id. It then hands
 * the builder, together with the NURSE_BASE path, to the NurseApi service obtained from the
 * repository manager. Gson and Application are injected here but are used only when onDestroy
 * clears them.
 */
package com.taltalio.yhnursesdk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.taltalio.yhnursesdk.constant.NurseConstant;
import com.taltalio.yhnursesdk.constant.RequestBuilder;
import com.taltalio.yhnursesdk.constant.ResponseBuilder;
import com.taltalio.yhnursesdk.entity.HomeNurseJumpHealthRecordEntity;
import com.taltalio.yhnursesdk.g.NurseApi;
import com.taltalio.yhnursesdk.home.contract.JumpHealthRecordContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@com.jess.arms.di.scope.FragmentScope
public class HomeNurseInnerModel extends BaseModel implements JumpHealthRecordContract.JumpHealthRecordModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeNurseInnerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 获取跳转健康档案的地址
     */
    @Override
    public Observable<ResponseBuilder<HomeNurseJumpHealthRecordEntity>> getJumpHealthRecord(String healthRecordId) {
        // The id is stored under the key "id". A null healthRecordId is still put into the map,
        // because HashMap accepts null values.
        Map<String, Object> map = new HashMap<>();
        map.put("id", healthRecordId);
        return mRepositoryManager.obtainRetrofitService(NurseApi.class).fetchJumpHealthRecord(NurseConstant.NURSE_BASE, RequestBuilder.create().setParam(map).setServiceId("healthRecordsApi.jumpHealthRecordsUrl"));

    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the injected fields are nulled.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
