/*
 * Populates a CaCheckActivity with its presenter, an Unused value and a BaseDependency. create and
 * the constructor just record the providers; injectMembers later fetches from each one exactly
 * once per call and forwards the values to static helpers.
 */
package com.taltalio.fjhospital2.doctor.ca.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.taltalio.fjhospital2.doctor.ca.mvp.presenter.CaCheckPresenter;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CaCheckActivityInjector implements MembersInjector<CaCheckActivity> {
  /**
   * Typed to CaCheckPresenter, so only a provider of that presenter type can be wired to this
   * activity.
   */
  private final Provider<CaCheckPresenter> presenter;

  private final Provider<com.jess.arms.base.Unused> unusedProvider;

  private final Provider<BaseDependency> secondaryProvider;

  public CaCheckActivityInjector(Provider<CaCheckPresenter> presenter,
      Provider<com.jess.arms.base.Unused> unusedProvider,
      Provider<BaseDependency> secondaryProvider) {
    this.presenter = presenter;
    this.unusedProvider = unusedProvider;
    this.secondaryProvider = secondaryProvider;
  }

  public static MembersInjector<CaCheckActivity> create(Provider<CaCheckPresenter> presenter,
      Provider<com.jess.arms.base.Unused> unusedProvider,
      Provider<BaseDependency> secondaryProvider) {
    return new CaCheckActivityInjector(presenter, unusedProvider, secondaryProvider);
  }

  @Override
  public void injectMembers(CaCheckActivity instance) {
    // A null presenter provider fails here before anything is set on the instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    BaseActivity_MembersInjector.injectMUnused(instance, unusedProvider.get());
    YBaseActivityMembersInjector.injectBaseDependency(instance, secondaryProvider.get());
  }
}
