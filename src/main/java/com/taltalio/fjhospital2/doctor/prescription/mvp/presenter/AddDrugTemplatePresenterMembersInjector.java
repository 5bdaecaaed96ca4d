package com.taltalio.fjhospital2.doctor.prescription.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.e_2;

import f.g_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects the four fields of an AddDrugTemplatePresenter that already exists. The constructor
 * arguments stay as they were.
 */
public final class AddDrugTemplatePresenterMembersInjector implements g_2<AddDrugTemplatePresenter> {
    private final Provider<RxErrorHandler> errorHandler;

    private final Provider<Application> application;

    private final Provider<c_2> imageLoader;

    private final Provider<e_2> appManager;

    public AddDrugTemplatePresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<c_2> mImageLoaderProvider, Provider<e_2> mAppManagerProvider) {   this.errorHandler = mErrorHandlerProvider;
        this.application = mApplicationProvider;
        this.imageLoader = mImageLoaderProvider;
        this.appManager = mAppManagerProvider;
    }

    @Override
    public void a(AddDrugTemplatePresenter instance) {
        injectErrorHandler(instance, errorHandler.get());
        injectApplication(instance, application.get());
        injectImageLoader(instance, imageLoader.get());
        injectAppManager(instance, appManager.get());
    }

    public static g_2<AddDrugTemplatePresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<c_2> mImageLoaderProvider, Provider<e_2> mAppManagerProvider) {
        return new AddDrugTemplatePresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Assigns straight to the field, so it must stay accessible from this package. A private field
     * would stop these setters compiling.
     */
    public static void injectErrorHandler(AddDrugTemplatePresenter instance, RxErrorHandler mErrorHandler) {
        instance.errorHandler = mErrorHandler;
    }

    public static void injectApplication(AddDrugTemplatePresenter instance, Application mApplication) {
        instance.application = mApplication;
    }

    public static void injectImageLoader(AddDrugTemplatePresenter instance, c_2 mImageLoader) {
        instance.imageLoader = mImageLoader;
    }

    public static void injectAppManager(AddDrugTemplatePresenter instance, e_2 mAppManager) {
        instance.appManager = mAppManager;
    }
}
