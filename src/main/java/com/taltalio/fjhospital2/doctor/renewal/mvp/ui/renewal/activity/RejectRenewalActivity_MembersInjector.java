/*
 * Supplies a RejectRenewalActivity with three dependencies when Dagger asks: a presenter, an
 * Unused value and a BaseDependency. Dagger hands three Providers to create, the injector keeps
 * them, and injectMembers pulls one value from each and passes it to the static setters of the
 * framework and app base injectors. The presenter type here is RenewalToBeAuditedPresenter, the
 * same type the to-be-audited screen receives.
 */
package com.taltalio.fjhospital2.doctor.renewal.mvp.ui.renewal.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.Unused;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.renewal.mvp.presenter.RenewalToBeAuditedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RejectRenewalActivity_MembersInjector implements MembersInjector<RejectRenewalActivity> {
  private final Provider<RenewalToBeAuditedPresenter> presenterProvider;

  private final Provider<Unused> unusedProvider;

  private final Provider<BaseDependency> unusedProvider2;

  /**
   * Only stores the Providers; nothing is resolved until injectMembers runs.
   */
  public RejectRenewalActivity_MembersInjector(Provider<RenewalToBeAuditedPresenter> mPresenterProvider, Provider<Unused> mUnusedProvider, Provider<BaseDependency> mUnusedProvider2) {
    this.presenterProvider = mPresenterProvider;
    this.unusedProvider = mUnusedProvider;
    this.unusedProvider2 = mUnusedProvider2;
  }

  public static MembersInjector<RejectRenewalActivity> create(Provider<RenewalToBeAuditedPresenter> mPresenterProvider, Provider<Unused> mUnusedProvider, Provider<BaseDependency> mUnusedProvider2) {
    return new RejectRenewalActivity_MembersInjector(mPresenterProvider, mUnusedProvider, mUnusedProvider2);
  }

  @Override
  public void injectMembers(RejectRenewalActivity instance) {
    // Each get() runs at injection time, so whether the activity shares an instance with others
    // depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectMUnused(instance, unusedProvider.get());
    YBaseActivityMembersInjector.injectBaseDependency(instance, unusedProvider2.get());
  }
}
