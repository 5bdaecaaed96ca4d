/*
 * Fills a RenewalToBeAuditedActivity with its RenewalToBeAuditedPresenter, an Unused value and a
 * BaseDependency. Dagger calls create with three Providers, and each later injectMembers call
 * resolves them and writes the values through the shared base-class setters.
 * setupActivityComponent in the activity is the point where this injection is triggered.
 */
package com.taltalio.fjhospital2.doctor.renewal.mvp.ui.renewal.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.Unused;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.renewal.mvp.presenter.RenewalToBeAuditedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RenewalToBeAuditedActivity_MembersInjector implements MembersInjector<RenewalToBeAuditedActivity> {
  private final Provider<RenewalToBeAuditedPresenter> presenterProvider;

  private final Provider<Unused> unusedProvider;

  private final Provider<BaseDependency> unusedProvider2;

  /**
   * Stores the Providers only; resolution is deferred to injectMembers.
   */
  public RenewalToBeAuditedActivity_MembersInjector(Provider<RenewalToBeAuditedPresenter> mPresenterProvider, Provider<Unused> mUnusedProvider, Provider<BaseDependency> mUnusedProvider2) {
    this.presenterProvider = mPresenterProvider;
    this.unusedProvider = mUnusedProvider;
    this.unusedProvider2 = mUnusedProvider2;
  }

  public static MembersInjector<RenewalToBeAuditedActivity> create(Provider<RenewalToBeAuditedPresenter> mPresenterProvider, Provider<Unused> mUnusedProvider, Provider<BaseDependency> mUnusedProvider2) {
    return new RenewalToBeAuditedActivity_MembersInjector(mPresenterProvider, mUnusedProvider, mUnusedProvider2);
  }

  @Override
  public void injectMembers(RenewalToBeAuditedActivity instance) {
    // The activity's mPresenter becomes usable only after this line, so initData must run after
    // injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectMUnused(instance, unusedProvider.get());
    YBaseActivityMembersInjector.injectBaseDependency(instance, unusedProvider2.get());
  }
}
