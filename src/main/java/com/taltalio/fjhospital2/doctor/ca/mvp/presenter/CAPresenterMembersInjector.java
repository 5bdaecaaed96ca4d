/*
 * Assigns the error handler, application, image loader and app manager of an existing CAPresenter
 * by writing to its fields directly. injectMembers reads each stored provider once and forwards
 * the value to a static setter. CAPresenterFactory calls the same setters just after construction.
 * These outside writes only compile while the fields are non-private and CAPresenter stays in this
 * package.
 */
package com.taltalio.fjhospital2.doctor.ca.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CAPresenterMembersInjector implements MembersInjector<CAPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Providers are stored unchecked. A null one fails only when injectMembers calls it.
     */
    public CAPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.errorHandlerProvider = mErrorHandlerProvider;
        this.applicationProvider = mApplicationProvider;
        this.imageLoaderProvider = mImageLoaderProvider;
        this.appManagerProvider = mAppManagerProvider;
    }

    /**
     * Each call asks the providers again, so a second run overwrites the earlier values.
     */
    @Override
    public void injectMembers(CAPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Exposes only the MembersInjector interface to callers.
     */
    public static MembersInjector<CAPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new CAPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * A direct write without a null check. The factory's provide method calls this right after
     * construction.
     */
    public static void injectErrorHandler(CAPresenter instance, RxErrorHandler mErrorHandler) {
        instance.errorHandler = mErrorHandler;
    }

    public static void injectApplication(CAPresenter instance, Application mApplication) {
        instance.application = mApplication;
    }

    public static void injectImageLoader(CAPresenter instance, ImageLoader mImageLoader) {
        instance.imageLoader = mImageLoader;
    }

    public static void injectAppManager(CAPresenter instance, AppManager mAppManager) {
        instance.appManager = mAppManager;
    }
}
