/*
 * Forwards save, update and delete of common drug templates to the matching PrescriptionApi
 * prescription-template calls. Each call passes the caller's parameter map unchanged and returns
 * the Retrofit Observable without subscribing to it.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.model;

import com.jess.arms.mvp.BaseModel;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.prescription.contract.AddDrugTemplateContract;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.api.PrescriptionApi;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * @Description: 添加模板
 */
@com.jess.arms.di.scope.ActivityScope
public class AddDrugTemplateModel extends BaseModel implements AddDrugTemplateContract.Model {
    @Inject
    public AddDrugTemplateModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseBuilder<String>> saveDrugTemplate(Map<String, Object> map) {
        // The request is sent only when the presenter subscribes to the returned Observable;
        // calling this method alone does not reach the network.
        return mRepositoryManager.obtainRetrofitService(PrescriptionApi.class).savePrescriptionTemplate(map);
    }

    @Override
    public Observable<ResponseBuilder<String>> updateDrugTemplate(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(PrescriptionApi.class).updatePrescriptionTemplate(map);
    }

    @Override
    public Observable<ResponseBuilder<String>> deleteDrugTemplate(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(PrescriptionApi.class).deletePrescriptionTemplate(map);
    }

    @Override
    public void onDestroy() {
        // There are no fields to release, so destruction only defers to BaseModel.
        super.onDestroy();
    }
}
