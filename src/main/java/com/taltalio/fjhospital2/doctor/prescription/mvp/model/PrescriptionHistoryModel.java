/*
 * Lists prescription history by passing the caller's typed parameter map straight to
 * PrescriptionApi.getPrescriptionHistoryList. It returns the Retrofit Observable of a wrapped list
 * of entities.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.model;

import com.jess.arms.mvp.BaseModel;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.prescription.contract.PrescriptionHistoryContract;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.api.PrescriptionApi;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.PrescriptionHistoryResponseEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class PrescriptionHistoryModel extends BaseModel implements PrescriptionHistoryContract.Model {
    @Inject
    public PrescriptionHistoryModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

	@Override
	public Observable<ResponseBuilder<List<PrescriptionHistoryResponseEntity>>> queryPrescriptionHistory(Map<String, Object> map) {
		// No paging or keys are added here, so any filters or page values must already be in the
		// map.
		return mRepositoryManager.obtainRetrofitService(PrescriptionApi.class).getPrescriptionHistoryList(map);
	}

	@Override
    public void onDestroy() {
        // Holds no fields, so destruction only runs the base teardown.
        super.onDestroy();
    }
}
