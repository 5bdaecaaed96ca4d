/*
 * Completes a CAModifyPasswordPresenter after construction by assigning its error handler,
 * application, image loader and app manager fields from outside the class. injectMembers pulls one
 * value from each stored provider and passes it to the matching static setter. The presenter
 * factory in this package calls those setters directly instead of creating an injector. The direct
 * field writes require the fields to be non-private and the two classes to share a package.
 */
package com.taltalio.fjhospital2.doctor.ca.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 修改密码
 */
public final class CAModifyPasswordPresenterMembersInjector implements MembersInjector<CAModifyPasswordPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * No null checks on the providers. A missing one fails later, inside injectMembers.
     */
    public CAModifyPasswordPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.errorHandlerProvider = mErrorHandlerProvider;
        this.applicationProvider = mApplicationProvider;
        this.imageLoaderProvider = mImageLoaderProvider;
        this.appManagerProvider = mAppManagerProvider;
    }

    /**
     * Not idempotent in effect: each call asks the providers again and replaces whatever the
     * fields held.
     */
    @Override
    public void injectMembers(CAModifyPasswordPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Hides the concrete class behind MembersInjector, so callers can only trigger injectMembers
     * through it.
     */
    public static MembersInjector<CAModifyPasswordPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new CAModifyPasswordPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Stores the value directly, including null if the provider returned one.
     */
    public static void injectErrorHandler(CAModifyPasswordPresenter instance, RxErrorHandler mErrorHandler) {
        instance.errorHandler = mErrorHandler;
    }

    public static void injectApplication(CAModifyPasswordPresenter instance, Application mApplication) {
        instance.application = mApplication;
    }

    public static void injectImageLoader(CAModifyPasswordPresenter instance, ImageLoader mImageLoader) {
        instance.imageLoader = mImageLoader;
    }

    /**
     * Last of the four writes in both injectMembers and the factory's build, so code watching
     * appManager sees it set only after the other three.
     */
    public static void injectAppManager(CAModifyPasswordPresenter instance, AppManager mAppManager) {
        instance.appManager = mAppManager;
    }
}
