/*
 * Fills a MainActivity's presenter, Unused value and BaseDependency from three providers, calling
 * get() on each once per injectMembers call; MainActivity has no injected fields of its own here,
 * so only the base-class setters are used.
 */
package com.taltalio.fjhospital2.doctor.mvp.ui.activity;

import com.jess.arms.base.Unused;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.mvp.presenter.MainPresenter;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements dagger.MembersInjector<MainActivity> {
  private final Provider<MainPresenter> presenterProvider;

  private final Provider<Unused> commonProvider;

  private final Provider<BaseDependency> baseProvider;

  public MainActivity_MembersInjector(
      Provider<MainPresenter> presenterProvider,
      Provider<Unused> commonProvider,
      Provider<BaseDependency> baseProvider) {
    this.presenterProvider = presenterProvider;
    this.commonProvider = commonProvider;
    this.baseProvider = baseProvider;
  }

  public static dagger.MembersInjector<MainActivity> create(
      Provider<MainPresenter> presenterProvider,
      Provider<Unused> commonProvider,
      Provider<BaseDependency> baseProvider) {
    // The static factory and the constructor only store the providers, so nothing is resolved
    // until an activity instance is injected.
    return new MainActivity_MembersInjector(presenterProvider, commonProvider, baseProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Order follows the class hierarchy: BaseActivity fields first, then the YBaseActivity
    // dependency.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    com.jess.arms.base.BaseActivity_MembersInjector.injectMUnused(instance, commonProvider.get());
    YBaseActivityMembersInjector.injectBaseDependency(instance, baseProvider.get());
  }
}
