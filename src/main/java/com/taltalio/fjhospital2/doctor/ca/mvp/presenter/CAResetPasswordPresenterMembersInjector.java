/*
 * Sets the four framework fields of an already constructed CAResetPasswordPresenter by writing to
 * them from outside the class. injectMembers takes one value from each stored provider and
 * forwards it to the matching static setter. The presenter factory in this package calls those
 * setters directly after the constructor. Because of these writes, the fields cannot be made
 * private and the presenter must stay in this package.
 */
package com.taltalio.fjhospital2.doctor.ca.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 重置密码
 */
public final class CAResetPasswordPresenterMembersInjector implements MembersInjector<CAResetPasswordPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * No validation of the providers. A null one fails later, inside injectMembers.
     */
    public CAResetPasswordPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.errorHandlerProvider = mErrorHandlerProvider;
        this.applicationProvider = mApplicationProvider;
        this.imageLoaderProvider = mImageLoaderProvider;
        this.appManagerProvider = mAppManagerProvider;
    }

    /**
     * Calling this again re-reads every provider and overwrites the previously injected values.
     */
    @Override
    public void injectMembers(CAResetPasswordPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Returns the MembersInjector interface, so holders can only call injectMembers.
     */
    public static MembersInjector<CAResetPasswordPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new CAResetPasswordPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Writes the value unchanged, so a null handler from the provider is stored as null.
     */
    public static void injectErrorHandler(CAResetPasswordPresenter instance, RxErrorHandler mErrorHandler) {
        instance.errorHandler = mErrorHandler;
    }

    public static void injectApplication(CAResetPasswordPresenter instance, Application mApplication) {
        instance.application = mApplication;
    }

    public static void injectImageLoader(CAResetPasswordPresenter instance, ImageLoader mImageLoader) {
        instance.imageLoader = mImageLoader;
    }

    public static void injectAppManager(CAResetPasswordPresenter instance, AppManager mAppManager) {
        instance.appManager = mAppManager;
    }
}
