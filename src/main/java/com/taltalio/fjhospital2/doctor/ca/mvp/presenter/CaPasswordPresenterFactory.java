package com.taltalio.fjhospital2.doctor.ca.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.taltalio.fjhospital2.doctor.ca.ui.contract.CaPasswordContract;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Makes a new CaPasswordPresenter per get(), first from model and view, then with its four injected
 * fields.
 */
public final class CaPasswordPresenterFactory implements Factory<CaPasswordPresenter> {
    private final Provider<CaPasswordContract.CaPasswordContractModel> modelProvider;
    private final Provider<CaPasswordContract.CaPasswordContractView> rootViewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public CaPasswordPresenterFactory(Provider<CaPasswordContract.CaPasswordContractModel> modelProvider,
                                Provider<CaPasswordContract.CaPasswordContractView> rootViewProvider,
                                Provider<RxErrorHandler> errorHandlerProvider,
                                Provider<Application> applicationProvider,
                                Provider<ImageLoader> imageLoaderProvider,
                                Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public CaPasswordPresenter get() {
        CaPasswordPresenter instance = new CaPasswordPresenter(modelProvider.get(), rootViewProvider.get());
        instance.errorHandler = errorHandlerProvider.get();
        instance.application = applicationProvider.get();
        instance.imageLoader = imageLoaderProvider.get();
        instance.appManager = appManagerProvider.get();
        return instance;
    }

    public static CaPasswordPresenterFactory create(Provider<CaPasswordContract.CaPasswordContractModel> modelProvider,
                                              Provider<CaPasswordContract.CaPasswordContractView> rootViewProvider,
                                              Provider<RxErrorHandler> errorHandlerProvider,
                                              Provider<Application> applicationProvider,
                                              Provider<ImageLoader> imageLoaderProvider,
                                              Provider<AppManager> appManagerProvider) {
        return new CaPasswordPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
