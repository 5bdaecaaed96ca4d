/*
 * Produces AddDrugTemplatePresenter objects. The model and view providers supply the constructor
 * arguments, and afterwards the error handler, application, image loader and app manager are
 * assigned through the static setters of AddDrugTemplatePresenterMembersInjector. The factory
 * keeps no presenter and no values, only the six providers, and asks each provider for a value
 * each time a presenter is built. Field values therefore come from whatever the providers return
 * at that moment.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.taltalio.fjhospital2.doctor.prescription.contract.AddDrugTemplateContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddDrugTemplatePresenterFactory implements Factory<AddDrugTemplatePresenter> {
    /**
     * The six providers are saved as given, with no null check; problems surface only on the first
     * get.
     */
    private final Provider<AddDrugTemplateContract.Model> model;

    private final Provider<AddDrugTemplateContract.View2> rootView;

    private final Provider<RxErrorHandler> errorHandler;

    private final Provider<Application> application;

    private final Provider<ImageLoader> imageLoader;

    private final Provider<AppManager> appManager;

    public AddDrugTemplatePresenterFactory(Provider<AddDrugTemplateContract.Model> modelProvider, Provider<AddDrugTemplateContract.View2> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {  this.model = modelProvider;
        this.rootView = rootViewProvider;
        this.errorHandler = mErrorHandlerProvider;
        this.application = mApplicationProvider;
        this.imageLoader = mImageLoaderProvider;
        this.appManager = mAppManagerProvider;
    }

    /**
     * Builds a separate presenter on every call. The constructor runs first, then the four setters
     * in a fixed order, so code inside the constructor sees none of the injected fields. Each
     * provider's get is called once per presenter.
     */
    @Override
    public AddDrugTemplatePresenter get() {
        AddDrugTemplatePresenter instance = new AddDrugTemplatePresenter(model.get(), rootView.get());
        AddDrugTemplatePresenterMembersInjector.injectErrorHandler(instance, errorHandler.get());
        AddDrugTemplatePresenterMembersInjector.injectApplication(instance, application.get());
        AddDrugTemplatePresenterMembersInjector.injectImageLoader(instance, imageLoader.get());
        AddDrugTemplatePresenterMembersInjector.injectAppManager(instance, appManager.get());
        return instance;
    }

    public static AddDrugTemplatePresenterFactory create(Provider<AddDrugTemplateContract.Model> modelProvider, Provider<AddDrugTemplateContract.View2> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new AddDrugTemplatePresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Only constructs the presenter. Callers who need the four injected fields must set them
     * afterwards, for example through the members injector.
     */
    public static AddDrugTemplatePresenter newInstance(AddDrugTemplateContract.Model model, AddDrugTemplateContract.View2 rootView) {
        return new AddDrugTemplatePresenter(model, rootView);
    }

    /**
     * A static copy of get that takes the providers as arguments; the order of steps matches get.
     */
    public static AddDrugTemplatePresenter provideInstance(Provider<AddDrugTemplateContract.Model> modelProvider, Provider<AddDrugTemplateContract.View2> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        AddDrugTemplatePresenter instance = new AddDrugTemplatePresenter(modelProvider.get(), rootViewProvider.get());
        AddDrugTemplatePresenterMembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
        AddDrugTemplatePresenterMembersInjector.injectApplication(instance, mApplicationProvider.get());
        AddDrugTemplatePresenterMembersInjector.injectImageLoader(instance, mImageLoaderProvider.get());
        AddDrugTemplatePresenterMembersInjector.injectAppManager(instance, mAppManagerProvider.get());
        return instance;
    }
}
