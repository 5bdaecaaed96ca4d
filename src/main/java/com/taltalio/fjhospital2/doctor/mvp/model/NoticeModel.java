/*
 * Fragment-scoped model that loads notices by setting an empty parameter map on a RequestBuilder,
 * passing it to ApiService.loadNotices and returning the Observable. It has no injected Gson or
 * Application, so onDestroy only calls the base class.
 */
package com.taltalio.fjhospital2.doctor.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.taltalio.fjhospital2.doctor.contract.NoticeContract;
import com.taltalio.fjhospital2.doctor.core.net.builder.RequestBuilder;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.mvp.model.entity.NoticeEntity;
import com.taltalio.fjhospital2.doctor.mvp.model.net.ApiService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class NoticeModel extends BaseModel implements NoticeContract.Model {
    @Inject
    public NoticeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<ResponseBuilder<List<NoticeEntity>>> getNotices() {
        // No filter or paging parameters are sent; the map is empty and created with capacity 0.
        Map<String, Object> params = new HashMap<>(0);
        RequestBuilder requestBuilder = RequestBuilder.create().setParam(params);
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .loadNotices(requestBuilder);
    }
}
