/*
 * Dagger component for CAActivity: its builder takes the activity's view and the AppComponent it
 * depends on, and inject fills the activity from CaModule's bindings.
 */
package com.taltalio.fjhospital2.doctor.ca.component;

import com.taltalio.fjhospital2.doctor.ca.module.CaModule;
import com.taltalio.fjhospital2.doctor.ca.ui.contract.CaContract;
import com.taltalio.fjhospital2.doctor.ca.mvp.ui.activity.CAActivity;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = CaModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface CAComponent {
    void inject(CAActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds this exact view object into the graph, so anything that needs CaContractView
         * receives it, not a new instance.
         */
        @BindsInstance
        Builder view(CaContract.CaContractView view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        CAComponent build();
    }
}
