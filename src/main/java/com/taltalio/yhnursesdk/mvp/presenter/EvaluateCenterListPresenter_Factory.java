/*
 * Builds EvaluateCenterListPresenter instances for dagger. get() calls the static provide method,
 * which takes the model and view from their providers for the constructor and then writes the four
 * field dependencies through the members injector's static setters. Each call to get() yields a
 * new presenter and calls get() once on each of the six providers. The factory keeps only the
 * providers, so it holds no presenter state between calls.
 */
package com.taltalio.yhnursesdk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.taltalio.yhnursesdk.home.contract.BaseContracts;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EvaluateCenterListPresenter_Factory implements dagger.internal.Factory<EvaluateCenterListPresenter> {
    private final Provider<BaseContracts.ModelContract> modelProvider;
    private final Provider<BaseContracts.ViewContract> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    /**
     * The providers named appManagerProvider and imageLoaderProvider supply ImageLoader and
     * AppManager respectively, matching the types of the presenter fields appManager and
     * imageLoader they fill.
     */
    private final Provider<ImageLoader> appManagerProvider;
    private final Provider<AppManager> imageLoaderProvider;

    public EvaluateCenterListPresenter_Factory(Provider<BaseContracts.ModelContract> modelProvider,
                                        Provider<BaseContracts.ViewContract> viewProvider,
                                        Provider<RxErrorHandler> errorHandlerProvider,
                                        Provider<Application> applicationProvider,
                                        Provider<ImageLoader> appManagerProvider,
                                        Provider<AppManager> imageLoaderProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    /**
     * Static entry point equivalent to the constructor; it only stores the providers and resolves
     * nothing until get() is called.
     */
    public static EvaluateCenterListPresenter_Factory create(
            Provider<BaseContracts.ModelContract> modelProvider,
            Provider<BaseContracts.ViewContract> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> appManagerProvider,
            Provider<AppManager> imageLoaderProvider) {
        return new EvaluateCenterListPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    /**
     * Returns a presenter whose injected fields are still null; callers must set them afterwards,
     * as provideEvaluateCenterListPresenter does.
     */
    public static EvaluateCenterListPresenter newEvaluateCenterListPresenter(BaseContracts.ModelContract model, BaseContracts.ViewContract view) {
        return new EvaluateCenterListPresenter(model, view);
    }

    public static EvaluateCenterListPresenter provideEvaluateCenterListPresenter(Provider<BaseContracts.ModelContract> modelProvider,
                                                                          Provider<BaseContracts.ViewContract> viewProvider,
                                                                          Provider<RxErrorHandler> errorHandlerProvider,
                                                                          Provider<Application> applicationProvider,
                                                                          Provider<ImageLoader> appManagerProvider,
                                                                          Provider<AppManager> imageLoaderProvider) {
        // Model and view come first because they are constructor arguments; the four fields can
        // only be set once the instance exists.
        EvaluateCenterListPresenter instance = newEvaluateCenterListPresenter(modelProvider.get(), viewProvider.get());
        // Fields are set in the order errorHandler, application, appManager, imageLoader, the same
        // order injectMembers uses in the members injector.
        EvaluateCenterListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        EvaluateCenterListPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        EvaluateCenterListPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        EvaluateCenterListPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }

    @Override
    public EvaluateCenterListPresenter get() {
        // Delegates with the stored providers, so no instance is cached here and each call returns
        // a different presenter.
        return provideEvaluateCenterListPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
    }
}
