/*
 * Delivers a presenter, an Unused value and a BaseDependency to an existing CaSuccessActivity.
 * Providers are stored once; injectMembers calls each get() in order and hands the results to the
 * static helpers of the base-activity and YBase injectors.
 */
package com.taltalio.fjhospital2.doctor.ca.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.taltalio.fjhospital2.doctor.ca.mvp.presenter.CaSuccessPresenter;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CaSuccessActivityInjector implements MembersInjector<CaSuccessActivity> {
  private final Provider<CaSuccessPresenter> presenter;

  private final Provider<com.jess.arms.base.Unused> unusedProvider;

  private final Provider<BaseDependency> secondaryProvider;

  public CaSuccessActivityInjector(Provider<CaSuccessPresenter> presenter,
      Provider<com.jess.arms.base.Unused> unusedProvider,
      Provider<BaseDependency> secondaryProvider) {
    this.presenter = presenter;
    this.unusedProvider = unusedProvider;
    this.secondaryProvider = secondaryProvider;
  }

  /**
   * Returns the interface type, and each call yields a separate injector holding the given
   * providers.
   */
  public static MembersInjector<CaSuccessActivity> create(Provider<CaSuccessPresenter> presenter,
      Provider<com.jess.arms.base.Unused> unusedProvider,
      Provider<BaseDependency> secondaryProvider) {
    return new CaSuccessActivityInjector(presenter, unusedProvider, secondaryProvider);
  }

  @Override
  public void injectMembers(CaSuccessActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    BaseActivity_MembersInjector.injectMUnused(instance, unusedProvider.get());
    // Last step; the BaseDependency goes through the YBase helper, unlike the two base-activity
    // values before it.
    YBaseActivityMembersInjector.injectBaseDependency(instance, secondaryProvider.get());
  }
}
