/*
 * Fills the injectable fields of an AddPrescriptionActivity from four providers. The constructor
 * or create() only stores the providers. Each injectMembers call then takes one value from every
 * provider and hands it on. Base-class fields go first, through BaseActivity_MembersInjector and
 * YBaseActivityMembersInjector, and the activity's own adapter field comes last.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.prescription.adapter.AddPrescriptionAdapter;
import com.taltalio.fjhospital2.doctor.prescription.mvp.presenter.AddPrescriptionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPrescriptionActivity_MembersInjector implements MembersInjector<AddPrescriptionActivity> {
  /**
   * There is one provider per injected field, and each is final and set once. None is checked for
   * null, so a null provider fails only when injectMembers calls its get().
   */
  private final Provider<AddPrescriptionPresenter> presenterProvider;

  private final Provider<com.jess.arms.base.Unused> unusedProvider;

  private final Provider<BaseDependency> unusedProvider2;

  private final Provider<AddPrescriptionAdapter> adapterProvider;

  public AddPrescriptionActivity_MembersInjector(
      Provider<AddPrescriptionPresenter> presenterProvider, Provider<com.jess.arms.base.Unused> unusedProvider,
      Provider<BaseDependency> unusedProvider2, Provider<AddPrescriptionAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.unusedProvider = unusedProvider;
    this.unusedProvider2 = unusedProvider2;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<AddPrescriptionActivity> create(
      Provider<AddPrescriptionPresenter> presenterProvider, Provider<com.jess.arms.base.Unused> unusedProvider,
      Provider<BaseDependency> unusedProvider2, Provider<AddPrescriptionAdapter> adapterProvider) {
    return new AddPrescriptionActivity_MembersInjector(presenterProvider, unusedProvider, unusedProvider2, adapterProvider);
  }

  @Override
  public void injectMembers(AddPrescriptionActivity instance) {
    // Base-class fields are set before the adapter, so the presenter and base dependency are
    // already in place by the time drugAdapter is written.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectMUnused(instance, unusedProvider.get());
    YBaseActivityMembersInjector.injectBaseDependency(instance, unusedProvider2.get());
    injectMAddPrescriptionAdapter(instance, adapterProvider.get());
  }

  /**
   * This setter is public and static, so other code can set the same field without an injector
   * instance. It writes drugAdapter directly, so that field must be visible from this package, and
   * it stores whatever value arrives, null included.
   */
  public static void injectMAddPrescriptionAdapter(AddPrescriptionActivity instance,
      AddPrescriptionAdapter mAddPrescriptionAdapter) {
    instance.drugAdapter = mAddPrescriptionAdapter;
  }
}
