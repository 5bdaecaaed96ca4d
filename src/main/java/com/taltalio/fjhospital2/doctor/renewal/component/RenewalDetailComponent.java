/*
 * Declares the activity-scoped graph for RenewalDetailActivity on top of AppComponent, with
 * RenewalDetailModule binding the detail model. The AppComponent and the detail view must both be
 * set before build(); inject() then fills the activity's injectable members.
 */
package com.taltalio.fjhospital2.doctor.renewal.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.taltalio.fjhospital2.doctor.renewal.contract.RenewalDetailContract;
import com.taltalio.fjhospital2.doctor.renewal.module.RenewalDetailModule;
import com.taltalio.fjhospital2.doctor.renewal.mvp.ui.renewal.activity.RenewalDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {RenewalDetailModule.class})
public interface RenewalDetailComponent {

  void inject(RenewalDetailActivity activity);
  @Component.Builder
  interface RenewalDetailComponentBuilder {
    RenewalDetailComponentBuilder appComponent(AppComponent appComponent);

    /**
     * Passing the view here makes it injectable without any module method providing it.
     */
    @BindsInstance
    RenewalDetailComponentBuilder view(RenewalDetailContract.RenewalDetailContractView view);

    RenewalDetailComponent build();
  }
}
