/*
 * Activity-scoped model that fetches one page of the patient list, optionally limited by start and
 * end dates. It puts page and filter parameters on a single RequestBuilder, passes the builder to
 * ApiService.loadPatientList, and returns the Observable for the caller to subscribe.
 */
package com.taltalio.fjhospital2.doctor.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.taltalio.fjhospital2.doctor.contract.PatientContract;
import com.taltalio.fjhospital2.doctor.core.util.StringUtils;
import com.taltalio.fjhospital2.doctor.core.net.builder.RequestBuilder;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.mvp.model.entity.PatientEntity;
import com.taltalio.fjhospital2.doctor.mvp.model.net.ApiService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class PatientModel extends BaseModel implements PatientContract.Model {
    @Inject
    public PatientModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<ResponseBuilder<List<PatientEntity>>> getPatients(int currentPageNo, String startDate, String endDate) {
        Map<String, Object> pageParamMap = new HashMap<>();
        // Paging values are strings with a fixed page size: currentPageNo 2 gives pageNo "2" and
        // rows "20".
        pageParamMap.put("pageNo", String.valueOf(currentPageNo));
        pageParamMap.put("rows", String.valueOf(20));
        RequestBuilder requestBuilder = RequestBuilder.create().setPageParam(pageParamMap);

        Map<String, Object> params = new HashMap<>(2);
        // The two bounds are optional and independent, and each is added only when
        // StringUtils.isEmpty reports it as non-empty. For example, with only endDate given, the
        // map holds just endTime.
        if (!StringUtils.isEmpty(startDate)) params.put("startTime", startDate);
        if (!StringUtils.isEmpty(endDate)) params.put("endTime", endDate);
        // The filter map goes on the same builder as the page params, so both are sent in one
        // request even when the filter map is empty.
        requestBuilder.setParam(params);


        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .loadPatientList(requestBuilder);
    }


}
