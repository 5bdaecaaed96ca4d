/*
 * Model behind the CA password check: checkCaStatus forwards the caller's map to
 * CaApi.checkPassword and returns its Observable of a String response. It is the only model here
 * marked FragmentScope rather than ActivityScope, so its instance is tied to a fragment component.
 */
package com.taltalio.fjhospital2.doctor.ca.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.taltalio.fjhospital2.doctor.ca.mvp.model.i.CaApi;
import com.taltalio.fjhospital2.doctor.ca.ui.contract.CaCheckContract;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * CA密码检验
 */
@FragmentScope
public class CaCheckModel extends BaseModel implements CaCheckContract.CaCheckContractModel {
    @Inject
    public CaCheckModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseBuilder<String>> checkCaStatus(Map<String, Object> paramsMap) {
        return mRepositoryManager.obtainRetrofitService(CaApi.class).checkPassword(paramsMap);
    }
}
