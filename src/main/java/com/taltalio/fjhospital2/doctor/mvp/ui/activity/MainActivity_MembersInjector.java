package com.taltalio.fjhospital2.doctor.mvp.ui.activity;

import com.jess.arms.base.k_2;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.mvp.presenter.MainPresenter;

import javax.inject.Provider;

/**
 * MainActivity takes only the three base dependencies and has no injected fields of its own.
 */
public final class MainActivity_MembersInjector implements f.g_2<MainActivity> {
  private final Provider<MainPresenter> presenterProvider;

  private final Provider<k_2> commonProvider;

  private final Provider<BaseDependency> baseProvider;

  public MainActivity_MembersInjector(
      Provider<MainPresenter> presenterProvider,
      Provider<k_2> commonProvider,
      Provider<BaseDependency> baseProvider) {
    this.presenterProvider = presenterProvider;
    this.commonProvider = commonProvider;
    this.baseProvider = baseProvider;
  }

  public static f.g_2<MainActivity> create(
      Provider<MainPresenter> presenterProvider,
      Provider<k_2> commonProvider,
      Provider<BaseDependency> baseProvider) {
    return new MainActivity_MembersInjector(presenterProvider, commonProvider, baseProvider);
  }

  /**
   * Each provider is queried once per call, in the same order as the other activity injectors:
   * presenter, common, then base dependency.
   */
  @Override
  public void a(MainActivity instance) {
    com.jess.arms.base.c_2.c(instance, presenterProvider.get());
    com.jess.arms.base.c_2.d(instance, commonProvider.get());
    YBaseActivityMembersInjector.injectBaseDependency(instance, baseProvider.get());
  }
}
