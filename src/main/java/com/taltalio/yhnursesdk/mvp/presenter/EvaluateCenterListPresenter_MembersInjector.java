/*
 * Writes the four field dependencies of an existing EvaluateCenterListPresenter. injectMembers
 * pulls one value from each stored provider and hands it to the matching static setter, while the
 * factory calls those setters directly. The setters assign the presenter's package-private fields,
 * so this class must sit in the same package.
 */
package com.taltalio.yhnursesdk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EvaluateCenterListPresenter_MembersInjector implements dagger.MembersInjector<EvaluateCenterListPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> appManagerProvider;
    private final Provider<AppManager> imageLoaderProvider;

    public EvaluateCenterListPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
                                                Provider<Application> applicationProvider,
                                                Provider<ImageLoader> appManagerProvider,
                                                Provider<AppManager> imageLoaderProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    /**
     * Returns the injector typed as the dagger.MembersInjector interface; providers are not
     * resolved until injectMembers runs.
     */
    public static dagger.MembersInjector<EvaluateCenterListPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> appManagerProvider, Provider<AppManager> imageLoaderProvider) {
        return new EvaluateCenterListPresenter_MembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    @Override
    public void injectMembers(EvaluateCenterListPresenter instance) {
        // Each provider is queried once per call, so injecting twice replaces all four fields with
        // whatever the providers return the second time.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectAppManager(instance, appManagerProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
    }

    /**
     * Plain assignment with no null check; passing null leaves the field null, the same state
     * onDestroy produces.
     */
    public static void injectErrorHandler(EvaluateCenterListPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(EvaluateCenterListPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectAppManager(EvaluateCenterListPresenter instance, ImageLoader appManager) {
        instance.appManager = appManager;
    }

    /**
     * The AppManager value lands in the field named imageLoader, since that is how the presenter
     * declares it.
     */
    public static void injectImageLoader(EvaluateCenterListPresenter instance, AppManager imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
