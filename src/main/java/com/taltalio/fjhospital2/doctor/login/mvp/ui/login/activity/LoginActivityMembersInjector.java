/*
 * Fills a LoginActivity's injected fields from three held providers. Dagger calls injectMembers on
 * an activity that already exists. Each call takes one value from every provider and passes it to
 * the static setters of the two base-class injectors. The providers are stored once and read only
 * inside injectMembers.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.ui.login.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.Unused;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.login.mvp.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> presenterProvider;

  private final Provider<Unused> appManagerProvider;

  private final Provider<BaseDependency> coreProvider;

  public LoginActivityMembersInjector(Provider<LoginPresenter> presenterProvider,
      Provider<Unused> appManagerProvider, Provider<BaseDependency> coreProvider) {
    this.presenterProvider = presenterProvider;
    this.appManagerProvider = appManagerProvider;
    this.coreProvider = coreProvider;
  }

  /**
   * Static factory with the same arguments as the constructor; it returns the injector typed as
   * the MembersInjector interface.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresenter> presenterProvider,
      Provider<Unused> appManagerProvider, Provider<BaseDependency> coreProvider) {
    return new LoginActivityMembersInjector(presenterProvider, appManagerProvider, coreProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The presenter and the Unused value go through BaseActivity_MembersInjector first, and the base dependency is injected
    // last.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // The value from appManagerProvider ends up in the base field that injectMUnused sets,
    // whatever the provider's name suggests.
    BaseActivity_MembersInjector.injectMUnused(instance, appManagerProvider.get());
    YBaseActivityMembersInjector.injectBaseDependency(instance, coreProvider.get());
  }
}
