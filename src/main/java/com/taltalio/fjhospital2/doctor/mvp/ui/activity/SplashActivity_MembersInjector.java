package com.taltalio.fjhospital2.doctor.mvp.ui.activity;

import com.jess.arms.base.k_2;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.mvp.presenter.SplashPresenter;

import javax.inject.Provider;

/**
 * SplashActivity receives only the three base dependencies; it declares no injected fields of its
 * own.
 */
public final class SplashActivity_MembersInjector implements f.g_2<SplashActivity> {
  private final Provider<SplashPresenter> presenterProvider;

  private final Provider<k_2> commonProvider;

  private final Provider<BaseDependency> baseProvider;

  public SplashActivity_MembersInjector(
      Provider<SplashPresenter> presenterProvider,
      Provider<k_2> commonProvider,
      Provider<BaseDependency> baseProvider) {
    this.presenterProvider = presenterProvider;
    this.commonProvider = commonProvider;
    this.baseProvider = baseProvider;
  }

  public static f.g_2<SplashActivity> create(
      Provider<SplashPresenter> presenterProvider,
      Provider<k_2> commonProvider,
      Provider<BaseDependency> baseProvider) {
    return new SplashActivity_MembersInjector(presenterProvider, commonProvider, baseProvider);
  }

  /**
   * Each provider's get() runs once per call. The order of presenter, common, then base dependency
   * matches the other injectors.
   */
  @Override
  public void a(SplashActivity instance) {
    com.jess.arms.base.c_2.c(instance, presenterProvider.get());
    com.jess.arms.base.c_2.d(instance, commonProvider.get());
    YBaseActivityMembersInjector.injectBaseDependency(instance, baseProvider.get());
  }
}
