/*
 * Dagger component for CaPasswordActivity: the builder takes a CaPasswordContract view and the
 * AppComponent, and the graph, built with CaPasswordBindingModule, injects the activity.
 */
package com.taltalio.fjhospital2.doctor.ca.component;

import com.taltalio.fjhospital2.doctor.ca.module.CaPasswordBindingModule;
import com.taltalio.fjhospital2.doctor.ca.ui.contract.CaPasswordContract;
import com.taltalio.fjhospital2.doctor.ca.mvp.ui.activity.CaPasswordActivity;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = CaPasswordBindingModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface CaPasswordComponent {
    void inject(CaPasswordActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The given view becomes the single CaPasswordContractView instance in this graph.
         */
        @BindsInstance
        Builder view(CaPasswordContract.CaPasswordContractView view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        CaPasswordComponent build();
    }
}
