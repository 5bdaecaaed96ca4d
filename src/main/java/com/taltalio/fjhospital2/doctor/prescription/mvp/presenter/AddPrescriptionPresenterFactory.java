/*
 * Makes AddPrescriptionPresenter objects. The model and view providers go into the constructor,
 * and the error handler, application, image loader and app manager providers are then applied
 * through the static setters of AddPrescriptionPresenterMembersInjector. Only the six providers
 * are kept as state, and each one is asked for a value each time a presenter is made. get and
 * provideInstance inject all four fields; newInstance injects none.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.taltalio.fjhospital2.doctor.prescription.contract.AddPrescriptionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddPrescriptionPresenterFactory implements Factory<AddPrescriptionPresenter> {
    /**
     * Providers are taken as given; a null provider is only noticed when get dereferences it.
     */
    private final Provider<AddPrescriptionContract.Model> model;

    private final Provider<AddPrescriptionContract.View2> rootView;

    private final Provider<RxErrorHandler> errorHandler;

    private final Provider<Application> application;

    private final Provider<ImageLoader> imageLoader;

    private final Provider<AppManager> appManager;

    public AddPrescriptionPresenterFactory(Provider<AddPrescriptionContract.Model> modelProvider, Provider<AddPrescriptionContract.View2> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {  this.model = modelProvider;
        this.rootView = rootViewProvider;
        this.errorHandler = mErrorHandlerProvider;
        this.application = mApplicationProvider;
        this.imageLoader = mImageLoaderProvider;
        this.appManager = mAppManagerProvider;
    }

    /**
     * A new presenter on each call. Construction comes before the four field writes, so those
     * fields are unavailable inside the constructor. Each provider's get runs once per call, and
     * the providers decide whether values are shared between presenters.
     */
    @Override
    public AddPrescriptionPresenter get() {
        AddPrescriptionPresenter instance = new AddPrescriptionPresenter(model.get(), rootView.get());
        AddPrescriptionPresenterMembersInjector.injectErrorHandler(instance, errorHandler.get());
        AddPrescriptionPresenterMembersInjector.injectApplication(instance, application.get());
        AddPrescriptionPresenterMembersInjector.injectImageLoader(instance, imageLoader.get());
        AddPrescriptionPresenterMembersInjector.injectAppManager(instance, appManager.get());
        return instance;
    }

    public static AddPrescriptionPresenterFactory create(Provider<AddPrescriptionContract.Model> modelProvider, Provider<AddPrescriptionContract.View2> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new AddPrescriptionPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Only the constructor runs here. The injected fields keep their initial values until
     * something injects them.
     */
    public static AddPrescriptionPresenter newInstance(AddPrescriptionContract.Model model, AddPrescriptionContract.View2 rootView) {
        return new AddPrescriptionPresenter(model, rootView);
    }

    /**
     * Equivalent to get, but for callers that hold the providers and not a factory instance.
     */
    public static AddPrescriptionPresenter provideInstance(Provider<AddPrescriptionContract.Model> modelProvider, Provider<AddPrescriptionContract.View2> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        AddPrescriptionPresenter instance = new AddPrescriptionPresenter(modelProvider.get(), rootViewProvider.get());
        AddPrescriptionPresenterMembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
        AddPrescriptionPresenterMembersInjector.injectApplication(instance, mApplicationProvider.get());
        AddPrescriptionPresenterMembersInjector.injectImageLoader(instance, mImageLoaderProvider.get());
        AddPrescriptionPresenterMembersInjector.injectAppManager(instance, mAppManagerProvider.get());
        return instance;
    }
}
