/*
 * Fragment-scoped model that hands parameter maps built by the caller straight to ApiService,
 * without wrapping them in a RequestBuilder. It does this for the consult list and for sending an
 * instructions message. Callers therefore decide the whole shape of each request.
 */
package com.taltalio.fjhospital2.doctor.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.taltalio.fjhospital2.doctor.contract.ConsultContract;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.mvp.model.entity.ConsultEntity;
import com.taltalio.fjhospital2.doctor.mvp.model.net.ApiService;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class ToBeVisitedListModel extends BaseModel implements ConsultContract.Model {
    @Inject
    public ToBeVisitedListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<ResponseBuilder<List<ConsultEntity>>> getConsultList(Map<String, Object> params) {
        // The map reaches the service unchanged, so any paging or filter keys must already be in
        // it.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getConsultList(params);
    }

    @Override
    public Observable<ResponseBuilder<String>> sendInstructionsMsg(Map<String, Object> params) {
        // Passes the map through the same way: whatever keys the caller puts in are the entire
        // request.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .sendInstructionsMsg(params);
    }
}
