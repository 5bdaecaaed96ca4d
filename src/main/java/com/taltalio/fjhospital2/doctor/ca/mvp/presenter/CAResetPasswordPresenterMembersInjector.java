package com.taltalio.fjhospital2.doctor.ca.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.e_2;
import f.g_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 重置密码
 */
public final class CAResetPasswordPresenterMembersInjector implements g_2<CAResetPasswordPresenter> {
    /**
     * Sets fields on an existing CAResetPasswordPresenter, in this order: errorHandler,
     * application, imageLoader, appManager.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<c_2> imageLoaderProvider;
    private final Provider<e_2> appManagerProvider;

    public CAResetPasswordPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<c_2> mImageLoaderProvider, Provider<e_2> mAppManagerProvider) {
        this.errorHandlerProvider = mErrorHandlerProvider;
        this.applicationProvider = mApplicationProvider;
        this.imageLoaderProvider = mImageLoaderProvider;
        this.appManagerProvider = mAppManagerProvider;
    }

    @Override
    public void a(CAResetPasswordPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    public static g_2<CAResetPasswordPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<c_2> mImageLoaderProvider, Provider<e_2> mAppManagerProvider) {
        return new CAResetPasswordPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Direct assignment. The field must be visible to this package, and a null value is kept as
     * given.
     */
    public static void injectErrorHandler(CAResetPasswordPresenter instance, RxErrorHandler mErrorHandler) {
        instance.errorHandler = mErrorHandler;
    }

    public static void injectApplication(CAResetPasswordPresenter instance, Application mApplication) {
        instance.application = mApplication;
    }

    public static void injectImageLoader(CAResetPasswordPresenter instance, c_2 mImageLoader) {
        instance.imageLoader = mImageLoader;
    }

    public static void injectAppManager(CAResetPasswordPresenter instance, e_2 mAppManager) {
        instance.appManager = mAppManager;
    }
}
