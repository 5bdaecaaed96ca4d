/*
 * Dagger component for CAEnterPersonalInfoActivity: the builder receives the
 * EnterPersonalInfoContract view and the AppComponent, and the resulting graph, using
 * EnterPersonalInfoModule, injects the activity.
 */
package com.taltalio.fjhospital2.doctor.ca.component;

import com.taltalio.fjhospital2.doctor.ca.module.EnterPersonalInfoModule;
import com.taltalio.fjhospital2.doctor.ca.ui.contract.EnterPersonalInfoContract;
import com.taltalio.fjhospital2.doctor.ca.mvp.ui.activity.CAEnterPersonalInfoActivity;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = EnterPersonalInfoModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface CAEnterPersonalInfoComponent {
    void inject(CAEnterPersonalInfoActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(EnterPersonalInfoContract.EnterPersonalInfoContractView view);

        /**
         * AppComponent is a component dependency, so the objects it exposes supply what this graph
         * does not build itself.
         */
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        CAEnterPersonalInfoComponent build();
    }
}
