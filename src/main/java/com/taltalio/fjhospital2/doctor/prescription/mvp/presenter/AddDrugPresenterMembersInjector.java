package com.taltalio.fjhospital2.doctor.prescription.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.e_2;

import f.g_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the four field-injected dependencies on an AddDrugPresenter that already exists. Model and
 * view are not handled here.
 */
public final class AddDrugPresenterMembersInjector implements g_2<AddDrugPresenter> {
    private final Provider<RxErrorHandler> errorHandler;

    private final Provider<Application> application;

    private final Provider<c_2> imageLoader;

    private final Provider<e_2> appManager;

    public AddDrugPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<c_2> mImageLoaderProvider, Provider<e_2> mAppManagerProvider) {   this.errorHandler = mErrorHandlerProvider;
        this.application = mApplicationProvider;
        this.imageLoader = mImageLoaderProvider;
        this.appManager = mAppManagerProvider;
    }

    @Override
    public void a(AddDrugPresenter instance) {
        injectErrorHandler(instance, errorHandler.get());
        injectApplication(instance, application.get());
        injectImageLoader(instance, imageLoader.get());
        injectAppManager(instance, appManager.get());
    }

    public static g_2<AddDrugPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<c_2> mImageLoaderProvider, Provider<e_2> mAppManagerProvider) {
        return new AddDrugPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Assigns the field directly. The presenter field has to remain visible to this package for
     * this to compile.
     */
    public static void injectErrorHandler(AddDrugPresenter instance, RxErrorHandler mErrorHandler) {
        instance.errorHandler = mErrorHandler;
    }

    public static void injectApplication(AddDrugPresenter instance, Application mApplication) {
        instance.application = mApplication;
    }

    public static void injectImageLoader(AddDrugPresenter instance, c_2 mImageLoader) {
        instance.imageLoader = mImageLoader;
    }

    public static void injectAppManager(AddDrugPresenter instance, e_2 mAppManager) {
        instance.appManager = mAppManager;
    }
}
