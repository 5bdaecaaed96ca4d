/*
 * Fills the injectable fields of an AboutActivity from three providers: a presenter, an Unused
 * value and a BaseDependency. The constructor and create only store the providers. Each
 * injectMembers call asks every provider for a value and passes the three values to static helpers
 * in BaseActivity_MembersInjector and YBaseActivityMembersInjector, which write them into the
 * activity.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.ui.personal.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.Unused;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.login.mvp.presenter.AboutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutActivityMembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<AboutPresenter> presenterProvider;

  private final Provider<Unused> delegateProvider;

  private final Provider<BaseDependency> coreProvider;

  /**
   * Providers are kept as given and not called here, so nothing is resolved until injectMembers
   * runs.
   */
  public AboutActivityMembersInjector(Provider<AboutPresenter> presenterProvider, Provider<Unused> delegateProvider, Provider<BaseDependency> coreProvider) {
    this.presenterProvider = presenterProvider;
    this.delegateProvider = delegateProvider;
    this.coreProvider = coreProvider;
  }

  public static MembersInjector<AboutActivity> create(Provider<AboutPresenter> presenterProvider, Provider<Unused> delegateProvider, Provider<BaseDependency> coreProvider) {
    return new AboutActivityMembersInjector(presenterProvider, delegateProvider, coreProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    // Order is presenter, then the Unused value, then the BaseDependency. Each get runs on every
    // call, so whether the activity receives shared or fresh objects depends on the providers'
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectMUnused(instance, delegateProvider.get());
    YBaseActivityMembersInjector.injectBaseDependency(instance, coreProvider.get());
  }
}
