/*
 * Builds AddDrugPresenter objects in two stages. The presenter is constructed from the model and
 * view providers, and then AddDrugPresenterMembersInjector's static setters write in the error
 * handler, application, image loader and app manager. The factory holds only its six providers and
 * pulls a fresh value from each one per presenter. newInstance covers the case where a caller
 * wants only the constructor and will inject fields some other way.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.taltalio.fjhospital2.doctor.prescription.contract.AddDrugContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddDrugPresenterFactory implements Factory<AddDrugPresenter> {
    /**
     * No provider is null-checked here; a null one fails only when get calls it.
     */
    private final Provider<AddDrugContract.Model> model;

    private final Provider<AddDrugContract.View2> rootView;

    private final Provider<RxErrorHandler> errorHandler;

    private final Provider<Application> application;

    private final Provider<ImageLoader> imageLoader;

    private final Provider<AppManager> appManager;

    public AddDrugPresenterFactory(Provider<AddDrugContract.Model> modelProvider, Provider<AddDrugContract.View2> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {  this.model = modelProvider;
        this.rootView = rootViewProvider;
        this.errorHandler = mErrorHandlerProvider;
        this.application = mApplicationProvider;
        this.imageLoader = mImageLoaderProvider;
        this.appManager = mAppManagerProvider;
    }

    /**
     * Returns a new presenter on every call, with the constructor run before any field is set.
     * Calling get twice calls every provider twice, and the providers alone decide whether both
     * presenters receive the same objects.
     */
    @Override
    public AddDrugPresenter get() {
        AddDrugPresenter instance = new AddDrugPresenter(model.get(), rootView.get());
        AddDrugPresenterMembersInjector.injectErrorHandler(instance, errorHandler.get());
        AddDrugPresenterMembersInjector.injectApplication(instance, application.get());
        AddDrugPresenterMembersInjector.injectImageLoader(instance, imageLoader.get());
        AddDrugPresenterMembersInjector.injectAppManager(instance, appManager.get());
        return instance;
    }

    public static AddDrugPresenterFactory create(Provider<AddDrugContract.Model> modelProvider, Provider<AddDrugContract.View2> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new AddDrugPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Constructor only. The four injected fields remain unset by this path.
     */
    public static AddDrugPresenter newInstance(AddDrugContract.Model model, AddDrugContract.View2 rootView) {
        return new AddDrugPresenter(model, rootView);
    }

    /**
     * Does what get does, with providers passed in as arguments instead of read from fields.
     */
    public static AddDrugPresenter provideInstance(Provider<AddDrugContract.Model> modelProvider, Provider<AddDrugContract.View2> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        AddDrugPresenter instance = new AddDrugPresenter(modelProvider.get(), rootViewProvider.get());
        AddDrugPresenterMembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
        AddDrugPresenterMembersInjector.injectApplication(instance, mApplicationProvider.get());
        AddDrugPresenterMembersInjector.injectImageLoader(instance, mImageLoaderProvider.get());
        AddDrugPresenterMembersInjector.injectAppManager(instance, mAppManagerProvider.get());
        return instance;
    }
}
