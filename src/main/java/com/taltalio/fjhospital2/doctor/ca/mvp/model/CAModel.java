/*
 * Network model for the main CA screen: each method passes the caller's map unchanged, without
 * RequestBuilder wrapping, to one CaApi endpoint and returns that call's Observable. The contract
 * names and the endpoint names differ: fetchRegisterInfo calls CaApi.fetchRegisterInfo,
 * submitCaApply calls CaApi.deleteUser and fetchNotifyResult calls CaApi.finishActivity.
 * CaModelFactory builds its instances.
 */
package com.taltalio.fjhospital2.doctor.ca.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.taltalio.fjhospital2.doctor.ca.mvp.model.i.CaApi;
import com.taltalio.fjhospital2.doctor.ca.mvp.model.entity.NotifyResult;
import com.taltalio.fjhospital2.doctor.ca.mvp.model.entity.RegisterInfo;
import com.taltalio.fjhospital2.doctor.ca.mvp.model.entity.Result;
import com.taltalio.fjhospital2.doctor.ca.ui.contract.CaContract;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class CAModel extends BaseModel implements CaContract.CaContractModel {


    @Inject
    public CAModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseBuilder<RegisterInfo>> fetchRegisterInfo(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CaApi.class).fetchRegisterInfo(params);
    }

    @Override
    public Observable<ResponseBuilder<Result>> submitCaApply(Map<String, Object> params) {
        // Nothing is added to or checked in params here, so callers build the full set of keys
        // themselves.
        return mRepositoryManager.obtainRetrofitService(CaApi.class).deleteUser(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<ResponseBuilder<NotifyResult>> fetchNotifyResult(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CaApi.class).finishActivity(params);
    }

}
