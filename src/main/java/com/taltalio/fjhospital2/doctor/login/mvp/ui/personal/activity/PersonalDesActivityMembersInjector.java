/*
 * Injects a PersonalDesActivity by reading one value from each of three providers (presenter,
 * Unused, BaseDependency) and handing each value to the matching static setter in the shared
 * base-activity injectors. The providers are fixed at construction. Values are resolved lazily,
 * once per injectMembers call, in a set order.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.ui.personal.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.Unused;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.login.mvp.presenter.PersonalDesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalDesActivityMembersInjector implements MembersInjector<PersonalDesActivity> {
  private final Provider<PersonalDesPresenter> presenterProvider;

  private final Provider<Unused> delegateProvider;

  private final Provider<BaseDependency> coreProvider;

  public PersonalDesActivityMembersInjector(Provider<PersonalDesPresenter> presenterProvider, Provider<Unused> delegateProvider, Provider<BaseDependency> coreProvider) {
    this.presenterProvider = presenterProvider;
    this.delegateProvider = delegateProvider;
    this.coreProvider = coreProvider;
  }

  /**
   * Same result as calling the constructor directly. The providers are only stored, so a failing
   * provider does not surface until injection.
   */
  public static MembersInjector<PersonalDesActivity> create(Provider<PersonalDesPresenter> presenterProvider, Provider<Unused> delegateProvider, Provider<BaseDependency> coreProvider) {
    return new PersonalDesActivityMembersInjector(presenterProvider, delegateProvider, coreProvider);
  }

  @Override
  public void injectMembers(PersonalDesActivity instance) {
    // Presenter first, then the Unused value, then the BaseDependency. An exception from one
    // provider stops the remaining fields from being set.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectMUnused(instance, delegateProvider.get());
    YBaseActivityMembersInjector.injectBaseDependency(instance, coreProvider.get());
  }
}
