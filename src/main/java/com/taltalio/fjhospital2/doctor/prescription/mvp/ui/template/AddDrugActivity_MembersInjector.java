/*
 * Fills the dependency fields of an AddDrugActivity from three providers that are held from
 * construction onward. The constructor and the static create method only store the providers.
 * Nothing is fetched until injectMembers runs, which takes one value from each provider and passes
 * it to the shared base-class helpers for the presenter, the Unused value and the BaseDependency.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.ui.template;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.Unused;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.prescription.mvp.presenter.AddDrugPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddDrugActivity_MembersInjector implements MembersInjector<AddDrugActivity> {
  private final Provider<AddDrugPresenter> presenterProvider;

  private final Provider<Unused> unusedProvider;

  private final Provider<BaseDependency> unusedProvider2;

  public AddDrugActivity_MembersInjector(Provider<AddDrugPresenter> mPresenterProvider,
      Provider<Unused> mUnusedProvider, Provider<BaseDependency> mUnusedProvider2) {
    presenterProvider = mPresenterProvider;
    unusedProvider = mUnusedProvider;
    unusedProvider2 = mUnusedProvider2;
  }

  public static MembersInjector<AddDrugActivity> create(
      Provider<AddDrugPresenter> mPresenterProvider,
      Provider<Unused> mUnusedProvider, Provider<BaseDependency> mUnusedProvider2) {
    return new AddDrugActivity_MembersInjector(mPresenterProvider, mUnusedProvider, mUnusedProvider2);
  }

  @Override
  public void injectMembers(AddDrugActivity instance) {
    // Values are fetched in call order: presenter, then Unused, then BaseDependency. If a provider
    // throws, injection stops and the later fields keep whatever they held before.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectMUnused(instance, unusedProvider.get());
    YBaseActivityMembersInjector.injectBaseDependency(instance, unusedProvider2.get());
  }
}
