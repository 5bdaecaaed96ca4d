/*
 * Creates CAPresenter objects from a CaContract model and view and four framework services. A
 * build runs the presenter constructor with the model and view from their providers, then sets the
 * other four fields through CAPresenterMembersInjector's static setters. get() delegates to the
 * static provide method, create wraps the providers, and newCAPresenter constructs without field
 * injection. Every get() call builds a fresh presenter, because nothing here keeps one.
 */
package com.taltalio.fjhospital2.doctor.ca.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.taltalio.fjhospital2.doctor.ca.ui.contract.CaContract;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CAPresenterFactory implements Factory<CAPresenter> {
    /**
     * Held as a provider and read on each build, so repeat builds may or may not share a model
     * depending on its binding.
     */
    private final Provider<CaContract.CaContractModel> modelProvider;
    private final Provider<CaContract.CaContractView> rootViewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Keeps the six providers as given. A null entry goes unnoticed until get() calls through it.
     */
    public CAPresenterFactory(Provider<CaContract.CaContractModel> modelProvider, Provider<CaContract.CaContractView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = mErrorHandlerProvider;
        this.applicationProvider = mApplicationProvider;
        this.imageLoaderProvider = mImageLoaderProvider;
        this.appManagerProvider = mAppManagerProvider;
    }

    /**
     * Reuses the static provide method so that both entry points wire the presenter identically.
     */
    @Override
    public CAPresenter get() {
        return provideCAPresenter(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static CAPresenterFactory create(Provider<CaContract.CaContractModel> modelProvider, Provider<CaContract.CaContractView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new CAPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Constructs only. The four injected fields are not set by this method, so the members
     * injector must run before the presenter relies on them.
     */
    public static CAPresenter newCAPresenter(CaContract.CaContractModel model, CaContract.CaContractView rootView) {
        return new CAPresenter(model, rootView);
    }

    /**
     * Field injection happens after the constructor returns, so the constructor body cannot use
     * the injected services. Each provider is read once, and the setters run in the order error
     * handler, application, image loader, app manager.
     */
    public static CAPresenter provideCAPresenter(Provider<CaContract.CaContractModel> modelProvider, Provider<CaContract.CaContractView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        CAPresenter presenter = new CAPresenter(modelProvider.get(), rootViewProvider.get());
        CAPresenterMembersInjector.injectErrorHandler(presenter, mErrorHandlerProvider.get());
        CAPresenterMembersInjector.injectApplication(presenter, mApplicationProvider.get());
        CAPresenterMembersInjector.injectImageLoader(presenter, mImageLoaderProvider.get());
        CAPresenterMembersInjector.injectAppManager(presenter, mAppManagerProvider.get());
        return presenter;
    }
}
