/*
 * Does the same work as the login injector, but for ResetPasswordActivity. Dagger hands
 * injectMembers a live activity. The presenter, the Unused value and the BaseDependency are each
 * pulled from their provider at that moment and passed to the static setters of
 * BaseActivity_MembersInjector and YBaseActivityMembersInjector. The three providers are fixed at
 * construction and are not changed afterwards.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.ui.login.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.Unused;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.login.mvp.presenter.ResetPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordActivityMembersInjector
    implements MembersInjector<ResetPasswordActivity> {
  /**
   * Typed to ResetPasswordPresenter here, while the base injector stores it in the activity's
   * generic presenter field.
   */
  private final Provider<ResetPasswordPresenter> presenterProvider;

  private final Provider<Unused> appManagerProvider;

  private final Provider<BaseDependency> coreProvider;

  public ResetPasswordActivityMembersInjector(Provider<ResetPasswordPresenter> presenterProvider,
      Provider<Unused> appManagerProvider, Provider<BaseDependency> coreProvider) {
    this.presenterProvider = presenterProvider;
    this.appManagerProvider = appManagerProvider;
    this.coreProvider = coreProvider;
  }

  /**
   * Static factory that only forwards to the constructor and returns the result as a
   * MembersInjector.
   */
  public static MembersInjector<ResetPasswordActivity> create(
      Provider<ResetPasswordPresenter> presenterProvider,
      Provider<Unused> appManagerProvider, Provider<BaseDependency> coreProvider) {
    return new ResetPasswordActivityMembersInjector(
        presenterProvider, appManagerProvider, coreProvider);
  }

  @Override
  public void injectMembers(ResetPasswordActivity instance) {
    // The order matches the login injector: the presenter and the Unused value go through BaseActivity_MembersInjector, then
    // the base dependency is set.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectMUnused(instance, appManagerProvider.get());
    YBaseActivityMembersInjector.injectBaseDependency(instance, coreProvider.get());
  }
}
