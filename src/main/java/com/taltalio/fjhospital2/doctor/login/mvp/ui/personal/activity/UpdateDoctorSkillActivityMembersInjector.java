/*
 * Injects an UpdateDoctorSkillActivity with its presenter, an Unused value and a BaseDependency.
 * The three providers are stored on construction. On each injectMembers call they are asked for
 * values, which the static helpers of the base-activity injectors write into the activity. The
 * presenter set here is the mPresenter that the activity's confirm handler later uses.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.ui.personal.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.Unused;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.login.mvp.presenter.UpdateDoctorSkillPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateDoctorSkillActivityMembersInjector implements MembersInjector<UpdateDoctorSkillActivity> {
  private final Provider<UpdateDoctorSkillPresenter> presenterProvider;

  private final Provider<Unused> delegateProvider;

  private final Provider<BaseDependency> coreProvider;

  public UpdateDoctorSkillActivityMembersInjector(Provider<UpdateDoctorSkillPresenter> presenterProvider, Provider<Unused> delegateProvider, Provider<BaseDependency> coreProvider) {
    this.presenterProvider = presenterProvider;
    this.delegateProvider = delegateProvider;
    this.coreProvider = coreProvider;
  }

  /**
   * Thin factory over the constructor. Provider resolution is deferred until injection.
   */
  public static MembersInjector<UpdateDoctorSkillActivity> create(Provider<UpdateDoctorSkillPresenter> presenterProvider, Provider<Unused> delegateProvider, Provider<BaseDependency> coreProvider) {
    return new UpdateDoctorSkillActivityMembersInjector(presenterProvider, delegateProvider, coreProvider);
  }

  @Override
  public void injectMembers(UpdateDoctorSkillActivity instance) {
    // Presenter, then the Unused value, then the BaseDependency, one get per provider per call.
    // This must complete before the activity's handlers touch mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectMUnused(instance, delegateProvider.get());
    YBaseActivityMembersInjector.injectBaseDependency(instance, coreProvider.get());
  }
}
