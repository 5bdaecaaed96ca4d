/*
 * Sets the package-visible errorHandler field of an existing CheckCodePresenter. It does this
 * either from the stored provider through injectMembers, or directly through the static
 * injectErrorHandler that the factory calls.
 */
package com.taltalio.fjhospital2.doctor.core.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CheckCodePresenterMembersInjector implements MembersInjector<CheckCodePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public CheckCodePresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.errorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<CheckCodePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new CheckCodePresenterMembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(CheckCodePresenter instance) {
   injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * Writes the field directly, which works only because this class shares the presenter's package.
   */
  public static void injectErrorHandler(CheckCodePresenter instance, RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }
}
