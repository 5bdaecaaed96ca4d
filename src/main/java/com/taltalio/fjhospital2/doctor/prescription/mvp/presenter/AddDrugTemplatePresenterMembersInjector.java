/*
 * Assigns the four field-injected dependencies of an existing AddDrugTemplatePresenter.
 * injectMembers pulls one value from each stored provider and passes it to a static setter, and
 * the factory calls the same static setters after construction. Every setter overwrites its field,
 * so a second injection replaces the first.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddDrugTemplatePresenterMembersInjector implements MembersInjector<AddDrugTemplatePresenter> {
    private final Provider<RxErrorHandler> errorHandler;

    private final Provider<Application> application;

    private final Provider<ImageLoader> imageLoader;

    private final Provider<AppManager> appManager;

    public AddDrugTemplatePresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {   this.errorHandler = mErrorHandlerProvider;
        this.application = mApplicationProvider;
        this.imageLoader = mImageLoaderProvider;
        this.appManager = mAppManagerProvider;
    }

    /**
     * Runs in the fixed order error handler, application, image loader, app manager. If a provider
     * throws partway through, the fields before it are already written and the rest are not.
     */
    @Override
    public void injectMembers(AddDrugTemplatePresenter instance) {
        injectErrorHandler(instance, errorHandler.get());
        injectApplication(instance, application.get());
        injectImageLoader(instance, imageLoader.get());
        injectAppManager(instance, appManager.get());
    }

    public static MembersInjector<AddDrugTemplatePresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new AddDrugTemplatePresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * A direct assignment with no null check. The target field must be reachable from this
     * package.
     */
    public static void injectErrorHandler(AddDrugTemplatePresenter instance, RxErrorHandler mErrorHandler) {
        instance.errorHandler = mErrorHandler;
    }

    public static void injectApplication(AddDrugTemplatePresenter instance, Application mApplication) {
        instance.application = mApplication;
    }

    public static void injectImageLoader(AddDrugTemplatePresenter instance, ImageLoader mImageLoader) {
        instance.imageLoader = mImageLoader;
    }

    public static void injectAppManager(AddDrugTemplatePresenter instance, AppManager mAppManager) {
        instance.appManager = mAppManager;
    }
}
