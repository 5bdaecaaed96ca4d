/*
 * Model for the CA success screen: fetchSuccessInfo sends the caller's map to CaApi.cancelCa and
 * returns that call's Observable of a String response, with no wrapping or checks. onDestroy only
 * defers to BaseModel.
 */
package com.taltalio.fjhospital2.doctor.ca.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.taltalio.fjhospital2.doctor.ca.mvp.model.i.CaApi;
import com.taltalio.fjhospital2.doctor.ca.ui.contract.CaSuccessContract;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class CaSuccessModel extends BaseModel implements CaSuccessContract.CaSuccessContractModel {

    @Inject
    public CaSuccessModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<ResponseBuilder<String>> fetchSuccessInfo(Map<String, Object> params) {
        // Any keys the endpoint needs must already be in params.
        return mRepositoryManager.obtainRetrofitService(CaApi.class).cancelCa(params);
    }
}
