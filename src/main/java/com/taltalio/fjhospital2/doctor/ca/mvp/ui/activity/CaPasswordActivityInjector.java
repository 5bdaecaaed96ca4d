package com.taltalio.fjhospital2.doctor.ca.mvp.ui.activity;

import com.jess.arms.base.c_2;
import com.taltalio.fjhospital2.doctor.ca.mvp.presenter.CaPasswordPresenter;
import com.taltalio.fjhospital2.doctor.core.base.CoreActivityInjector;
import com.taltalio.fjhospital2.doctor.core.base.UnusedDependency;

import f.g_2;
import javax.inject.Provider;

/**
 * Gives a CaPasswordActivity its presenter and two further values, all taken from providers at
 * injection time.
 */
public final class CaPasswordActivityInjector implements g_2<CaPasswordActivity> {
  private final Provider<CaPasswordPresenter> presenter;

  private final Provider<com.jess.arms.base.k_2> unusedProvider;

  private final Provider<UnusedDependency> secondaryProvider;

  /**
   * Stores the providers as given, with no null check and no call to get().
   */
  public CaPasswordActivityInjector(Provider<CaPasswordPresenter> presenter,
      Provider<com.jess.arms.base.k_2> unusedProvider,
      Provider<UnusedDependency> secondaryProvider) {
    this.presenter = presenter;
    this.unusedProvider = unusedProvider;
    this.secondaryProvider = secondaryProvider;
  }

  public static g_2<CaPasswordActivity> create(Provider<CaPasswordPresenter> presenter,
      Provider<com.jess.arms.base.k_2> unusedProvider,
      Provider<UnusedDependency> secondaryProvider) {
    return new CaPasswordActivityInjector(presenter, unusedProvider, secondaryProvider);
  }

  @Override
  public void a(CaPasswordActivity instance) {
    // The order is fixed: presenter, then the k_2 value, then the UnusedDependency.
    c_2.c(instance, presenter.get());
    c_2.d(instance, unusedProvider.get());
    CoreActivityInjector.injectUnusedDependency(instance, secondaryProvider.get());
  }
}
