/*
 * Activity-scoped presenter that holds a ReservationContract model and View2 view, has four
 * injected fields and makes no requests of its own. onDestroy runs the base teardown first and
 * then nulls the injected fields.
 */
package com.taltalio.fjhospital2.doctor.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.taltalio.fjhospital2.doctor.contract.ReservationContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ToBeVisitedPresenter extends BasePresenter<ReservationContract.Model, ReservationContract.View2> {
    /**
     * Assigned by field injection after the constructor runs, and null again after onDestroy.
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
    public ToBeVisitedPresenter(ReservationContract.Model model, ReservationContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
