/*
 * Stores and fetches medical advice. saveMedicalAdvice forwards its raw map to
 * PrescriptionApi.cachePrescription. queryMedicalAdvice calls getCachedPrescription and yields a
 * BatchPrescriptionEntity. Gson and Application are injected and cleared on destroy.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.prescription.contract.MedicalAdviceContract;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.api.PrescriptionApi;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.BatchPrescriptionEntity;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class MedicalAdviceModel extends BaseModel implements MedicalAdviceContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MedicalAdviceModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

	@Override
	public Observable<ResponseBuilder<String>> saveMedicalAdvice(Map params) {
		// The save goes to the cache endpoint rather than to a prescription save, and returns only
		// a String response.
		return mRepositoryManager.obtainRetrofitService(PrescriptionApi.class).cachePrescription(params);
	}

	@Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are dropped after the base teardown.
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<ResponseBuilder<BatchPrescriptionEntity>> queryMedicalAdvice(Map params) {
        // Both maps pass through unchanged, so the caller supplies every key.
        return mRepositoryManager.obtainRetrofitService(PrescriptionApi.class).getCachedPrescription(params);
    }
}
