/*
 * Presenter with no request methods of its own: it is built from a model and view contract, holds
 * four injected collaborators in package-private fields, and releases them when destroyed.
 */
package com.taltalio.yhnursesdk.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.taltalio.yhnursesdk.home.contract.BaseContracts;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class EvaluateCenterListPresenter extends BasePresenter<BaseContracts.ModelContract, BaseContracts.ViewContract> {
    @Inject
    AppManager imageLoader;
    @Inject
    ImageLoader appManager;
    @Inject
    Application application;//context;

    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public EvaluateCenterListPresenter(BaseContracts.ModelContract model, BaseContracts.ViewContract view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the injected references are cleared so the destroyed
        // presenter no longer keeps them reachable.
        super.onDestroy();
        errorHandler = null;
        imageLoader = null;
        appManager = null;
        application = null;
    }
}
