package com.taltalio.fjhospital2.doctor.ca.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.e_2;
import f.g_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills four fields on a CAEnterPersonalInfoPresenter that already exists. It never creates one.
 */
public final class CAEnterPersonalInfoPresenterMembersInjector implements g_2<CAEnterPersonalInfoPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<c_2> imageLoaderProvider;
    private final Provider<e_2> appManagerProvider;

    public CAEnterPersonalInfoPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<c_2> mImageLoaderProvider, Provider<e_2> mAppManagerProvider) {
        this.errorHandlerProvider = mErrorHandlerProvider;
        this.applicationProvider = mApplicationProvider;
        this.imageLoaderProvider = mImageLoaderProvider;
        this.appManagerProvider = mAppManagerProvider;
    }

    @Override
    public void a(CAEnterPersonalInfoPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    public static g_2<CAEnterPersonalInfoPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<c_2> mImageLoaderProvider, Provider<e_2> mAppManagerProvider) {
        return new CAEnterPersonalInfoPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Writes the field directly, so it has to stay visible to this package. A null value is stored
     * without any check.
     */
    public static void injectErrorHandler(CAEnterPersonalInfoPresenter instance, RxErrorHandler mErrorHandler) {
        instance.errorHandler = mErrorHandler;
    }

    public static void injectApplication(CAEnterPersonalInfoPresenter instance, Application mApplication) {
        instance.application = mApplication;
    }

    public static void injectImageLoader(CAEnterPersonalInfoPresenter instance, c_2 mImageLoader) {
        instance.imageLoader = mImageLoader;
    }

    public static void injectAppManager(CAEnterPersonalInfoPresenter instance, e_2 mAppManager) {
        instance.appManager = mAppManager;
    }
}
