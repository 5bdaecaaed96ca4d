/*
 * Keeps the three Dagger Providers captured by create and, when injectMembers is called, resolves
 * each one and writes the results through the shared BaseActivity and YBaseActivity setters. Only
 * the presenter type sets it apart from the sibling renewal injectors.
 */
package com.taltalio.fjhospital2.doctor.renewal.mvp.ui.renewal.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.Unused;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.renewal.mvp.presenter.RenewalDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects RenewalDetailActivity with its RenewalDetailPresenter plus the Unused and BaseDependency
 * values that each YBaseActivity in this package receives.
 */
public final class RenewalDetailActivity_MembersInjector implements MembersInjector<RenewalDetailActivity> {
  private final Provider<RenewalDetailPresenter> presenterProvider;

  private final Provider<Unused> unusedProvider;

  private final Provider<BaseDependency> unusedProvider2;

  /**
   * Providers are held as given; no value is fetched here.
   */
  public RenewalDetailActivity_MembersInjector(Provider<RenewalDetailPresenter> mPresenterProvider, Provider<Unused> mUnusedProvider, Provider<BaseDependency> mUnusedProvider2) {
    this.presenterProvider = mPresenterProvider;
    this.unusedProvider = mUnusedProvider;
    this.unusedProvider2 = mUnusedProvider2;
  }

  public static MembersInjector<RenewalDetailActivity> create(Provider<RenewalDetailPresenter> mPresenterProvider, Provider<Unused> mUnusedProvider, Provider<BaseDependency> mUnusedProvider2) {
    return new RenewalDetailActivity_MembersInjector(mPresenterProvider, mUnusedProvider, mUnusedProvider2);
  }

  @Override
  public void injectMembers(RenewalDetailActivity instance) {
    // Presenter, Unused and BaseDependency are written in that order, each from a fresh get() call
    // on its Provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectMUnused(instance, unusedProvider.get());
    YBaseActivityMembersInjector.injectBaseDependency(instance, unusedProvider2.get());
  }
}
