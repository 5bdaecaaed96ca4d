/*
 * Fills the injectable fields of an AddDiseaseActivity for Dagger. The three providers are kept
 * from construction, and each injectMembers call reads one value from each of them. It hands those
 * values to the base-class injectors, so the presenter, the Unused field and the BaseDependency
 * field are set before the activity uses them.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.ui.prescription.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.Unused;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.prescription.mvp.presenter.AddDiseasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddDiseaseActivity_MembersInjector implements MembersInjector<AddDiseaseActivity> {
  private final Provider<AddDiseasePresenter> presenterProvider;

  private final Provider<Unused> firstProvider;

  private final Provider<BaseDependency> secondProvider;

  public AddDiseaseActivity_MembersInjector(Provider<AddDiseasePresenter> presenterProvider,
      Provider<Unused> firstProvider, Provider<BaseDependency> secondProvider) {
    this.presenterProvider = presenterProvider;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  /**
   * Static factory used by the component; it does the same as the constructor and holds nothing
   * but the providers.
   */
  public static MembersInjector<AddDiseaseActivity> create(
      Provider<AddDiseasePresenter> presenterProvider, Provider<Unused> firstProvider,
      Provider<BaseDependency> secondProvider) {
    return new AddDiseaseActivity_MembersInjector(presenterProvider, firstProvider, secondProvider);
  }

  @Override
  public void injectMembers(AddDiseaseActivity instance) {
    // Fields are set base-first: first the presenter and Unused slots of the library's activity
    // base, then the BaseDependency slot of YBaseActivity. Each get() is a fresh request, so the
    // binding's scope decides whether instances are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectMUnused(instance, firstProvider.get());
    YBaseActivityMembersInjector.injectBaseDependency(instance, secondProvider.get());
  }
}
