/*
 * Writes the error handler, application, image loader and app manager into an AddDrugPresenter
 * after it has been constructed. injectMembers reads each of the four stored providers once and
 * passes the values to the static setters. The factory reuses those setters without creating an
 * injector. Repeated injection overwrites earlier values.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddDrugPresenterMembersInjector implements MembersInjector<AddDrugPresenter> {
    private final Provider<RxErrorHandler> errorHandler;

    private final Provider<Application> application;

    private final Provider<ImageLoader> imageLoader;

    private final Provider<AppManager> appManager;

    public AddDrugPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {   this.errorHandler = mErrorHandlerProvider;
        this.application = mApplicationProvider;
        this.imageLoader = mImageLoaderProvider;
        this.appManager = mAppManagerProvider;
    }

    /**
     * The order is fixed. An exception from one provider stops the injection, leaving the earlier
     * fields set and the later ones as they were.
     */
    @Override
    public void injectMembers(AddDrugPresenter instance) {
        injectErrorHandler(instance, errorHandler.get());
        injectApplication(instance, application.get());
        injectImageLoader(instance, imageLoader.get());
        injectAppManager(instance, appManager.get());
    }

    public static MembersInjector<AddDrugPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new AddDrugPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Assigns the field directly, so it must be accessible from this package. Null is accepted and
     * stored.
     */
    public static void injectErrorHandler(AddDrugPresenter instance, RxErrorHandler mErrorHandler) {
        instance.errorHandler = mErrorHandler;
    }

    public static void injectApplication(AddDrugPresenter instance, Application mApplication) {
        instance.application = mApplication;
    }

    public static void injectImageLoader(AddDrugPresenter instance, ImageLoader mImageLoader) {
        instance.imageLoader = mImageLoader;
    }

    public static void injectAppManager(AddDrugPresenter instance, AppManager mAppManager) {
        instance.appManager = mAppManager;
    }
}
