/*
 * Dagger members injector for WorkbenchFragment. It holds three providers and, on injectMembers,
 * writes the presenter, an Unused value and a BaseDependency into the fragment through static
 * helper methods. It asks each provider for a value on every call.
 */
package com.taltalio.fjhospital2.doctor.mvp.ui.workbench.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.base.Unused;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.BaseFragmentMembersInjector;
import com.taltalio.fjhospital2.doctor.mvp.presenter.WorkbenchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkbenchFragment_MembersInjector implements MembersInjector<WorkbenchFragment> {
  private final Provider<WorkbenchPresenter> presenterProvider;

  private final Provider<Unused> secondaryProvider;

  private final Provider<BaseDependency> tertiaryProvider;

  /**
   * The parameters map in order to the presenter, Unused and BaseDependency providers.
   */
  public WorkbenchFragment_MembersInjector(Provider<WorkbenchPresenter> mPresenterProvider, Provider<Unused> mUnusedProvider, Provider<BaseDependency> mUnusedProvider2) {
    this.presenterProvider = mPresenterProvider;
    this.secondaryProvider = mUnusedProvider;
    this.tertiaryProvider = mUnusedProvider2;
  }

  public static MembersInjector<WorkbenchFragment> create(Provider<WorkbenchPresenter> mPresenterProvider, Provider<Unused> mUnusedProvider, Provider<BaseDependency> mUnusedProvider2) {
    return new WorkbenchFragment_MembersInjector(mPresenterProvider, mUnusedProvider, mUnusedProvider2);
  }

  @Override
  public void injectMembers(WorkbenchFragment instance) {
    // The presenter is set first, then the two base fields. Whether each get returns a new or a
    // shared instance depends on how its provider is bound.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectMUnused(instance, secondaryProvider.get());
    BaseFragmentMembersInjector.injectBaseDependency(instance, tertiaryProvider.get());
  }
}
