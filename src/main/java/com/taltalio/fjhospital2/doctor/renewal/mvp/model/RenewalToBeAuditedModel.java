/*
 * Sends a flow update for a renewal awaiting audit. Every entry of the caller's map is copied into
 * the data section of an encrypted request under the update service id. The request is then
 * signed, encrypted and posted to the recipe base URL. Gson and Application are set as fields
 * after construction and cleared in onDestroy.
 */
package com.taltalio.fjhospital2.doctor.renewal.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.taltalio.fjhospital2.doctor.core.constants.UrlConstants;
import com.taltalio.fjhospital2.doctor.core.net.encrypt.RequestEncryptBuilder;
import com.taltalio.fjhospital2.doctor.core.net.encrypt.ResponseEncryptBuilder;
import com.taltalio.fjhospital2.doctor.renewal.contract.RenewalUpdateContract;
import com.taltalio.fjhospital2.doctor.renewal.mvp.model.entity.RenewalUpdateEntity;
import com.taltalio.fjhospital2.doctor.renewal.mvp.model.flow.RenewalApi;

import io.reactivex.Observable;

import java.util.Iterator;
import java.util.Map;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class RenewalToBeAuditedModel extends BaseModel implements RenewalUpdateContract.RenewalUpdateContractModel {
    @Inject
    Gson gsonField;
    @Inject
    Application applicationField;

    @Inject
    public RenewalToBeAuditedModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the injected references lets the destroyed model stop holding the Application
        // and Gson.
        this.gsonField = null;
        this.applicationField = null;
    }

    @Override
    public Observable<ResponseEncryptBuilder<RenewalUpdateEntity>> updateFlowInfo(Map<String, Object> mapData) {
        RequestEncryptBuilder builder = RequestEncryptBuilder.create().setServiceId("hos.flow.main.updateflowInfo");
        // Entries are appended in the map's iteration order; for a HashMap that order is
        // unspecified. An empty map adds no data entries, and a null map throws
        // NullPointerException here.
        Iterator<Map.Entry<String, Object>> iterator = mapData.entrySet().iterator();
        while(iterator.hasNext()) {
            Map.Entry<String, Object> entry = iterator.next();
            builder.appendData(entry.getKey(), entry.getValue());
        }
        // Signing and encryption run only after the loop, so every appended entry is on the
        // builder before that step.
        RequestEncryptBuilder request = builder.withSignAndEncryptParams();
        return mRepositoryManager.obtainRetrofitService(RenewalApi.class).fetchRenewalUpdate(UrlConstants.RECIPE_API_URL, request);
    }



}
