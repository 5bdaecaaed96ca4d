/*
 * Dagger members injector for NoticeFragment. It holds three providers, and injectMembers stores
 * on the fragment the value each one gives, through the static helpers of the base fragment
 * injectors.
 */
package com.taltalio.fjhospital2.doctor.mvp.ui.notice.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.base.Unused;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.BaseFragmentMembersInjector;
import com.taltalio.fjhospital2.doctor.mvp.presenter.NoticePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each injectMembers call takes one value from each provider, in order: presenter, Unused,
 * BaseDependency.
 */
public final class NoticeFragmentMembersInjector implements MembersInjector<NoticeFragment> {
  private final Provider<NoticePresenter> presenterProvider;

  /**
   * Supplies the Unused value; it is filled from the constructor's mUnusedProvider argument.
   */
  private final Provider<Unused> appManagerProvider;

  /**
   * Supplies the BaseDependency; it is filled from the constructor's mUnusedProvider2 argument.
   */
  private final Provider<BaseDependency> baseProvider;

  public NoticeFragmentMembersInjector(
      Provider<NoticePresenter> mPresenterProvider,
      Provider<Unused> mUnusedProvider,
      Provider<BaseDependency> mUnusedProvider2) {
    this.presenterProvider = mPresenterProvider;
    this.appManagerProvider = mUnusedProvider;
    this.baseProvider = mUnusedProvider2;
  }

  /**
   * Same as calling the constructor with the same three providers in the same order.
   */
  public static MembersInjector<NoticeFragment> create(
      Provider<NoticePresenter> mPresenterProvider,
      Provider<Unused> mUnusedProvider,
      Provider<BaseDependency> mUnusedProvider2) {
    return new NoticeFragmentMembersInjector(mPresenterProvider, mUnusedProvider, mUnusedProvider2);
  }

  @Override
  public void injectMembers(NoticeFragment instance) {
    // The presenter is stored first, before any other injected value.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectMUnused(instance, appManagerProvider.get());
    // BaseDependency is injected through the base fragment's injector, after the two BaseFragment_MembersInjector calls.
    BaseFragmentMembersInjector.injectBaseDependency(instance, baseProvider.get());
  }
}
