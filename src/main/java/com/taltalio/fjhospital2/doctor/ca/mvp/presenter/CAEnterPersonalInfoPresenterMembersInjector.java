/*
 * Fills the four framework fields of an already constructed CAEnterPersonalInfoPresenter by
 * writing to them directly from outside the class. The instance form holds one provider per field,
 * and injectMembers reads each provider once and hands the value to the matching static setter.
 * The factory in this package calls the same setters right after construction. Because of these
 * outside writes, the fields must remain non-private and the presenter must stay in this package.
 */
package com.taltalio.fjhospital2.doctor.ca.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CAEnterPersonalInfoPresenterMembersInjector implements MembersInjector<CAEnterPersonalInfoPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Keeps the providers unchecked. A null one fails only when injectMembers reaches it.
     */
    public CAEnterPersonalInfoPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.errorHandlerProvider = mErrorHandlerProvider;
        this.applicationProvider = mApplicationProvider;
        this.imageLoaderProvider = mImageLoaderProvider;
        this.appManagerProvider = mAppManagerProvider;
    }

    /**
     * Running this twice on one presenter queries every provider again and overwrites the earlier
     * values.
     */
    @Override
    public void injectMembers(CAEnterPersonalInfoPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Returns the interface type, so holders see only injectMembers, while the static setters stay
     * reachable through the class name.
     */
    public static MembersInjector<CAEnterPersonalInfoPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new CAEnterPersonalInfoPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * A plain field write with no null check, so a null handler is stored as is.
     */
    public static void injectErrorHandler(CAEnterPersonalInfoPresenter instance, RxErrorHandler mErrorHandler) {
        instance.errorHandler = mErrorHandler;
    }

    /**
     * Shared by injectMembers and by the factory's provide method, so both paths set the field
     * identically.
     */
    public static void injectApplication(CAEnterPersonalInfoPresenter instance, Application mApplication) {
        instance.application = mApplication;
    }

    public static void injectImageLoader(CAEnterPersonalInfoPresenter instance, ImageLoader mImageLoader) {
        instance.imageLoader = mImageLoader;
    }

    public static void injectAppManager(CAEnterPersonalInfoPresenter instance, AppManager mAppManager) {
        instance.appManager = mAppManager;
    }
}
