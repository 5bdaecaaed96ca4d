/*
 * Sets up a CaPasswordActivity after it is constructed. The three providers given to create or the
 * constructor are stored, and each injectMembers call draws a value from each one and passes it to
 * the base-activity and YBase static helpers.
 */
package com.taltalio.fjhospital2.doctor.ca.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.taltalio.fjhospital2.doctor.ca.mvp.presenter.CaPasswordPresenter;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CaPasswordActivityInjector implements MembersInjector<CaPasswordActivity> {
  private final Provider<CaPasswordPresenter> presenter;

  private final Provider<com.jess.arms.base.Unused> unusedProvider;

  private final Provider<BaseDependency> secondaryProvider;

  /**
   * No argument is null-checked; the fields are final, so the wiring chosen here holds for the
   * injector's whole lifetime.
   */
  public CaPasswordActivityInjector(Provider<CaPasswordPresenter> presenter,
      Provider<com.jess.arms.base.Unused> unusedProvider,
      Provider<BaseDependency> secondaryProvider) {
    this.presenter = presenter;
    this.unusedProvider = unusedProvider;
    this.secondaryProvider = secondaryProvider;
  }

  public static MembersInjector<CaPasswordActivity> create(Provider<CaPasswordPresenter> presenter,
      Provider<com.jess.arms.base.Unused> unusedProvider,
      Provider<BaseDependency> secondaryProvider) {
    return new CaPasswordActivityInjector(presenter, unusedProvider, secondaryProvider);
  }

  @Override
  public void injectMembers(CaPasswordActivity instance) {
    // The order is fixed: presenter, then the Unused value, then the UnusedDependency.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    BaseActivity_MembersInjector.injectMUnused(instance, unusedProvider.get());
    // The BaseDependency is fetched only after the presenter and Unused value are in, so a failure
    // here still leaves those two set.
    YBaseActivityMembersInjector.injectBaseDependency(instance, secondaryProvider.get());
  }
}
