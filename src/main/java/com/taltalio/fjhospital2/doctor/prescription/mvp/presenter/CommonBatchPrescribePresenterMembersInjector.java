/*
 * Holds one RxErrorHandler provider and writes its value into a CommonBatchPrescribePresenter's
 * errorHandler field. This happens either through injectMembers or when the factory calls
 * injectErrorHandler directly.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommonBatchPrescribePresenterMembersInjector implements MembersInjector<CommonBatchPrescribePresenter> {
    private final Provider<RxErrorHandler> errorHandler;

    public CommonBatchPrescribePresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {   this.errorHandler = mErrorHandlerProvider;  }

    @Override
    public void injectMembers(CommonBatchPrescribePresenter instance) {
        injectErrorHandler(instance, errorHandler.get());
    }

    public static MembersInjector<CommonBatchPrescribePresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new CommonBatchPrescribePresenterMembersInjector(mErrorHandlerProvider);
    }

    /**
     * Overwrites the field on every call, null included, without any check.
     */
    public static void injectErrorHandler(CommonBatchPrescribePresenter instance, RxErrorHandler mErrorHandler) {
        instance.errorHandler = mErrorHandler;
    }
}
