package com.taltalio.fjhospital2.doctor.login.mvp.ui.personal.activity;

import com.jess.arms.base.c_2;
import com.jess.arms.base.k_2;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.login.mvp.presenter.MineQrCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for MineQrCodeActivity; every injectMembers call asks each of the three
 * providers for a value once.
 */
public final class MineQrCodeActivityMembersInjector implements MembersInjector<MineQrCodeActivity> {
  private final Provider<MineQrCodePresenter> presenterProvider;

  private final Provider<k_2> delegateProvider;

  private final Provider<BaseDependency> coreProvider;

  public MineQrCodeActivityMembersInjector(Provider<MineQrCodePresenter> presenterProvider, Provider<k_2> delegateProvider, Provider<BaseDependency> coreProvider) {
    this.presenterProvider = presenterProvider;
    this.delegateProvider = delegateProvider;
    this.coreProvider = coreProvider;
  }

  /**
   * Equivalent to the constructor; the providers are kept unchanged.
   */
  public static MembersInjector<MineQrCodeActivity> create(Provider<MineQrCodePresenter> presenterProvider, Provider<k_2> delegateProvider, Provider<BaseDependency> coreProvider) {
    return new MineQrCodeActivityMembersInjector(presenterProvider, delegateProvider, coreProvider);
  }

  @Override
  public void injectMembers(MineQrCodeActivity instance) {
    // Presenter is set first, then the delegate, and the base dependency last.
    c_2.c(instance, presenterProvider.get());
    c_2.d(instance, delegateProvider.get());
    YBaseActivityMembersInjector.injectBaseDependency(instance, coreProvider.get());
  }
}
