/*
 * Writes the presenter, an Unused value and a BaseDependency into a PersonalInfoActivity. The
 * three providers are passed in once and stored. Each injectMembers call pulls a value from every
 * provider and routes it through the base-activity injector helpers that own the corresponding
 * fields.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.ui.personal.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.Unused;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.login.mvp.presenter.PersonalInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalInfoActivityMembersInjector implements MembersInjector<PersonalInfoActivity> {
  private final Provider<PersonalInfoPresenter> presenterProvider;

  private final Provider<Unused> delegateProvider;

  private final Provider<BaseDependency> coreProvider;

  public PersonalInfoActivityMembersInjector(Provider<PersonalInfoPresenter> presenterProvider, Provider<Unused> delegateProvider, Provider<BaseDependency> coreProvider) {
    this.presenterProvider = presenterProvider;
    this.delegateProvider = delegateProvider;
    this.coreProvider = coreProvider;
  }

  /**
   * Factory equivalent of the constructor. It resolves no provider until injectMembers is called.
   */
  public static MembersInjector<PersonalInfoActivity> create(Provider<PersonalInfoPresenter> presenterProvider, Provider<Unused> delegateProvider, Provider<BaseDependency> coreProvider) {
    return new PersonalInfoActivityMembersInjector(presenterProvider, delegateProvider, coreProvider);
  }

  @Override
  public void injectMembers(PersonalInfoActivity instance) {
    // Every call fetches fresh values from the providers in this order. Whether the values are new
    // instances or shared ones depends on how each provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectMUnused(instance, delegateProvider.get());
    YBaseActivityMembersInjector.injectBaseDependency(instance, coreProvider.get());
  }
}
