/*
 * Yields CAResetPasswordPresenter objects wired with a ResetPasswordContract model and view plus
 * four framework services. The presenter is first constructed from the model and view providers.
 * Its remaining fields are then set through CAResetPasswordPresenterMembersInjector's static
 * setters. get() delegates to the static provide method, while newCAResetPasswordPresenter
 * constructs but injects nothing. Each get() call builds a new presenter, since no instance is
 * cached here.
 */
package com.taltalio.fjhospital2.doctor.ca.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.taltalio.fjhospital2.doctor.ca.ui.contract.ResetPasswordContract;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 重置密码
 */
public final class CAResetPasswordPresenterFactory implements Factory<CAResetPasswordPresenter> {
    /**
     * Queried on every build, so whether the presenter receives a shared or a new model depends on
     * how this provider is bound.
     */
    private final Provider<ResetPasswordContract.ResetPasswordContractModel> modelProvider;
    private final Provider<ResetPasswordContract.ResetPasswordContractView> rootViewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Only stores the providers. A null provider passes here and throws a NullPointerException at
     * the first get().
     */
    public CAResetPasswordPresenterFactory(Provider<ResetPasswordContract.ResetPasswordContractModel> modelProvider, Provider<ResetPasswordContract.ResetPasswordContractView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = mErrorHandlerProvider;
        this.applicationProvider = mApplicationProvider;
        this.imageLoaderProvider = mImageLoaderProvider;
        this.appManagerProvider = mAppManagerProvider;
    }

    /**
     * Goes through provideCAResetPasswordPresenter so that construction and injection order live
     * in one method.
     */
    @Override
    public CAResetPasswordPresenter get() {
        return provideCAResetPasswordPresenter(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Static equivalent of the constructor, with no checks and no caching.
     */
    public static CAResetPasswordPresenterFactory create(Provider<ResetPasswordContract.ResetPasswordContractModel> modelProvider, Provider<ResetPasswordContract.ResetPasswordContractView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new CAResetPasswordPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Skips field injection, leaving the four framework fields unset by this code. A caller must
     * apply the members injector before the presenter uses them.
     */
    public static CAResetPasswordPresenter newCAResetPasswordPresenter(ResetPasswordContract.ResetPasswordContractModel model, ResetPasswordContract.ResetPasswordContractView rootView) {
        return new CAResetPasswordPresenter(model, rootView);
    }

    /**
     * The presenter must be constructed before its fields can be written, so its constructor runs
     * without the injected services. Each provider is called exactly once, and the fields are set
     * as error handler, application, image loader, then app manager.
     */
    public static CAResetPasswordPresenter provideCAResetPasswordPresenter(Provider<ResetPasswordContract.ResetPasswordContractModel> modelProvider, Provider<ResetPasswordContract.ResetPasswordContractView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        CAResetPasswordPresenter presenter = new CAResetPasswordPresenter(modelProvider.get(), rootViewProvider.get());
        CAResetPasswordPresenterMembersInjector.injectErrorHandler(presenter, mErrorHandlerProvider.get());
        CAResetPasswordPresenterMembersInjector.injectApplication(presenter, mApplicationProvider.get());
        CAResetPasswordPresenterMembersInjector.injectImageLoader(presenter, mImageLoaderProvider.get());
        CAResetPasswordPresenterMembersInjector.injectAppManager(presenter, mAppManagerProvider.get());
        return presenter;
    }
}
