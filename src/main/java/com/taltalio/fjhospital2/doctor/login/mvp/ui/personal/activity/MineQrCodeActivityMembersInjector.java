/*
 * Supplies a MineQrCodeActivity with its presenter, an Unused value and a BaseDependency, taken
 * from three stored providers. Construction only records the providers. The values are fetched
 * each time injectMembers runs, and the base-class injector helpers place them into the activity's
 * inherited fields.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.ui.personal.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.Unused;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.login.mvp.presenter.MineQrCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineQrCodeActivityMembersInjector implements MembersInjector<MineQrCodeActivity> {
  private final Provider<MineQrCodePresenter> presenterProvider;

  private final Provider<Unused> delegateProvider;

  private final Provider<BaseDependency> coreProvider;

  public MineQrCodeActivityMembersInjector(Provider<MineQrCodePresenter> presenterProvider, Provider<Unused> delegateProvider, Provider<BaseDependency> coreProvider) {
    this.presenterProvider = presenterProvider;
    this.delegateProvider = delegateProvider;
    this.coreProvider = coreProvider;
  }

  /**
   * Static factory that behaves exactly like the constructor. It keeps the providers and resolves
   * none of them yet.
   */
  public static MembersInjector<MineQrCodeActivity> create(Provider<MineQrCodePresenter> presenterProvider, Provider<Unused> delegateProvider, Provider<BaseDependency> coreProvider) {
    return new MineQrCodeActivityMembersInjector(presenterProvider, delegateProvider, coreProvider);
  }

  @Override
  public void injectMembers(MineQrCodeActivity instance) {
    // All three providers are queried on every call. Injecting the same activity twice overwrites
    // its fields with whatever the providers hand out the second time.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectMUnused(instance, delegateProvider.get());
    YBaseActivityMembersInjector.injectBaseDependency(instance, coreProvider.get());
  }
}
