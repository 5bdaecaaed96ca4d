/*
 * Fills RenewalDetailPresenter's two @Inject fields from providers. injectMembers takes one value
 * from each provider and passes it to a static setter. The setters write package-private fields
 * directly, so this class must stay in the presenter's package; the factory reuses them.
 */
package com.taltalio.fjhospital2.doctor.renewal.mvp.presenter;

import com.taltalio.fjhospital2.doctor.core.mvp.model.PatientDetailModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RenewalDetailPresenterMembersInjector implements dagger.MembersInjector<RenewalDetailPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<PatientDetailModel> patientDetailModelProvider;

  public RenewalDetailPresenterMembersInjector(Provider<RxErrorHandler> mRxErrorHandlerProvider,
      Provider<PatientDetailModel> mPatientDetailModelProvider) {
    this.errorHandlerProvider = mRxErrorHandlerProvider;
    this.patientDetailModelProvider = mPatientDetailModelProvider;
  }

  public static dagger.MembersInjector<RenewalDetailPresenter> create(
      Provider<RxErrorHandler> mRxErrorHandlerProvider,
      Provider<PatientDetailModel> mPatientDetailModelProvider) {
    return new RenewalDetailPresenterMembersInjector(mRxErrorHandlerProvider, mPatientDetailModelProvider);
  }

  @Override
  public void injectMembers(RenewalDetailPresenter instance) {
    // errorHandler is set before patientDetailModel, and provider values are stored without null
    // checks.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectPatientDetailModel(instance, patientDetailModelProvider.get());
  }

  public static void injectErrorHandler(RenewalDetailPresenter instance,
      RxErrorHandler mRxErrorHandler) {
    instance.errorHandler = mRxErrorHandler;
  }

  public static void injectPatientDetailModel(RenewalDetailPresenter instance,
      PatientDetailModel mPatientDetailModel) {
    instance.patientDetailModel = mPatientDetailModel;
  }
}
