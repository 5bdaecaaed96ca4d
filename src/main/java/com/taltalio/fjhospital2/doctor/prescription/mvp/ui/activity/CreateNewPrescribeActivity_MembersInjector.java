/*
 * Fills the injectable fields of a CreateNewPrescribeActivity from five providers. The constructor
 * or create() keeps the providers, and injectMembers takes one value from each in a fixed order.
 * The presenter, unusedProvider's value and the BaseDependency go through the shared base
 * injectors. The prescription adapter and a CommonBatchPrescribePresenter are then written
 * straight into the activity. After injection the activity holds two presenters: the
 * CreateNewPrescribePresenter passed to BaseActivity_MembersInjector.injectMPresenter, and the
 * batch presenter in its own field named presenter.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.prescription.adapter.AddPrescriptionAdapter;
import com.taltalio.fjhospital2.doctor.prescription.mvp.presenter.CommonBatchPrescribePresenter;
import com.taltalio.fjhospital2.doctor.prescription.mvp.presenter.CreateNewPrescribePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateNewPrescribeActivity_MembersInjector implements MembersInjector<CreateNewPrescribeActivity> {
  private final Provider<CreateNewPrescribePresenter> presenterProvider;

  private final Provider<com.jess.arms.base.Unused> unusedProvider;

  private final Provider<BaseDependency> unusedProvider2;

  private final Provider<AddPrescriptionAdapter> adapterProvider;

  /**
   * create() and the constructor take this provider last. Providers are passed by position, so the
   * argument order must match this declaration order.
   */
  private final Provider<CommonBatchPrescribePresenter> batchPresenterProvider;

  public CreateNewPrescribeActivity_MembersInjector(
      Provider<CreateNewPrescribePresenter> presenterProvider, Provider<com.jess.arms.base.Unused> unusedProvider,
      Provider<BaseDependency> unusedProvider2, Provider<AddPrescriptionAdapter> adapterProvider,
      Provider<CommonBatchPrescribePresenter> batchPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.unusedProvider = unusedProvider;
    this.unusedProvider2 = unusedProvider2;
    this.adapterProvider = adapterProvider;
    this.batchPresenterProvider = batchPresenterProvider;
  }

  public static MembersInjector<CreateNewPrescribeActivity> create(
      Provider<CreateNewPrescribePresenter> presenterProvider, Provider<com.jess.arms.base.Unused> unusedProvider,
      Provider<BaseDependency> unusedProvider2, Provider<AddPrescriptionAdapter> adapterProvider,
      Provider<CommonBatchPrescribePresenter> batchPresenterProvider) {
    return new CreateNewPrescribeActivity_MembersInjector(presenterProvider, unusedProvider, unusedProvider2, adapterProvider, batchPresenterProvider);
  }

  @Override
  public void injectMembers(CreateNewPrescribeActivity instance) {
    // Each get() runs once per injectMembers call. Whether it returns a fresh object or a shared
    // one depends on how the provider was bound, not on this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectMUnused(instance, unusedProvider.get());
    YBaseActivityMembersInjector.injectBaseDependency(instance, unusedProvider2.get());
    injectMAddPrescriptionAdapter(instance, adapterProvider.get());
    injectMCommonBatchPrescribePresenter(instance, batchPresenterProvider.get());
  }

  public static void injectMAddPrescriptionAdapter(CreateNewPrescribeActivity instance,
      AddPrescriptionAdapter mAddPrescriptionAdapter) {
    instance.prescriptionAdapter = mAddPrescriptionAdapter;
  }

  /**
   * This writes the batch presenter into the activity's field named presenter, not into the
   * base-class presenter set by injectMPresenter. It stores the argument as is, including null.
   */
  public static void injectMCommonBatchPrescribePresenter(CreateNewPrescribeActivity instance,
      CommonBatchPrescribePresenter mCommonBatchPrescribePresenter) {
    instance.presenter = mCommonBatchPrescribePresenter;
  }
}
