/*
 * Backs batch prescribing with two independent calls. signPrescription forwards to
 * PrescriptionApi.finishSign and yields a SignResult. batchPrescribe forwards to batchPrescription
 * and yields a BatchPrescriptionEntity. Neither call chains to the other, so the order of
 * submitting and signing is left to the caller.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.prescription.contract.CommonBatchPrescribeContract;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.api.PrescriptionApi;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.BatchPrescriptionEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.SignResult;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class CommonBatchPrescribeModel extends BaseModel implements CommonBatchPrescribeContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public CommonBatchPrescribeModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseBuilder<SignResult>> signPrescription(Map params) {
        // The raw parameter map passes through unchanged, so the caller provides every key the
        // signing request needs.
        return mRepositoryManager.obtainRetrofitService(PrescriptionApi.class).finishSign(params);
    }

    @Override
    public Observable<ResponseBuilder<BatchPrescriptionEntity>> batchPrescribe(Map params) {
        return mRepositoryManager.obtainRetrofitService(PrescriptionApi.class).batchPrescription(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected Gson and Application references are cleared after the base teardown.
        this.gson = null;
        this.application = null;
    }
}
