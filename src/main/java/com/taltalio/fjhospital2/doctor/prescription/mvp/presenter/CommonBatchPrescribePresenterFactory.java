/*
 * Creates CommonBatchPrescribePresenter objects from three providers. The model and view providers
 * go to the constructor, and the RxErrorHandler is then stored through
 * CommonBatchPrescribePresenterMembersInjector. Unlike the other presenters in this package, only
 * the error handler is injected into a field; there is no application, image loader or app manager
 * here.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.presenter;

import com.taltalio.fjhospital2.doctor.prescription.contract.CommonBatchPrescribeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommonBatchPrescribePresenterFactory implements Factory<CommonBatchPrescribePresenter> {
    private final Provider<CommonBatchPrescribeContract.Model> model;

    private final Provider<CommonBatchPrescribeContract.View2> rootView;

    /**
     * As with the other providers, this is not null-checked until get uses it.
     */
    private final Provider<RxErrorHandler> errorHandler;

    public CommonBatchPrescribePresenterFactory(Provider<CommonBatchPrescribeContract.Model> modelProvider, Provider<CommonBatchPrescribeContract.View2> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {  this.model = modelProvider;
        this.rootView = rootViewProvider;
        this.errorHandler = mErrorHandlerProvider;
    }

    /**
     * Builds a new presenter for each call. The error handler is assigned only after the
     * constructor returns, so the constructor cannot use it.
     */
    @Override
    public CommonBatchPrescribePresenter get() {
        CommonBatchPrescribePresenter instance = new CommonBatchPrescribePresenter(model.get(), rootView.get());
        CommonBatchPrescribePresenterMembersInjector.injectErrorHandler(instance, errorHandler.get());
        return instance;
    }

    public static CommonBatchPrescribePresenterFactory create(Provider<CommonBatchPrescribeContract.Model> modelProvider, Provider<CommonBatchPrescribeContract.View2> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new CommonBatchPrescribePresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider);
    }

    /**
     * Leaves the error handler field as the presenter initialises it until injectErrorHandler is
     * called.
     */
    public static CommonBatchPrescribePresenter newInstance(CommonBatchPrescribeContract.Model model, CommonBatchPrescribeContract.View2 rootView) {
        return new CommonBatchPrescribePresenter(model, rootView);
    }

    /**
     * Static form of get, taking the three providers as arguments; it runs the same two steps in
     * the same order.
     */
    public static CommonBatchPrescribePresenter provideInstance(Provider<CommonBatchPrescribeContract.Model> modelProvider, Provider<CommonBatchPrescribeContract.View2> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
        CommonBatchPrescribePresenter instance = new CommonBatchPrescribePresenter(modelProvider.get(), rootViewProvider.get());
        CommonBatchPrescribePresenterMembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
        return instance;
    }
}
