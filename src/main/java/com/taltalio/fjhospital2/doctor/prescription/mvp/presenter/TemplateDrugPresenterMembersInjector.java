/*
 * Assigns the four field-injected dependencies of TemplateDrugPresenter on an existing instance.
 * It works either as an object whose injectMembers resolves all four providers, or through its
 * static inject methods, which TemplateDrugPresenterFactory calls right after constructing a
 * presenter. The target fields are package-private, so these direct assignments compile only from
 * the same package.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TemplateDrugPresenterMembersInjector implements MembersInjector<TemplateDrugPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * The providers are stored unresolved, and each is queried once per injectMembers call.
     */
    public TemplateDrugPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader>
                                                   mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.errorHandlerProvider = mErrorHandlerProvider;
        this.applicationProvider = mApplicationProvider;
        this.imageLoaderProvider = mImageLoaderProvider;
        this.appManagerProvider = mAppManagerProvider;
    }

    public static MembersInjector<TemplateDrugPresenter> create(
            Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new TemplateDrugPresenterMembersInjector(
                mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }


    @Override
    public void injectMembers(TemplateDrugPresenter instance) {
        // The four assignments are independent; injecting the same instance twice overwrites each
        // field with whatever the providers return next.
        TemplateDrugPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        TemplateDrugPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        TemplateDrugPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        TemplateDrugPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    }

    public static void injectAppManager(TemplateDrugPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    public static void injectApplication(TemplateDrugPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    /**
     * Each static setter is a single field assignment that stores the value as given.
     */
    public static void injectErrorHandler(TemplateDrugPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectImageLoader(TemplateDrugPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }
}
