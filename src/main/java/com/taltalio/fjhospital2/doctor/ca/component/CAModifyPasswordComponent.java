/*
 * Dagger component for CAModifyPasswordActivity: the builder takes the ModifyPasswordContract view
 * and the AppComponent, and inject fills the activity using ModifyPasswordModule's bindings.
 */
package com.taltalio.fjhospital2.doctor.ca.component;

import com.taltalio.fjhospital2.doctor.ca.module.ModifyPasswordModule;
import com.taltalio.fjhospital2.doctor.ca.ui.contract.ModifyPasswordContract;
import com.taltalio.fjhospital2.doctor.ca.mvp.ui.activity.CAModifyPasswordActivity;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = ModifyPasswordModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface CAModifyPasswordComponent {
    void inject(CAModifyPasswordActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ModifyPasswordContract.ModifyPasswordContractView view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        /**
         * Call last: both the view and the AppComponent have to be supplied before the component
         * can be built.
         */
        CAModifyPasswordComponent build();
    }
}
