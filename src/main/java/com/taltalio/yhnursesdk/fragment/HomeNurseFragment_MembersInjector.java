package com.taltalio.yhnursesdk.fragment;

import com.jess.arms.base.e_2;
import com.jess.arms.base.k_2;
import com.taltalio.yhnursesdk.mvp.presenter.HomeNursePresenter;

import f.g_2;

import javax.inject.Provider;

/**
 * Fills HomeNurseFragment's injected members from the two providers.
 */
public final class HomeNurseFragment_MembersInjector implements g_2<HomeNurseFragment> {
  private final Provider<HomeNursePresenter> presenterProvider;

  private final Provider<k_2> baseProvider;

  public HomeNurseFragment_MembersInjector(Provider<HomeNursePresenter> presenterProvider,
      Provider<k_2> baseProvider) {
    this.presenterProvider = presenterProvider;
    this.baseProvider = baseProvider;
  }

  public static g_2<HomeNurseFragment> create(
      Provider<HomeNursePresenter> presenterProvider, Provider<k_2> baseProvider) {
    return new HomeNurseFragment_MembersInjector(presenterProvider, baseProvider);
  }

  /**
   * baseProvider.get() is called twice, once for each setter. The value is not shared between the
   * two calls in this code.
   */
  @Override
  public void a(HomeNurseFragment instance) {
    e_2.c(instance, presenterProvider.get());
    e_2.d(instance, baseProvider.get());
    BaseNurseFragment_MembersInjector.injectAppManager(instance, baseProvider.get());
  }
}
