/*
 * Dagger component for CAEnterNewPhoneActivity, built from an EnterNewPhoneContract view and an
 * AppComponent dependency, with bindings from EnterNewPhoneModule; inject then fills the
 * activity's members.
 */
package com.taltalio.fjhospital2.doctor.ca.component;

import com.taltalio.fjhospital2.doctor.ca.module.EnterNewPhoneModule;
import com.taltalio.fjhospital2.doctor.ca.ui.contract.EnterNewPhoneContract;
import com.taltalio.fjhospital2.doctor.ca.mvp.ui.activity.CAEnterNewPhoneActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Bindings marked with this same scope are kept once per component instance, so they live as long
 * as that component does.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = EnterNewPhoneModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface CAEnterNewPhoneComponent {
    void inject(CAEnterNewPhoneActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(EnterNewPhoneContract.EnterNewPhoneContractView view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        CAEnterNewPhoneComponent build();
    }
}
