/*
 * Dagger members injector for PatientActivity. It holds three providers, and injectMembers stores
 * on the activity the value each one gives, through the static helpers of the base activity
 * injectors.
 */
package com.taltalio.fjhospital2.doctor.mvp.ui.patient;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.Unused;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.mvp.presenter.PatientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each injectMembers call takes one value from each provider, in order: presenter, Unused,
 * BaseDependency.
 */
public final class PatientActivityMembersInjector implements MembersInjector<PatientActivity> {
  private final Provider<PatientPresenter> presenterProvider;

  /**
   * Supplies the Unused value; it is filled from the constructor's mUnusedProvider argument.
   */
  private final Provider<Unused> appManagerProvider;

  /**
   * Supplies the BaseDependency; it is filled from the constructor's mUnusedProvider2 argument.
   */
  private final Provider<BaseDependency> baseProvider;

  public PatientActivityMembersInjector(
      Provider<PatientPresenter> mPresenterProvider,
      Provider<Unused> mUnusedProvider,
      Provider<BaseDependency> mUnusedProvider2) {
    this.presenterProvider = mPresenterProvider;
    this.appManagerProvider = mUnusedProvider;
    this.baseProvider = mUnusedProvider2;
  }

  /**
   * Same as calling the constructor with the same three providers in the same order.
   */
  public static MembersInjector<PatientActivity> create(
      Provider<PatientPresenter> mPresenterProvider,
      Provider<Unused> mUnusedProvider,
      Provider<BaseDependency> mUnusedProvider2) {
    return new PatientActivityMembersInjector(mPresenterProvider, mUnusedProvider, mUnusedProvider2);
  }

  @Override
  public void injectMembers(PatientActivity instance) {
    // The presenter is stored first, before any other injected value.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectMUnused(instance, appManagerProvider.get());
    // BaseDependency goes through the YBaseActivity injector, after the two BaseActivity_MembersInjector calls.
    YBaseActivityMembersInjector.injectBaseDependency(instance, baseProvider.get());
  }
}
