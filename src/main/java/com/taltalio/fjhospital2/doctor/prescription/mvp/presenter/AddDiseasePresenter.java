/*
 * Searches diagnoses by name for the add-disease screen and hands the matches to the view.
 * searchDiseases builds a request with a name filter, an optional flag and a fixed first page,
 * then sends it through the model. On a successful response the view gets the list together with
 * the query text; a failed response shows the server's message instead.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.taltalio.fjhospital2.doctor.core.net.builder.RequestBuilder;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.prescription.contract.AddDiseaseContract;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DiseaseEntity;
import com.taltalio.fjhospital2.doctor.util.RxUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AddDiseasePresenter extends BasePresenter<AddDiseaseContract.Model, AddDiseaseContract.View2> {
    /**
     * Filled in by the DI framework after construction; onDestroy clears all four references.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public AddDiseasePresenter(AddDiseaseContract.Model model, AddDiseaseContract.View2 rootView) {
        super(model, rootView);
    }

    public void searchDiseases(String diagnosisName, String speicalDiagnosisFlag) {
        // The name is always put in the request, even when null or empty; only the flag below is
        // optional.
        Map<String, Object> param = new HashMap<>(1);
        param.put("diagnosisName", diagnosisName);
        // Fixed paging of page 1 with up to 200 rows, so one search returns at most 200 matches
        // and later pages are never requested.
        Map<String, Object> pageParam = new HashMap<>(2);
        pageParam.put("pageNo", 1);
        pageParam.put("rows", 200);

        // A null or empty flag is left out of the request entirely rather than sent as an empty
        // value.
        if (!TextUtils.isEmpty(speicalDiagnosisFlag)) {
            param.put("speicalDiagnosisFlag", speicalDiagnosisFlag);
        }

        RequestBuilder request = RequestBuilder.create()
                .setPageParam(pageParam)
                .setParam(param);

        mModel.searchDiseases(request)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<List<DiseaseEntity>>>(errorHandler) {
                    @Override
                    public void onNext(ResponseBuilder<List<DiseaseEntity>> listResponseBuilder) {
                        if (listResponseBuilder.isSuccess()) {
                            // The query text goes back alongside the list; earlier requests are
                            // not cancelled here, so responses to older searches can also reach
                            // the view.
                            mRootView.showDiseases(listResponseBuilder.getParam(), diagnosisName);
                        } else {
                            mRootView.showMessage(listResponseBuilder.getRespMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and drops the injected references; a subscriber already
        // built keeps the errorHandler it was given.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
