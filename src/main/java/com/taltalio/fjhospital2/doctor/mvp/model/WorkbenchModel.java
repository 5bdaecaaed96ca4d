/*
 * Fragment-scoped model with two calls. Each builds a RequestBuilder and returns an ApiService
 * Observable. One sends an empty parameter map to loadUnHandleOrderCount. The other sends a fixed
 * status code plus a subtype from the caller to updateMessageState.
 */
package com.taltalio.fjhospital2.doctor.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.taltalio.fjhospital2.doctor.contract.OrderCountContract;
import com.taltalio.fjhospital2.doctor.core.net.builder.RequestBuilder;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.mvp.model.net.ApiService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class WorkbenchModel extends BaseModel implements OrderCountContract.Model {
    @Inject
    public WorkbenchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<ResponseBuilder<String>> getAllOrderCount() {
        // No filters are sent; the empty map, created with capacity 0, is still set on the
        // builder.
        Map<String, Object> paramsMap = new HashMap<>(0);
        RequestBuilder requestBuilder = RequestBuilder.create().setParam(paramsMap);
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .loadUnHandleOrderCount(requestBuilder);
    }

    @Override
    public Observable<ResponseBuilder<String>> getUnHandleOrderCount(String subType) {
        Map<String, Object> params = new HashMap<>();
        params.put("status", "02");
        // subType is put without a check, so a null argument is stored as a null value, since
        // HashMap accepts null values.
        params.put("msgSubType", subType);
        RequestBuilder requestBuilder = RequestBuilder.create().setParam(params);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).updateMessageState(requestBuilder);
    }
}
