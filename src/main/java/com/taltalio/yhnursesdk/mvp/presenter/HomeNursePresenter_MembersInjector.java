/*
 * Fills the four @Inject fields of an existing HomeNursePresenter. injectMembers asks each stored
 * provider for a value and forwards it to a static setter. The presenter factory calls the same
 * setters after constructing the object, so both routes set identical fields. The setters reach
 * the package-private fields directly, which requires this class to stay in the presenter's
 * package.
 */
package com.taltalio.yhnursesdk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeNursePresenter_MembersInjector implements dagger.MembersInjector<HomeNursePresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> appManagerProvider;
    private final Provider<AppManager> imageLoaderProvider;

    public HomeNursePresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
                                                Provider<Application> applicationProvider,
                                                Provider<ImageLoader> appManagerProvider,
                                                Provider<AppManager> imageLoaderProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    /**
     * Returns the injector as a dagger.MembersInjector; building it resolves no provider.
     */
    public static dagger.MembersInjector<HomeNursePresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> appManagerProvider, Provider<AppManager> imageLoaderProvider) {
        return new HomeNursePresenter_MembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    @Override
    public void injectMembers(HomeNursePresenter instance) {
        // Each call resolves every provider again, so repeated injection overwrites previously set
        // values.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectAppManager(instance, appManagerProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
    }

    /**
     * No validation: null is stored as given, which is also the state onDestroy leaves behind.
     */
    public static void injectErrorHandler(HomeNursePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(HomeNursePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectAppManager(HomeNursePresenter instance, ImageLoader appManager) {
        instance.appManager = appManager;
    }

    /**
     * Takes an AppManager and stores it in the field named imageLoader, as declared on the
     * presenter.
     */
    public static void injectImageLoader(HomeNursePresenter instance, AppManager imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
