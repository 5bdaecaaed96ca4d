/*
 * Looks up one history prescription. Instead of taking a map, it builds the request itself with
 * RequestBuilder from two string arguments and sends it to
 * PrescriptionApi.getPrescriptionHistoryDetail.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.model;

import com.jess.arms.mvp.BaseModel;
import com.taltalio.fjhospital2.doctor.core.net.builder.RequestBuilder;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.prescription.contract.PrescriptionHistoryDetailContract;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.api.PrescriptionApi;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.PrescriptionHistoryResponseEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class PrescriptionHistoryDetailModel extends BaseModel implements PrescriptionHistoryDetailContract.Model {
    @Inject
    public PrescriptionHistoryDetailModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // There are no fields to release, so only the base teardown runs.
        super.onDestroy();
    }

    @Override
    public Observable<ResponseBuilder<PrescriptionHistoryResponseEntity.PrescriptionHistoryEntity>> queryPrescriptionHistoryDetail(String prescriptionId, String userLoginId) {
        // The prescription id is sent under the key "id" and the login id under "userLoginId". For
        // example, an id "P1" and a login "u9" give a request carrying exactly those two params.
        RequestBuilder requestBuilder = RequestBuilder.create()
                .appendParam("id", prescriptionId)
                .appendParam("userLoginId", userLoginId);
        return mRepositoryManager.obtainRetrofitService(PrescriptionApi.class).getPrescriptionHistoryDetail(requestBuilder);
    }
}
