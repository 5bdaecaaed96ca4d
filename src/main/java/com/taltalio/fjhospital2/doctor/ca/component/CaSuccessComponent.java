/*
 * Dagger component for CaSuccessActivity: the builder accepts the CaSuccessContract view and the
 * AppComponent, then injects the activity with bindings from CaSuccessBindingModule.
 */
package com.taltalio.fjhospital2.doctor.ca.component;

import com.taltalio.fjhospital2.doctor.ca.module.CaSuccessBindingModule;
import com.taltalio.fjhospital2.doctor.ca.ui.contract.CaSuccessContract;
import com.taltalio.fjhospital2.doctor.ca.mvp.ui.activity.CaSuccessActivity;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = CaSuccessBindingModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface CaSuccessComponent {
    /**
     * Takes an activity that already exists and sets its injectable members from this graph.
     */
    void inject(CaSuccessActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CaSuccessContract.CaSuccessContractView view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        CaSuccessComponent build();
    }
}
