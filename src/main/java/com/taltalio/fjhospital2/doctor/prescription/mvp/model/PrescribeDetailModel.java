/*
 * Fetches one prescription's detail by forwarding the caller's raw parameter map to
 * PrescriptionApi.findPrescription. It returns that call's Observable of a wrapped
 * BatchPrescriptionEntity. The injected Gson and Application fields are cleared on destroy.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.prescription.contract.PrescribeDetailContract;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.api.PrescriptionApi;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.BatchPrescriptionEntity;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class PrescribeDetailModel extends BaseModel implements PrescribeDetailContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public PrescribeDetailModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

	@Override
	public Observable<ResponseBuilder<BatchPrescriptionEntity>> queryPrescriptionDetail(Map params) {
		// Batch prescribing and the medical advice query return the same BatchPrescriptionEntity
		// type, so one entity covers all three responses.
		return mRepositoryManager.obtainRetrofitService(PrescriptionApi.class).findPrescription(params);
	}

	@Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy() so they are released along with the activity scope.
        this.gson = null;
        this.application = null;
    }
}
