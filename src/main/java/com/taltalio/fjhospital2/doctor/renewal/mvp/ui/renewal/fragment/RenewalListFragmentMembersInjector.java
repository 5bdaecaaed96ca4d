/*
 * Dagger members injector for RenewalListFragment. injectMembers pulls one value from each of its
 * three providers and stores it through the base-class injectors, setting the presenter, then the
 * Unused field, then the BaseDependency.
 */
package com.taltalio.fjhospital2.doctor.renewal.mvp.ui.renewal.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.base.Unused;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.BaseFragmentMembersInjector;
import com.taltalio.fjhospital2.doctor.renewal.mvp.presenter.MineRenewalAuditListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RenewalListFragmentMembersInjector implements MembersInjector<RenewalListFragment> {
  /**
   * Providers are held rather than values, so each injectMembers call asks them again; whether
   * that yields a new instance depends on how each provider is scoped.
   */
  private final Provider<MineRenewalAuditListPresenter> presenterProvider;
  private final Provider<Unused> baseProvider;
  private final Provider<BaseDependency> dependencyProvider;

  public RenewalListFragmentMembersInjector(Provider<MineRenewalAuditListPresenter> presenterProvider, Provider<Unused> baseProvider, Provider<BaseDependency> dependencyProvider) {
    this.presenterProvider = presenterProvider;
    this.baseProvider = baseProvider;
    this.dependencyProvider = dependencyProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<RenewalListFragment> create(Provider<MineRenewalAuditListPresenter> presenterProvider, Provider<Unused> baseProvider, Provider<BaseDependency> dependencyProvider) {
    return new RenewalListFragmentMembersInjector(presenterProvider, baseProvider, dependencyProvider);
  }

  @Override
  public void injectMembers(RenewalListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectMUnused(instance, baseProvider.get());
    BaseFragmentMembersInjector.injectBaseDependency(instance, dependencyProvider.get());
  }
}
