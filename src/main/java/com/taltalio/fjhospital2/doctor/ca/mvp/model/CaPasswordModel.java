/*
 * Model for the CA password screens; each of its four methods forwards a raw Map to one CaApi
 * endpoint, with no RequestBuilder wrapping. The contract names do not match the endpoint names:
 * setPassword calls modifyPassword, modifyPassword calls fetchCert, verifyPassword calls
 * verifySetPassword and submitPassword calls sendSetPasswordCode.
 */
package com.taltalio.fjhospital2.doctor.ca.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.taltalio.fjhospital2.doctor.ca.mvp.model.i.CaApi;
import com.taltalio.fjhospital2.doctor.ca.ui.contract.CaPasswordContract;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class CaPasswordModel extends BaseModel implements CaPasswordContract.CaPasswordContractModel {

    @Inject
    public CaPasswordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseBuilder<String>> setPassword(Map params) {
        return mRepositoryManager.obtainRetrofitService(CaApi.class).modifyPassword(params);
    }

    @Override
    public Observable<ResponseBuilder<String>> modifyPassword(Map params) {
        return mRepositoryManager.obtainRetrofitService(CaApi.class).fetchCert(params);
    }

    @Override
    public Observable<ResponseBuilder<String>> verifyPassword(Map params) {
        return mRepositoryManager.obtainRetrofitService(CaApi.class).verifySetPassword(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<ResponseBuilder<String>> submitPassword(Map params) {
        return mRepositoryManager.obtainRetrofitService(CaApi.class).sendSetPasswordCode(params);
    }
}
