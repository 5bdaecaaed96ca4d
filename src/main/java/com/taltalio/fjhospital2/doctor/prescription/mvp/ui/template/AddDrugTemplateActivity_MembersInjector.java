/*
 * Fills the dependency fields of an AddDrugTemplateActivity from four providers. Construction,
 * directly or through create, only stores the providers. injectMembers then takes one value from
 * each provider in turn. The presenter, Unused and BaseDependency go through the same base-class
 * helpers the other activity injectors use. The DrugAdapter is written straight into the
 * activity's drugAdapter field by injectAdapter.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.ui.template;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.Unused;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.prescription.adapter.DrugAdapter;
import com.taltalio.fjhospital2.doctor.prescription.mvp.presenter.AddDrugTemplatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddDrugTemplateActivity_MembersInjector
    implements MembersInjector<AddDrugTemplateActivity> {
  private final Provider<AddDrugTemplatePresenter> presenterProvider;

  private final Provider<Unused> unusedProvider;

  private final Provider<BaseDependency> unusedProvider2;

  private final Provider<DrugAdapter> drugAdapterProvider;

  public AddDrugTemplateActivity_MembersInjector(Provider<AddDrugTemplatePresenter> mPresenterProvider,
      Provider<Unused> mUnusedProvider, Provider<BaseDependency> mUnusedProvider2,
      Provider<DrugAdapter> mDrugAdapterProvider) {
    presenterProvider = mPresenterProvider;
    unusedProvider = mUnusedProvider;
    unusedProvider2 = mUnusedProvider2;
    drugAdapterProvider = mDrugAdapterProvider;
  }

  public static MembersInjector<AddDrugTemplateActivity> create(
      Provider<AddDrugTemplatePresenter> mPresenterProvider,
      Provider<Unused> mUnusedProvider, Provider<BaseDependency> mUnusedProvider2,
      Provider<DrugAdapter> mDrugAdapterProvider) {
    return new AddDrugTemplateActivity_MembersInjector(mPresenterProvider, mUnusedProvider, mUnusedProvider2, mDrugAdapterProvider);
  }

  @Override
  public void injectMembers(AddDrugTemplateActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectMUnused(instance, unusedProvider.get());
    YBaseActivityMembersInjector.injectBaseDependency(instance, unusedProvider2.get());
    // The adapter comes last, after the base-class fields, so a provider that throws earlier
    // leaves drugAdapter unset.
    injectAdapter(instance, drugAdapterProvider.get());
  }

  /**
   * Static, so the assignment can be made without an injector instance. It writes the field
   * directly and stores whatever value it is given.
   */
  public static void injectAdapter(AddDrugTemplateActivity instance, DrugAdapter mDrugAdapter) {
    instance.drugAdapter = mDrugAdapter;
  }
}
