/*
 * Sets the four field-injected dependencies of PrescriptionHistoryPresenter on an instance that
 * already exists, using one Provider per field. An injector object holds the providers, and its
 * injectMembers pulls one value from each and assigns it. The static inject methods each perform a
 * single assignment and need no injector object. The target fields are package-private, so these
 * assignments compile only from the presenter's own package.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrescriptionHistoryPresenterMembersInjector implements MembersInjector<PrescriptionHistoryPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * The providers are only stored here; nothing is resolved until injectMembers runs.
     */
    public PrescriptionHistoryPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader>
                                        mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.errorHandlerProvider = mErrorHandlerProvider;
        this.applicationProvider = mApplicationProvider;
        this.imageLoaderProvider = mImageLoaderProvider;
        this.appManagerProvider = mAppManagerProvider;
    }

    public static MembersInjector<PrescriptionHistoryPresenter> create(
            Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new PrescriptionHistoryPresenterMembersInjector(
                mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }


    @Override
    public void injectMembers(PrescriptionHistoryPresenter instance) {
        // Each call asks every provider for a fresh value, so whether the same objects are reused
        // depends on the providers. The four assignments touch separate fields, so their order,
        // from error handler to app manager, does not change the result.
        PrescriptionHistoryPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        PrescriptionHistoryPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        PrescriptionHistoryPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        PrescriptionHistoryPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    }

    public static void injectAppManager(PrescriptionHistoryPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    public static void injectApplication(PrescriptionHistoryPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectErrorHandler(PrescriptionHistoryPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectImageLoader(PrescriptionHistoryPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }
}
