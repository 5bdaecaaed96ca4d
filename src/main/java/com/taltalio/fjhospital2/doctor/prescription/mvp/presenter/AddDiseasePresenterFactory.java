/*
 * Builds AddDiseasePresenter objects. The model and view providers feed the presenter's
 * constructor. The error handler, application, image loader and app manager providers are then
 * written into its fields through AddDiseasePresenterMembersInjector. The factory keeps only the
 * six providers it was given and asks each one for a value every time it makes a presenter, so it
 * holds no presenter itself. get and provideInstance both construct first and inject second;
 * newInstance stops after the constructor.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.taltalio.fjhospital2.doctor.prescription.contract.AddDiseaseContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddDiseasePresenterFactory implements Factory<AddDiseasePresenter> {
    /**
     * Providers are stored without checks. A null provider only shows up as a NullPointerException
     * when get first asks it for a value.
     */
    private final Provider<AddDiseaseContract.Model> model;

    private final Provider<AddDiseaseContract.View2> rootView;

    private final Provider<RxErrorHandler> errorHandler;

    private final Provider<Application> application;

    private final Provider<ImageLoader> imageLoader;

    private final Provider<AppManager> appManager;

    public AddDiseasePresenterFactory(Provider<AddDiseaseContract.Model> modelProvider, Provider<AddDiseaseContract.View2> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {  this.model = modelProvider;
        this.rootView = rootViewProvider;
        this.errorHandler = mErrorHandlerProvider;
        this.application = mApplicationProvider;
        this.imageLoader = mImageLoaderProvider;
        this.appManager = mAppManagerProvider;
    }

    /**
     * Each call makes a new presenter and calls get once on each of the six providers. Whether
     * presenters share those values is up to the providers. The four fields are set only after the
     * constructor returns, so the constructor cannot rely on them.
     */
    @Override
    public AddDiseasePresenter get() {
        AddDiseasePresenter instance = new AddDiseasePresenter(model.get(), rootView.get());
        AddDiseasePresenterMembersInjector.injectErrorHandler(instance, errorHandler.get());
        AddDiseasePresenterMembersInjector.injectApplication(instance, application.get());
        AddDiseasePresenterMembersInjector.injectImageLoader(instance, imageLoader.get());
        AddDiseasePresenterMembersInjector.injectAppManager(instance, appManager.get());
        return instance;
    }

    public static AddDiseasePresenterFactory create(Provider<AddDiseaseContract.Model> modelProvider, Provider<AddDiseaseContract.View2> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new AddDiseasePresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Runs only the constructor. The error handler, application, image loader and app manager
     * fields stay as the presenter initialises them until something injects them.
     */
    public static AddDiseasePresenter newInstance(AddDiseaseContract.Model model, AddDiseaseContract.View2 rootView) {
        return new AddDiseasePresenter(model, rootView);
    }

    /**
     * Same steps and order as get, but the providers are passed in, so no factory object is
     * needed.
     */
    public static AddDiseasePresenter provideInstance(Provider<AddDiseaseContract.Model> modelProvider, Provider<AddDiseaseContract.View2> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        AddDiseasePresenter instance = new AddDiseasePresenter(modelProvider.get(), rootViewProvider.get());
        AddDiseasePresenterMembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
        AddDiseasePresenterMembersInjector.injectApplication(instance, mApplicationProvider.get());
        AddDiseasePresenterMembersInjector.injectImageLoader(instance, mImageLoaderProvider.get());
        AddDiseasePresenterMembersInjector.injectAppManager(instance, mAppManagerProvider.get());
        return instance;
    }
}
