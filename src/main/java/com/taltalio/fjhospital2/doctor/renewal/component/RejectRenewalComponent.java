/*
 * Declares the activity-scoped graph for RejectRenewalActivity, built on the shared AppComponent,
 * with RejectRenewalModule supplying the model binding. Both builder calls must happen before
 * build(); inject() then fills the activity's injectable members from that graph.
 */
package com.taltalio.fjhospital2.doctor.renewal.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.taltalio.fjhospital2.doctor.renewal.contract.RenewalUpdateContract;
import com.taltalio.fjhospital2.doctor.renewal.module.RejectRenewalModule;
import com.taltalio.fjhospital2.doctor.renewal.mvp.ui.renewal.activity.RejectRenewalActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {RejectRenewalModule.class})
public interface RejectRenewalComponent {

  void inject(RejectRenewalActivity activity);

  @Component.Builder
  interface RejectRenewalComponentBuilder {
    RejectRenewalComponentBuilder appComponent(AppComponent appComponent);

    /**
     * Binds this exact view object, so whatever in the graph asks for the update view receives it.
     */
    @BindsInstance
    RejectRenewalComponentBuilder view(RenewalUpdateContract.RenewalUpdateContractView view);

    RejectRenewalComponent build();
  }
}
