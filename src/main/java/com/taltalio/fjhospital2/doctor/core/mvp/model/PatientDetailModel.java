/*
 * Fetches a patient's details by user id: the id becomes the single request parameter for
 * DoctorApi.getPatientInfo, and the result arrives as an Observable wrapping PatientDetailEntity.
 */
package com.taltalio.fjhospital2.doctor.core.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.taltalio.fjhospital2.doctor.core.entity.PatientDetailEntity;
import com.taltalio.fjhospital2.doctor.core.contract.PatientDetailContract;
import com.taltalio.fjhospital2.doctor.core.mvp.model.api.DoctorApi;
import com.taltalio.fjhospital2.doctor.core.net.builder.RequestBuilder;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;

import io.reactivex.Observable;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class PatientDetailModel extends BaseModel implements PatientDetailContract.PatientDetailApi {

    @Inject
    public PatientDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseBuilder<PatientDetailEntity>> getPatientDetail(String userId) {
        // The parameter is added with appendParam one key at a time, not through a prebuilt map as
        // in the other models.
        return mRepositoryManager.obtainRetrofitService(DoctorApi.class)
                .getPatientInfo(RequestBuilder.create()
                        .appendParam("userId", userId));
    }

}
