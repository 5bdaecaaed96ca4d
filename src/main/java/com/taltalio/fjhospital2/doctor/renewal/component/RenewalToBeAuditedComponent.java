/*
 * Declares the activity-scoped graph for RenewalToBeAuditedActivity on top of AppComponent. It
 * installs RejectRenewalModule, so it shares the update model binding and the view contract with
 * RejectRenewalComponent. RenewalToBeAuditedComponentImpl in this package implements it.
 */
package com.taltalio.fjhospital2.doctor.renewal.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.taltalio.fjhospital2.doctor.renewal.contract.RenewalUpdateContract;
import com.taltalio.fjhospital2.doctor.renewal.module.RejectRenewalModule;
import com.taltalio.fjhospital2.doctor.renewal.mvp.ui.renewal.activity.RenewalToBeAuditedActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {RejectRenewalModule.class})
public interface RenewalToBeAuditedComponent {

  void inject(RenewalToBeAuditedActivity activity);

  @Component.Builder
  interface RenewalToBeAuditedComponentBuilder {
    RenewalToBeAuditedComponentBuilder appComponent(AppComponent appComponent);

    /**
     * The view set here is handed out unchanged to whatever asks for the update view.
     */
    @BindsInstance
    RenewalToBeAuditedComponentBuilder view(RenewalUpdateContract.RenewalUpdateContractView view);

    RenewalToBeAuditedComponent build();
  }
}
