/*
 * Supplies HomeNursePresenter instances to dagger. get() delegates to provideHomeNursePresenter,
 * which takes the model and view from their providers for the constructor, then fills
 * errorHandler, application, appManager and imageLoader via HomeNursePresenter_MembersInjector's
 * static setters. The factory keeps only its six providers, so each get() returns a new presenter
 * and triggers one get() on every provider.
 */
package com.taltalio.yhnursesdk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.taltalio.yhnursesdk.home.contract.HomeNurseContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeNursePresenter_Factory implements dagger.internal.Factory<HomeNursePresenter> {
    private final Provider<HomeNurseContract.HomeNurseModel2> modelProvider;
    private final Provider<HomeNurseContract.HomeNurseView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> appManagerProvider;
    /**
     * appManagerProvider supplies ImageLoader and imageLoaderProvider supplies AppManager, in line
     * with the presenter fields they end up in.
     */
    private final Provider<AppManager> imageLoaderProvider;

    public HomeNursePresenter_Factory(Provider<HomeNurseContract.HomeNurseModel2> modelProvider,
                                        Provider<HomeNurseContract.HomeNurseView> viewProvider,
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
     * Static creator equal to calling the constructor; no provider is touched until get().
     */
    public static HomeNursePresenter_Factory create(
            Provider<HomeNurseContract.HomeNurseModel2> modelProvider,
            Provider<HomeNurseContract.HomeNurseView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> appManagerProvider,
            Provider<AppManager> imageLoaderProvider) {
        return new HomeNursePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    public static HomeNursePresenter newHomeNursePresenter(HomeNurseContract.HomeNurseModel2 model, HomeNurseContract.HomeNurseView view) {
        return new HomeNursePresenter(model, view);
    }

    public static HomeNursePresenter provideHomeNursePresenter(Provider<HomeNurseContract.HomeNurseModel2> modelProvider,
                                                                          Provider<HomeNurseContract.HomeNurseView> viewProvider,
                                                                          Provider<RxErrorHandler> errorHandlerProvider,
                                                                          Provider<Application> applicationProvider,
                                                                          Provider<ImageLoader> appManagerProvider,
                                                                          Provider<AppManager> imageLoaderProvider) {
        // Resolving the model and view first is required because they are constructor parameters,
        // and the field setters need the instance.
        HomeNursePresenter instance = newHomeNursePresenter(modelProvider.get(), viewProvider.get());
        // Setter order mirrors injectMembers; since each writes a different field, reordering
        // would not change the result.
        HomeNursePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        HomeNursePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        HomeNursePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        HomeNursePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        // A provider that throws aborts the whole call, and the partly built instance is never
        // returned.
        return instance;
    }

    @Override
    public HomeNursePresenter get() {
        // Pure delegation with the stored providers; nothing is cached, so scoping of the
        // presenter is not enforced here.
        return provideHomeNursePresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
    }
}
