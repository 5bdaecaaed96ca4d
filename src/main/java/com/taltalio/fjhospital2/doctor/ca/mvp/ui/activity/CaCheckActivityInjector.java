package com.taltalio.fjhospital2.doctor.ca.mvp.ui.activity;

import com.jess.arms.base.c_2;
import com.taltalio.fjhospital2.doctor.ca.mvp.presenter.CaCheckPresenter;
import com.taltalio.fjhospital2.doctor.core.base.CoreActivityInjector;
import com.taltalio.fjhospital2.doctor.core.base.UnusedDependency;

import f.g_2;
import javax.inject.Provider;

/**
 * Injector for CaCheckActivity. The providers are held, not their values, so each injection pulls
 * fresh results.
 */
public final class CaCheckActivityInjector implements g_2<CaCheckActivity> {
  private final Provider<CaCheckPresenter> presenter;

  private final Provider<com.jess.arms.base.k_2> unusedProvider;

  private final Provider<UnusedDependency> secondaryProvider;

  public CaCheckActivityInjector(Provider<CaCheckPresenter> presenter,
      Provider<com.jess.arms.base.k_2> unusedProvider,
      Provider<UnusedDependency> secondaryProvider) {
    this.presenter = presenter;
    this.unusedProvider = unusedProvider;
    this.secondaryProvider = secondaryProvider;
  }

  public static g_2<CaCheckActivity> create(Provider<CaCheckPresenter> presenter,
      Provider<com.jess.arms.base.k_2> unusedProvider,
      Provider<UnusedDependency> secondaryProvider) {
    return new CaCheckActivityInjector(presenter, unusedProvider, secondaryProvider);
  }

  /**
   * Null providers are not rejected earlier, so a missing one throws a NullPointerException here
   * on first use.
   */
  @Override
  public void a(CaCheckActivity instance) {
    c_2.c(instance, presenter.get());
    c_2.d(instance, unusedProvider.get());
    CoreActivityInjector.injectUnusedDependency(instance, secondaryProvider.get());
  }
}
