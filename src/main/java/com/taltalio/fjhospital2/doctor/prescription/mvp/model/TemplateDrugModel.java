/*
 * Requests one page of prescription templates for a doctor id from PrescriptionApi.
 * searchDrugTemplates puts the doctor id in one map and the paging values in another, then wraps
 * both with RequestBuilder. It returns the Retrofit Observable without subscribing, so nothing is
 * sent until the caller subscribes. gson and application are set by field injection after
 * construction and cleared in onDestroy.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.taltalio.fjhospital2.doctor.core.net.builder.RequestBuilder;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.prescription.contract.DrugTemplateSelectContract;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.api.PrescriptionApi;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DrugTemplateEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@com.jess.arms.di.scope.FragmentScope
public class TemplateDrugModel extends BaseModel implements DrugTemplateSelectContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public TemplateDrugModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseBuilder<List<DrugTemplateEntity>>> searchDrugTemplates(String doctorId, int newPage) {
        Map<String, Object> map = new HashMap<>(1);
        map.put("doctorId", doctorId);

        // The page number is sent as a string while rows is the integer 20; for newPage 3, pageNo
        // becomes "3".
        Map<String, Object> pageMap = new HashMap<>(2);
        pageMap.put("pageNo", String.valueOf(newPage));
        pageMap.put("rows", 20);

        // obtain the API service from the inherited repository manager
        return mRepositoryManager.obtainRetrofitService(PrescriptionApi.class)
                .listPrescriptionTemplates(RequestBuilder.create().setParam(map).setPageParam(pageMap));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops both references after the base cleanup has run; this class does not read either
        // field again afterwards.
        this.gson = null;
        this.application = null;
    }
}
