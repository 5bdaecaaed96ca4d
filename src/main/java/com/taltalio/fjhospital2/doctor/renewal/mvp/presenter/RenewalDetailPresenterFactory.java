/*
 * Creates RenewalDetailPresenter objects from four providers. get delegates to provideInstance,
 * which builds the presenter from the model and view providers and then sets errorHandler and
 * patientDetailModel through RenewalDetailPresenterMembersInjector's static setters. newInstance
 * only runs the constructor and leaves both fields unset. Each call to get asks every provider
 * again.
 */
package com.taltalio.fjhospital2.doctor.renewal.mvp.presenter;

import com.taltalio.fjhospital2.doctor.core.mvp.model.PatientDetailModel;
import com.taltalio.fjhospital2.doctor.renewal.contract.RenewalDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RenewalDetailPresenterFactory implements Factory<RenewalDetailPresenter> {
  /**
   * Providers are stored unresolved and queried once per get call.
   */
  private final Provider<RenewalDetailContract.RenewalDetailContractModel> modelProvider;

  private final Provider<RenewalDetailContract.RenewalDetailContractView> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<PatientDetailModel> patientDetailModelProvider;

  /**
   * The argument order (model, view, error handler, patient detail model) is the same in create
   * and provideInstance and must stay aligned.
   */
  public RenewalDetailPresenterFactory(
      Provider<RenewalDetailContract.RenewalDetailContractModel> modelProvider,
      Provider<RenewalDetailContract.RenewalDetailContractView> rootViewProvider,
      Provider<RxErrorHandler> mRxErrorHandlerProvider,
      Provider<PatientDetailModel> mPatientDetailModelProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = mRxErrorHandlerProvider;
    this.patientDetailModelProvider = mPatientDetailModelProvider;
  }

  @Override
  public RenewalDetailPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, rxErrorHandlerProvider, patientDetailModelProvider);
  }

  public static RenewalDetailPresenterFactory create(
      Provider<RenewalDetailContract.RenewalDetailContractModel> modelProvider,
      Provider<RenewalDetailContract.RenewalDetailContractView> rootViewProvider,
      Provider<RxErrorHandler> mRxErrorHandlerProvider,
      Provider<PatientDetailModel> mPatientDetailModelProvider) {
    return new RenewalDetailPresenterFactory(modelProvider, rootViewProvider, mRxErrorHandlerProvider, mPatientDetailModelProvider);
  }

  /**
   * Returns a presenter whose errorHandler and patientDetailModel are still null.
   */
  public static RenewalDetailPresenter newInstance(RenewalDetailContract.RenewalDetailContractModel model,
      RenewalDetailContract.RenewalDetailContractView rootView) {
    return new RenewalDetailPresenter(model, rootView);
  }

  /**
   * The constructor runs before the field setters because they need the instance; every call
   * builds a new presenter.
   */
  public static RenewalDetailPresenter provideInstance(
      Provider<RenewalDetailContract.RenewalDetailContractModel> modelProvider,
      Provider<RenewalDetailContract.RenewalDetailContractView> rootViewProvider,
      Provider<RxErrorHandler> mRxErrorHandlerProvider,
      Provider<PatientDetailModel> mPatientDetailModelProvider) {
    RenewalDetailPresenter instance = new RenewalDetailPresenter(modelProvider.get(), rootViewProvider.get());
    RenewalDetailPresenterMembersInjector.injectErrorHandler(instance, mRxErrorHandlerProvider.get());
    RenewalDetailPresenterMembersInjector.injectPatientDetailModel(instance, mPatientDetailModelProvider.get());
    return instance;
  }
}
