/*
 * Implements the diagnosis search by passing the caller's parameter map straight to
 * PrescriptionApi.listDiagnoses through the repository manager's Retrofit service. Gson and
 * Application are injected as fields and released in onDestroy.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.prescription.contract.AddDiseaseContract;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.api.PrescriptionApi;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DiseaseEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class AddDiseaseModel extends BaseModel implements AddDiseaseContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public AddDiseaseModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are cleared after super.onDestroy(), so this activity-scoped
        // model lets go of them when it is destroyed.
        this.gson = null;
        this.application = null;
    }

	@Override
	public Observable<ResponseBuilder<List<DiseaseEntity>>> searchDiseases(Map<String,Object> map) {
		// The map is passed on unchanged, so the caller must supply every request key.
		return mRepositoryManager.obtainRetrofitService(PrescriptionApi.class).listDiagnoses(map);
	}
}
