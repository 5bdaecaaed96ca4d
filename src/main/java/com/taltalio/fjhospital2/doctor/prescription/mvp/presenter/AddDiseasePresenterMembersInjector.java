package com.taltalio.fjhospital2.doctor.prescription.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.e_2;

import f.g_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills the four injected fields of an AddDiseasePresenter that already exists. The constructor
 * arguments are not touched here.
 */
public final class AddDiseasePresenterMembersInjector implements g_2<AddDiseasePresenter> {
    private final Provider<RxErrorHandler> errorHandler;

    private final Provider<Application> application;

    private final Provider<c_2> imageLoader;

    private final Provider<e_2> appManager;

    public AddDiseasePresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<c_2> mImageLoaderProvider, Provider<e_2> mAppManagerProvider) {   this.errorHandler = mErrorHandlerProvider;
        this.application = mApplicationProvider;
        this.imageLoader = mImageLoaderProvider;
        this.appManager = mAppManagerProvider;
    }

    @Override
    public void a(AddDiseasePresenter instance) {
        injectErrorHandler(instance, errorHandler.get());
        injectApplication(instance, application.get());
        injectImageLoader(instance, imageLoader.get());
        injectAppManager(instance, appManager.get());
    }

    public static g_2<AddDiseasePresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<c_2> mImageLoaderProvider, Provider<e_2> mAppManagerProvider) {
        return new AddDiseasePresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Writes the field directly, so the presenter's fields must stay reachable from this package.
     * Making one private breaks these setters.
     */
    public static void injectErrorHandler(AddDiseasePresenter instance, RxErrorHandler mErrorHandler) {
        instance.errorHandler = mErrorHandler;
    }

    public static void injectApplication(AddDiseasePresenter instance, Application mApplication) {
        instance.application = mApplication;
    }

    public static void injectImageLoader(AddDiseasePresenter instance, c_2 mImageLoader) {
        instance.imageLoader = mImageLoader;
    }

    public static void injectAppManager(AddDiseasePresenter instance, e_2 mAppManager) {
        instance.appManager = mAppManager;
    }
}
