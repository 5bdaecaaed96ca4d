/*
 * Produces CAModifyPasswordPresenter instances from a ModifyPasswordContract model and view plus
 * four framework services. A build calls the presenter constructor with the model and view taken
 * from their providers, then fills the remaining fields through
 * CAModifyPasswordPresenterMembersInjector's static setters. get() and the static provide method
 * follow the same path. create only wraps the providers, and newCAModifyPasswordPresenter
 * constructs without any field injection. No instance is cached, so each get() returns a new
 * presenter.
 */
package com.taltalio.fjhospital2.doctor.ca.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.taltalio.fjhospital2.doctor.ca.ui.contract.ModifyPasswordContract;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 修改密码
 */
public final class CAModifyPasswordPresenterFactory implements Factory<CAModifyPasswordPresenter> {
    /**
     * Read on every build rather than once, so the model handed to the presenter depends on how
     * this provider is bound.
     */
    private final Provider<ModifyPasswordContract.ModifyPasswordContractModel> modelProvider;
    private final Provider<ModifyPasswordContract.ModifyPasswordContractView> rootViewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Assignment only. Null providers are accepted here and surface as a NullPointerException on
     * the first get().
     */
    public CAModifyPasswordPresenterFactory(Provider<ModifyPasswordContract.ModifyPasswordContractModel> modelProvider, Provider<ModifyPasswordContract.ModifyPasswordContractView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = mErrorHandlerProvider;
        this.applicationProvider = mApplicationProvider;
        this.imageLoaderProvider = mImageLoaderProvider;
        this.appManagerProvider = mAppManagerProvider;
    }

    /**
     * Routes through provideCAModifyPasswordPresenter so that the construction and injection order
     * is defined in one place.
     */
    @Override
    public CAModifyPasswordPresenter get() {
        return provideCAModifyPasswordPresenter(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Equivalent to calling the constructor. It exists as a static entry point and performs no
     * validation.
     */
    public static CAModifyPasswordPresenterFactory create(Provider<ModifyPasswordContract.ModifyPasswordContractModel> modelProvider, Provider<ModifyPasswordContract.ModifyPasswordContractView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new CAModifyPasswordPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Leaves errorHandler, application, imageLoader and appManager unassigned by this code. A
     * caller using this path must run the members injector afterwards to get a fully wired
     * presenter.
     */
    public static CAModifyPasswordPresenter newCAModifyPasswordPresenter(ModifyPasswordContract.ModifyPasswordContractModel model, ModifyPasswordContract.ModifyPasswordContractView rootView) {
        return new CAModifyPasswordPresenter(model, rootView);
    }

    /**
     * Order matters here: the object must exist before its fields can be written, so the
     * presenter's constructor cannot see the injected services. Each provider is asked once, and
     * the four setters run in a fixed order: error handler, application, image loader, app
     * manager.
     */
    public static CAModifyPasswordPresenter provideCAModifyPasswordPresenter(Provider<ModifyPasswordContract.ModifyPasswordContractModel> modelProvider, Provider<ModifyPasswordContract.ModifyPasswordContractView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        CAModifyPasswordPresenter presenter = new CAModifyPasswordPresenter(modelProvider.get(), rootViewProvider.get());
        CAModifyPasswordPresenterMembersInjector.injectErrorHandler(presenter, mErrorHandlerProvider.get());
        CAModifyPasswordPresenterMembersInjector.injectApplication(presenter, mApplicationProvider.get());
        CAModifyPasswordPresenterMembersInjector.injectImageLoader(presenter, mImageLoaderProvider.get());
        CAModifyPasswordPresenterMembersInjector.injectAppManager(presenter, mAppManagerProvider.get());
        return presenter;
    }
}
