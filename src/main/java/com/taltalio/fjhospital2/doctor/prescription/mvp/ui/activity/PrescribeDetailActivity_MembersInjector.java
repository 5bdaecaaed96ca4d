/*
 * Fills the injectable fields of a PrescribeDetailActivity from five providers. injectMembers
 * reads each provider once. The PrescribeDetailPresenter, unusedProvider's value and the
 * BaseDependency go to the shared base injectors. A PrescriptionCommonAdapter and an
 * AddPrescriptionPresenter are then written into the activity's own fields. After injection the
 * activity therefore holds both a detail presenter and an add-prescription presenter.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.prescription.adapter.PrescriptionCommonAdapter;
import com.taltalio.fjhospital2.doctor.prescription.mvp.presenter.AddPrescriptionPresenter;
import com.taltalio.fjhospital2.doctor.prescription.mvp.presenter.PrescribeDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrescribeDetailActivity_MembersInjector implements MembersInjector<PrescribeDetailActivity> {
  private final Provider<PrescribeDetailPresenter> presenterProvider;

  private final Provider<com.jess.arms.base.Unused> unusedProvider;

  private final Provider<BaseDependency> unusedProvider2;

  private final Provider<PrescriptionCommonAdapter> commonAdapterProvider;

  /**
   * Gives the detail screen an AddPrescriptionPresenter, stored in addPrescriptionPresenter.
   * AddPrescriptionActivity receives the same presenter type through the base injector instead.
   */
  private final Provider<AddPrescriptionPresenter> addPresenterProvider;

  public PrescribeDetailActivity_MembersInjector(
      Provider<PrescribeDetailPresenter> presenterProvider, Provider<com.jess.arms.base.Unused> unusedProvider,
      Provider<BaseDependency> unusedProvider2,
      Provider<PrescriptionCommonAdapter> commonAdapterProvider,
      Provider<AddPrescriptionPresenter> addPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.unusedProvider = unusedProvider;
    this.unusedProvider2 = unusedProvider2;
    this.commonAdapterProvider = commonAdapterProvider;
    this.addPresenterProvider = addPresenterProvider;
  }

  public static MembersInjector<PrescribeDetailActivity> create(
      Provider<PrescribeDetailPresenter> presenterProvider, Provider<com.jess.arms.base.Unused> unusedProvider,
      Provider<BaseDependency> unusedProvider2,
      Provider<PrescriptionCommonAdapter> commonAdapterProvider,
      Provider<AddPrescriptionPresenter> addPresenterProvider) {
    return new PrescribeDetailActivity_MembersInjector(presenterProvider, unusedProvider, unusedProvider2, commonAdapterProvider, addPresenterProvider);
  }

  @Override
  public void injectMembers(PrescribeDetailActivity instance) {
    // If any get() throws, the fields after it stay unset while the ones before it remain set, so
    // a half-injected activity is possible.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectMUnused(instance, unusedProvider.get());
    YBaseActivityMembersInjector.injectBaseDependency(instance, unusedProvider2.get());
    injectMPrescriptionCommonAdapter(instance, commonAdapterProvider.get());
    injectMAddPrescriptionPresenter(instance, addPresenterProvider.get());
  }

  /**
   * Writes prescriptionAdapter. CreateNewPrescribeActivity has a field of the same name, but there
   * it is typed AddPrescriptionAdapter, while here it takes a PrescriptionCommonAdapter.
   */
  public static void injectMPrescriptionCommonAdapter(PrescribeDetailActivity instance,
      PrescriptionCommonAdapter mPrescriptionCommonAdapter) {
    instance.prescriptionAdapter = mPrescriptionCommonAdapter;
  }

  public static void injectMAddPrescriptionPresenter(PrescribeDetailActivity instance,
      AddPrescriptionPresenter mAddPrescriptionPresenter) {
    instance.addPrescriptionPresenter = mAddPrescriptionPresenter;
  }
}
