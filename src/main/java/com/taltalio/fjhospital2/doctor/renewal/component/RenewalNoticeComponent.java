/*
 * Declares the activity-scoped graph for RenewalNoticeActivity on top of AppComponent, with
 * RenewalNoticeModule binding the notice model. Set the AppComponent and the notice view before
 * build(); inject() then fills the activity's injectable members.
 */
package com.taltalio.fjhospital2.doctor.renewal.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.taltalio.fjhospital2.doctor.renewal.contract.NoticeRenewalContract;
import com.taltalio.fjhospital2.doctor.renewal.module.RenewalNoticeModule;
import com.taltalio.fjhospital2.doctor.renewal.mvp.ui.renewal.activity.RenewalNoticeActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {RenewalNoticeModule.class})
public interface RenewalNoticeComponent {

  void inject(RenewalNoticeActivity activity);
  @Component.Builder
  interface RenewalNoticeComponentBuilder {
    RenewalNoticeComponentBuilder appComponent(AppComponent appComponent);

    /**
     * Binds this exact view object, so it needs no provider method in the module.
     */
    @BindsInstance
    RenewalNoticeComponentBuilder view(NoticeRenewalContract.NoticeContractView view);

    RenewalNoticeComponent build();
  }
}
