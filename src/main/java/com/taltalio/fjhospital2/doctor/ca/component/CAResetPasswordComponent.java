/*
 * Dagger component for CAResetPasswordActivity, assembled from a ResetPasswordContract view and
 * the AppComponent dependency, with ResetPasswordModule providing the bindings used to inject the
 * activity.
 */
package com.taltalio.fjhospital2.doctor.ca.component;

import com.taltalio.fjhospital2.doctor.ca.module.ResetPasswordModule;
import com.taltalio.fjhospital2.doctor.ca.ui.contract.ResetPasswordContract;
import com.taltalio.fjhospital2.doctor.ca.mvp.ui.activity.CAResetPasswordActivity;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = ResetPasswordModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface CAResetPasswordComponent {
    void inject(CAResetPasswordActivity activity);

    /**
     * Dagger implements this builder; its two setters may be called in either order before
     * build().
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ResetPasswordContract.ResetPasswordContractView view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        CAResetPasswordComponent build();
    }
}
