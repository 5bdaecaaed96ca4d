package com.taltalio.fjhospital2.doctor.ca.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.e_2;
import f.g_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 修改密码
 */
public final class CAModifyPasswordPresenterMembersInjector implements g_2<CAModifyPasswordPresenter> {
    /**
     * Only sets fields, in this order: errorHandler, application, imageLoader, appManager.
     * Construction is done elsewhere.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<c_2> imageLoaderProvider;
    private final Provider<e_2> appManagerProvider;

    public CAModifyPasswordPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<c_2> mImageLoaderProvider, Provider<e_2> mAppManagerProvider) {
        this.errorHandlerProvider = mErrorHandlerProvider;
        this.applicationProvider = mApplicationProvider;
        this.imageLoaderProvider = mImageLoaderProvider;
        this.appManagerProvider = mAppManagerProvider;
    }

    @Override
    public void a(CAModifyPasswordPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    public static g_2<CAModifyPasswordPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<c_2> mImageLoaderProvider, Provider<e_2> mAppManagerProvider) {
        return new CAModifyPasswordPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Direct field write. The presenter field must be reachable from this package, and null is
     * accepted as is.
     */
    public static void injectErrorHandler(CAModifyPasswordPresenter instance, RxErrorHandler mErrorHandler) {
        instance.errorHandler = mErrorHandler;
    }

    public static void injectApplication(CAModifyPasswordPresenter instance, Application mApplication) {
        instance.application = mApplication;
    }

    public static void injectImageLoader(CAModifyPasswordPresenter instance, c_2 mImageLoader) {
        instance.imageLoader = mImageLoader;
    }

    public static void injectAppManager(CAModifyPasswordPresenter instance, e_2 mAppManager) {
        instance.appManager = mAppManager;
    }
}
