package com.taltalio.yhnursesdk.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.e_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills the four fields of an existing presenter. The static setters assign the fields directly,
 * so the fields must keep their names and stay visible within this package.
 */
public final class EvaluateCenterListPresenter_MembersInjector implements f.g_2<EvaluateCenterListPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<c_2> appManagerProvider;
    private final Provider<e_2> imageLoaderProvider;

    public EvaluateCenterListPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
                                                Provider<Application> applicationProvider,
                                                Provider<c_2> appManagerProvider,
                                                Provider<e_2> imageLoaderProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static f.g_2<EvaluateCenterListPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<c_2> appManagerProvider, Provider<e_2> imageLoaderProvider) {
        return new EvaluateCenterListPresenter_MembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    /**
     * Injects all four fields in a fixed order, with one provider get() each. Values already
     * present are overwritten, including those cleared in onDestroy.
     */
    @Override
    public void a(EvaluateCenterListPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectAppManager(instance, appManagerProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
    }

    /**
     * Also called by the factory right after construction.
     */
    public static void injectErrorHandler(EvaluateCenterListPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(EvaluateCenterListPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectAppManager(EvaluateCenterListPresenter instance, c_2 appManager) {
        instance.appManager = appManager;
    }

    public static void injectImageLoader(EvaluateCenterListPresenter instance, e_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
