/*
 * Receives three Providers from Dagger through create, keeps them, and when the activity needs its
 * members resolves each Provider once. It writes the presenter and Unused value through the
 * framework's BaseActivity setters and the BaseDependency through the app's own base setter.
 */
package com.taltalio.fjhospital2.doctor.renewal.mvp.ui.renewal.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.Unused;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.renewal.mvp.presenter.RenewalNoticePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects RenewalNoticeActivity with its RenewalNoticePresenter plus the same Unused and
 * BaseDependency pair the other renewal screens get.
 */
public final class RenewalNoticeActivity_MembersInjector implements MembersInjector<RenewalNoticeActivity> {
  private final Provider<RenewalNoticePresenter> presenterProvider;

  private final Provider<Unused> unusedProvider;

  private final Provider<BaseDependency> unusedProvider2;

  /**
   * Construction has no side effects beyond keeping the three Providers.
   */
  public RenewalNoticeActivity_MembersInjector(Provider<RenewalNoticePresenter> mPresenterProvider, Provider<Unused> mUnusedProvider, Provider<BaseDependency> mUnusedProvider2) {
    this.presenterProvider = mPresenterProvider;
    this.unusedProvider = mUnusedProvider;
    this.unusedProvider2 = mUnusedProvider2;
  }

  public static MembersInjector<RenewalNoticeActivity> create(Provider<RenewalNoticePresenter> mPresenterProvider, Provider<Unused> mUnusedProvider, Provider<BaseDependency> mUnusedProvider2) {
    return new RenewalNoticeActivity_MembersInjector(mPresenterProvider, mUnusedProvider, mUnusedProvider2);
  }

  @Override
  public void injectMembers(RenewalNoticeActivity instance) {
    // A scoped Provider returns the same presenter on each injection, an unscoped one builds a new
    // presenter every time.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectMUnused(instance, unusedProvider.get());
    YBaseActivityMembersInjector.injectBaseDependency(instance, unusedProvider2.get());
  }
}
