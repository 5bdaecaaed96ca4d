/*
 * Fills a HomeNurseFragment's injected members from two providers. The presenter provider feeds
 * the base fragment's presenter field, and the Unused provider feeds both the base fragment's
 * Unused field and the app-manager setter.
 */
package com.taltalio.yhnursesdk.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.base.Unused;
import com.taltalio.yhnursesdk.mvp.presenter.HomeNursePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeNurseFragment_MembersInjector implements MembersInjector<HomeNurseFragment> {
  private final Provider<HomeNursePresenter> presenterProvider;

  private final Provider<Unused> baseProvider;

  public HomeNurseFragment_MembersInjector(Provider<HomeNursePresenter> presenterProvider,
      Provider<Unused> baseProvider) {
    this.presenterProvider = presenterProvider;
    this.baseProvider = baseProvider;
  }

  public static MembersInjector<HomeNurseFragment> create(
      Provider<HomeNursePresenter> presenterProvider, Provider<Unused> baseProvider) {
    return new HomeNurseFragment_MembersInjector(presenterProvider, baseProvider);
  }

  @Override
  public void injectMembers(HomeNurseFragment instance) {
    // baseProvider.get() is called once for each of the two receivers below, so whether they share
    // one object depends on how that provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectMUnused(instance, baseProvider.get());
    BaseNurseFragmentInjector.injectAppManager(instance, baseProvider.get());
  }
}
