/*
 * Builds a CAEnterPersonalInfoPresenter in two stages. It first pulls an EnterPersonalInfoContract
 * model and view from their providers and passes them to the constructor. It then assigns four
 * framework dependencies through the static setters of
 * CAEnterPersonalInfoPresenterMembersInjector. The instance form keeps six providers so that get()
 * can repeat the build, while the static create and provide methods give the same result without a
 * stored factory. Nothing here caches the result, so each get() call yields a newly constructed
 * presenter.
 */
package com.taltalio.fjhospital2.doctor.ca.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.taltalio.fjhospital2.doctor.ca.ui.contract.EnterPersonalInfoContract;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CAEnterPersonalInfoPresenterFactory implements Factory<CAEnterPersonalInfoPresenter> {
    /**
     * Providers are held instead of values, so each build asks them again. Whether that returns
     * the same object every time depends on how each provider is bound.
     */
    private final Provider<EnterPersonalInfoContract.EnterPersonalInfoContractModel> modelProvider;
    private final Provider<EnterPersonalInfoContract.EnterPersonalInfoContractView> rootViewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers without checking them. A null provider only fails, with a
     * NullPointerException, when get() later calls through it.
     */
    public CAEnterPersonalInfoPresenterFactory(Provider<EnterPersonalInfoContract.EnterPersonalInfoContractModel> modelProvider, Provider<EnterPersonalInfoContract.EnterPersonalInfoContractView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = mErrorHandlerProvider;
        this.applicationProvider = mApplicationProvider;
        this.imageLoaderProvider = mImageLoaderProvider;
        this.appManagerProvider = mAppManagerProvider;
    }

    /**
     * Delegates to the static provide method with the stored providers, so the instance path and
     * the static path build the presenter in the same way.
     */
    @Override
    public CAEnterPersonalInfoPresenter get() {
        return provideCAEnterPersonalInfoPresenter(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * A static twin of the constructor that adds no checks and no caching.
     */
    public static CAEnterPersonalInfoPresenterFactory create(Provider<EnterPersonalInfoContract.EnterPersonalInfoContractModel> modelProvider, Provider<EnterPersonalInfoContract.EnterPersonalInfoContractView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new CAEnterPersonalInfoPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Builds from ready values and skips field injection. The four framework fields stay unset by
     * this code until the members injector is run on the result.
     */
    public static CAEnterPersonalInfoPresenter newCAEnterPersonalInfoPresenter(EnterPersonalInfoContract.EnterPersonalInfoContractModel model, EnterPersonalInfoContract.EnterPersonalInfoContractView rootView) {
        return new CAEnterPersonalInfoPresenter(model, rootView);
    }

    /**
     * The constructor runs before any field is assigned, so the presenter's constructor body
     * cannot rely on the error handler, application, image loader or app manager. The fields are
     * then filled in that order, and each of the six providers is queried exactly once per call.
     */
    public static CAEnterPersonalInfoPresenter provideCAEnterPersonalInfoPresenter(Provider<EnterPersonalInfoContract.EnterPersonalInfoContractModel> modelProvider, Provider<EnterPersonalInfoContract.EnterPersonalInfoContractView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        CAEnterPersonalInfoPresenter presenter = new CAEnterPersonalInfoPresenter(modelProvider.get(), rootViewProvider.get());
        CAEnterPersonalInfoPresenterMembersInjector.injectErrorHandler(presenter, mErrorHandlerProvider.get());
        CAEnterPersonalInfoPresenterMembersInjector.injectApplication(presenter, mApplicationProvider.get());
        CAEnterPersonalInfoPresenterMembersInjector.injectImageLoader(presenter, mImageLoaderProvider.get());
        CAEnterPersonalInfoPresenterMembersInjector.injectAppManager(presenter, mAppManagerProvider.get());
        return presenter;
    }
}
