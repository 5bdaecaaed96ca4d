/*
 * Dagger factory for PatientDetailPresenter holding providers for the PatientDetailApi model, the
 * view and the RxErrorHandler. Each get constructs a new presenter from the model and view, then
 * assigns the error handler through PatientDetailPresenterMembersInjector. This is the same
 * two-step order used for the other presenters in this package.
 */
package com.taltalio.fjhospital2.doctor.core.mvp.presenter;

import com.taltalio.fjhospital2.doctor.core.contract.PatientDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientDetailPresenterFactory implements Factory<PatientDetailPresenter> {
  private final Provider<PatientDetailContract.PatientDetailApi> modelProvider;

  private final Provider<PatientDetailContract.PatientDetailView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public PatientDetailPresenterFactory(
      Provider<PatientDetailContract.PatientDetailApi> modelProvider,
      Provider<PatientDetailContract.PatientDetailView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public PatientDetailPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Stores the providers only; the model, view and handler are resolved in get.
   */
  public static PatientDetailPresenterFactory create(
      Provider<PatientDetailContract.PatientDetailApi> modelProvider,
      Provider<PatientDetailContract.PatientDetailView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new PatientDetailPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Skips field injection, so a presenter built here has a null errorHandler until
   * injectErrorHandler is called on it.
   */
  public static PatientDetailPresenter newInstance(PatientDetailContract.PatientDetailApi model,
                                                   PatientDetailContract.PatientDetailView rootView) {
    return new PatientDetailPresenter(model, rootView);
  }

  public static PatientDetailPresenter provideInstance(
      Provider<PatientDetailContract.PatientDetailApi> modelProvider,
      Provider<PatientDetailContract.PatientDetailView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    // Every provider is read once per call, so two calls yield two separate presenters.
    PatientDetailPresenter instance =
        new PatientDetailPresenter(modelProvider.get(), rootViewProvider.get());
    PatientDetailPresenterMembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }
}
