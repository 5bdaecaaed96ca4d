/*
 * Populates an UpdateAvatarActivity with a presenter, an Unused value and a BaseDependency drawn
 * from three providers held in final fields. Nothing is resolved at construction. Injection pulls
 * each value in turn and passes it to the static setters of BaseActivity_MembersInjector and
 * YBaseActivityMembersInjector.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.ui.personal.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.Unused;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.login.mvp.presenter.UpdateAvatarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateAvatarActivityMembersInjector implements MembersInjector<UpdateAvatarActivity> {
  private final Provider<UpdateAvatarPresenter> presenterProvider;

  private final Provider<Unused> delegateProvider;

  private final Provider<BaseDependency> coreProvider;

  public UpdateAvatarActivityMembersInjector(Provider<UpdateAvatarPresenter> presenterProvider, Provider<Unused> delegateProvider, Provider<BaseDependency> coreProvider) {
    this.presenterProvider = presenterProvider;
    this.delegateProvider = delegateProvider;
    this.coreProvider = coreProvider;
  }

  /**
   * Only wraps the constructor. The providers stay unresolved until the activity is injected.
   */
  public static MembersInjector<UpdateAvatarActivity> create(Provider<UpdateAvatarPresenter> presenterProvider, Provider<Unused> delegateProvider, Provider<BaseDependency> coreProvider) {
    return new UpdateAvatarActivityMembersInjector(presenterProvider, delegateProvider, coreProvider);
  }

  @Override
  public void injectMembers(UpdateAvatarActivity instance) {
    // The fields are set in this order, one provider call each. A provider that throws leaves any
    // later field unset.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectMUnused(instance, delegateProvider.get());
    YBaseActivityMembersInjector.injectBaseDependency(instance, coreProvider.get());
  }
}
