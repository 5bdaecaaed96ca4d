package com.taltalio.fjhospital2.doctor.ca.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.taltalio.fjhospital2.doctor.ca.ui.contract.CaCheckContract;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Makes a new CaCheckPresenter per get(), first from model and view, then with its four injected
 * fields.
 */
public final class CaCheckPresenterFactory implements Factory<CaCheckPresenter> {
    private final Provider<CaCheckContract.CaCheckContractModel> modelProvider;
    private final Provider<CaCheckContract.CaCheckContractView> rootViewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public CaCheckPresenterFactory(Provider<CaCheckContract.CaCheckContractModel> modelProvider,
                                Provider<CaCheckContract.CaCheckContractView> rootViewProvider,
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
    public CaCheckPresenter get() {
        CaCheckPresenter instance = new CaCheckPresenter(modelProvider.get(), rootViewProvider.get());
        instance.errorHandler = errorHandlerProvider.get();
        instance.application = applicationProvider.get();
        instance.imageLoader = imageLoaderProvider.get();
        instance.appManager = appManagerProvider.get();
        return instance;
    }

    public static CaCheckPresenterFactory create(Provider<CaCheckContract.CaCheckContractModel> modelProvider,
                                              Provider<CaCheckContract.CaCheckContractView> rootViewProvider,
                                              Provider<RxErrorHandler> errorHandlerProvider,
                                              Provider<Application> applicationProvider,
                                              Provider<ImageLoader> imageLoaderProvider,
                                              Provider<AppManager> appManagerProvider) {
        return new CaCheckPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
