/*
 * Saves a prescription by passing the caller's raw map to PrescriptionApi.savePrescription through
 * the repository manager's Retrofit service. The injected Gson and Application fields are cleared
 * on destroy.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.prescription.contract.AddPrescriptionContract;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.api.PrescriptionApi;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class AddPrescriptionModel extends BaseModel implements AddPrescriptionContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public AddPrescriptionModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy(), so this activity-scoped model releases them when it is
        // torn down.
        this.gson = null;
        this.application = null;
    }

	@Override
	public Observable<ResponseBuilder<String>> savePrescription(Map map) {
		// Because the Map is raw, no key or value types are checked here.
		return mRepositoryManager.obtainRetrofitService(PrescriptionApi.class).savePrescription(map);
	}
}
