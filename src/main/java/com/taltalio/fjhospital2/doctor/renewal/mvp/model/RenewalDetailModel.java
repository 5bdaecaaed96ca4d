/*
 * Loads the detail of one renewal flow. It builds an encrypted request carrying the flow id as a
 * query value and the detail service id. It then signs and encrypts the request and posts it
 * through the Retrofit API at the recipe base URL.
 */
package com.taltalio.fjhospital2.doctor.renewal.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.taltalio.fjhospital2.doctor.core.constants.UrlConstants;
import com.taltalio.fjhospital2.doctor.core.net.encrypt.RequestEncryptBuilder;
import com.taltalio.fjhospital2.doctor.core.net.encrypt.ResponseEncryptBuilder;
import com.taltalio.fjhospital2.doctor.renewal.contract.RenewalDetailContract;
import com.taltalio.fjhospital2.doctor.renewal.mvp.model.entity.RenewalDetailEntity;
import com.taltalio.fjhospital2.doctor.renewal.mvp.model.flow.RenewalApi;

import io.reactivex.Observable;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class RenewalDetailModel extends BaseModel implements RenewalDetailContract.RenewalDetailContractModel {
    @Inject
    public RenewalDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseEncryptBuilder<RenewalDetailEntity>> getRenewalDetail(String flowId) {
        // withSignAndEncryptParams comes after both setters, so the flow id and service id are
        // already on the builder when signing and encryption run. Moving it earlier would leave
        // them out of that step.
        RequestEncryptBuilder builder = RequestEncryptBuilder.create()
                .appendQuery("flowId", flowId)
                .setServiceId("hos.flow.detail.queryFlowDetail")
                .withSignAndEncryptParams();
        return mRepositoryManager.obtainRetrofitService(RenewalApi.class).fetchRenewalDetail(UrlConstants.RECIPE_API_URL, builder);
    }
}
