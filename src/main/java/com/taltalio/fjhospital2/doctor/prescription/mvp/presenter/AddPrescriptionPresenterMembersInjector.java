/*
 * Sets the error handler, application, image loader and app manager on an AddPrescriptionPresenter
 * once it has been constructed. injectMembers reads each stored provider once and passes the value
 * to the static setter for that field. The factory calls these setters directly after
 * construction. Because every setter simply overwrites its field, injecting again replaces the
 * earlier values.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddPrescriptionPresenterMembersInjector implements MembersInjector<AddPrescriptionPresenter> {
    private final Provider<RxErrorHandler> errorHandler;

    private final Provider<Application> application;

    private final Provider<ImageLoader> imageLoader;

    private final Provider<AppManager> appManager;

    public AddPrescriptionPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {   this.errorHandler = mErrorHandlerProvider;
        this.application = mApplicationProvider;
        this.imageLoader = mImageLoaderProvider;
        this.appManager = mAppManagerProvider;
    }

    /**
     * Fields are set in a fixed order. If a provider fails midway, the fields before it stay set
     * and the later ones stay as they were.
     */
    @Override
    public void injectMembers(AddPrescriptionPresenter instance) {
        injectErrorHandler(instance, errorHandler.get());
        injectApplication(instance, application.get());
        injectImageLoader(instance, imageLoader.get());
        injectAppManager(instance, appManager.get());
    }

    public static MembersInjector<AddPrescriptionPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new AddPrescriptionPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Stores the given value directly, null included, with no check. The field must be accessible
     * from this package.
     */
    public static void injectErrorHandler(AddPrescriptionPresenter instance, RxErrorHandler mErrorHandler) {
        instance.errorHandler = mErrorHandler;
    }

    public static void injectApplication(AddPrescriptionPresenter instance, Application mApplication) {
        instance.application = mApplication;
    }

    public static void injectImageLoader(AddPrescriptionPresenter instance, ImageLoader mImageLoader) {
        instance.imageLoader = mImageLoader;
    }

    public static void injectAppManager(AddPrescriptionPresenter instance, AppManager mAppManager) {
        instance.appManager = mAppManager;
    }
}
