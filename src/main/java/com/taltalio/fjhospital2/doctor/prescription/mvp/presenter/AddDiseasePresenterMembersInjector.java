/*
 * Fills the four injected fields of an AddDiseasePresenter that already exists. injectMembers
 * takes one value from each stored provider and hands it to the matching static setter. The
 * factory calls those same setters directly right after constructing a presenter. Each setter
 * overwrites its field, so injecting twice replaces the earlier values.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddDiseasePresenterMembersInjector implements MembersInjector<AddDiseasePresenter> {
    private final Provider<RxErrorHandler> errorHandler;

    private final Provider<Application> application;

    private final Provider<ImageLoader> imageLoader;

    private final Provider<AppManager> appManager;

    public AddDiseasePresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {   this.errorHandler = mErrorHandlerProvider;
        this.application = mApplicationProvider;
        this.imageLoader = mImageLoaderProvider;
        this.appManager = mAppManagerProvider;
    }

    /**
     * Fields are set in the order error handler, application, image loader, app manager. If a
     * provider throws, the fields before it are already set and the later ones are left untouched.
     */
    @Override
    public void injectMembers(AddDiseasePresenter instance) {
        injectErrorHandler(instance, errorHandler.get());
        injectApplication(instance, application.get());
        injectImageLoader(instance, imageLoader.get());
        injectAppManager(instance, appManager.get());
    }

    public static MembersInjector<AddDiseasePresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new AddDiseasePresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * A plain field write with no null check, so null is stored as given. The field must be
     * visible in this package for the write to compile.
     */
    public static void injectErrorHandler(AddDiseasePresenter instance, RxErrorHandler mErrorHandler) {
        instance.errorHandler = mErrorHandler;
    }

    public static void injectApplication(AddDiseasePresenter instance, Application mApplication) {
        instance.application = mApplication;
    }

    public static void injectImageLoader(AddDiseasePresenter instance, ImageLoader mImageLoader) {
        instance.imageLoader = mImageLoader;
    }

    public static void injectAppManager(AddDiseasePresenter instance, AppManager mAppManager) {
        instance.appManager = mAppManager;
    }
}
