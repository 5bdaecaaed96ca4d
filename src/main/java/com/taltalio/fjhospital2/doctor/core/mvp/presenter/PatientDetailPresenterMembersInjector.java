/*
 * Fills the errorHandler field of a PatientDetailPresenter that already exists. injectMembers
 * takes a value from the stored provider, while the static injectErrorHandler assigns a supplied
 * handler directly; the factory uses the static path after construction.
 */
package com.taltalio.fjhospital2.doctor.core.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientDetailPresenterMembersInjector implements MembersInjector<PatientDetailPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public PatientDetailPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.errorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<PatientDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new PatientDetailPresenterMembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(PatientDetailPresenter instance) {
    // The provider is read on each call rather than once at creation.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(PatientDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }
}
