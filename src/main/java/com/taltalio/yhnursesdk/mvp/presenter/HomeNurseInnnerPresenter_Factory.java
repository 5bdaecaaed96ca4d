/*
 * Creates HomeNurseInnnerPresenter objects for dagger on demand. get() passes its six stored
 * providers to provideHomeNurseInnnerPresenter, which resolves the model and view for the
 * constructor and then sets errorHandler, application, appManager and imageLoader through the
 * members injector's static methods. Nothing is cached, so every get() produces a separate
 * presenter and queries every provider once.
 */
package com.taltalio.yhnursesdk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.taltalio.yhnursesdk.home.contract.JumpHealthRecordContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeNurseInnnerPresenter_Factory implements dagger.internal.Factory<HomeNurseInnnerPresenter> {
    private final Provider<JumpHealthRecordContract.JumpHealthRecordModel> modelProvider;
    private final Provider<JumpHealthRecordContract.JumpHealthRecordView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> appManagerProvider;
    /**
     * Provider names follow the presenter's field names, not the types: appManagerProvider yields
     * an ImageLoader and imageLoaderProvider an AppManager.
     */
    private final Provider<AppManager> imageLoaderProvider;

    public HomeNurseInnnerPresenter_Factory(Provider<JumpHealthRecordContract.JumpHealthRecordModel> modelProvider,
                                        Provider<JumpHealthRecordContract.JumpHealthRecordView> viewProvider,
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
     * Only wraps the constructor; calling create does not touch any of the providers.
     */
    public static HomeNurseInnnerPresenter_Factory create(
            Provider<JumpHealthRecordContract.JumpHealthRecordModel> modelProvider,
            Provider<JumpHealthRecordContract.JumpHealthRecordView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> appManagerProvider,
            Provider<AppManager> imageLoaderProvider) {
        return new HomeNurseInnnerPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    public static HomeNurseInnnerPresenter newHomeNurseInnnerPresenter(JumpHealthRecordContract.JumpHealthRecordModel model, JumpHealthRecordContract.JumpHealthRecordView view) {
        return new HomeNurseInnnerPresenter(model, view);
    }

    public static HomeNurseInnnerPresenter provideHomeNurseInnnerPresenter(Provider<JumpHealthRecordContract.JumpHealthRecordModel> modelProvider,
                                                                          Provider<JumpHealthRecordContract.JumpHealthRecordView> viewProvider,
                                                                          Provider<RxErrorHandler> errorHandlerProvider,
                                                                          Provider<Application> applicationProvider,
                                                                          Provider<ImageLoader> appManagerProvider,
                                                                          Provider<AppManager> imageLoaderProvider) {
        // Constructor arguments must be resolved before field injection, since the setters need an
        // existing instance.
        HomeNurseInnnerPresenter instance = newHomeNurseInnnerPresenter(modelProvider.get(), viewProvider.get());
        // If any provider throws here, the partly injected instance is discarded and the exception
        // propagates out of get().
        HomeNurseInnnerPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        HomeNurseInnnerPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        HomeNurseInnnerPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        HomeNurseInnnerPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        // The returned presenter has all four fields set, matching what injectMembers would
        // produce on a bare instance.
        return instance;
    }

    @Override
    public HomeNurseInnnerPresenter get() {
        // Same sequence as the static method with no extra checks; a null provider fails with a
        // NullPointerException when its get() is called.
        return provideHomeNurseInnnerPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
    }
}
