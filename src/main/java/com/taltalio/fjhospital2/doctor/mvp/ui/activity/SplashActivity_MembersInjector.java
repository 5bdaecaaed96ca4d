/*
 * Fills a SplashActivity's presenter, Unused value and BaseDependency from three stored providers.
 * Each injectMembers call asks every provider once and passes the values to the shared
 * BaseActivity and YBaseActivity setters, because SplashActivity declares no injected fields here.
 */
package com.taltalio.fjhospital2.doctor.mvp.ui.activity;

import com.jess.arms.base.Unused;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.mvp.presenter.SplashPresenter;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements dagger.MembersInjector<SplashActivity> {
  private final Provider<SplashPresenter> presenterProvider;

  private final Provider<Unused> commonProvider;

  private final Provider<BaseDependency> baseProvider;

  public SplashActivity_MembersInjector(
      Provider<SplashPresenter> presenterProvider,
      Provider<Unused> commonProvider,
      Provider<BaseDependency> baseProvider) {
    this.presenterProvider = presenterProvider;
    this.commonProvider = commonProvider;
    this.baseProvider = baseProvider;
  }

  public static dagger.MembersInjector<SplashActivity> create(
      Provider<SplashPresenter> presenterProvider,
      Provider<Unused> commonProvider,
      Provider<BaseDependency> baseProvider) {
    // Creating the injector resolves nothing, and the providers are not touched until
    // injectMembers runs.
    return new SplashActivity_MembersInjector(presenterProvider, commonProvider, baseProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    com.jess.arms.base.BaseActivity_MembersInjector.injectMUnused(instance, commonProvider.get());
    // The BaseDependency goes in last, after the two BaseActivity members.
    YBaseActivityMembersInjector.injectBaseDependency(instance, baseProvider.get());
  }
}
