/*
 * Declares the activity-scoped graph for UpdatePasswordActivity, using UpdatePasswordModule and
 * AppComponent. DaggerUpdatePasswordComponent implements this interface.
 */
package com.taltalio.fjhospital2.doctor.login.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.taltalio.fjhospital2.doctor.login.contract.UpdatePasswordContract;
import com.taltalio.fjhospital2.doctor.login.di.module.UpdatePasswordModule;
import com.taltalio.fjhospital2.doctor.login.mvp.ui.personal.activity.UpdatePasswordActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * UpdatePassword相关Component
 */
@ActivityScope
@Component(modules = UpdatePasswordModule.class, dependencies = AppComponent.class)
public interface UpdatePasswordComponent {
    /**
     * The implementation sets the presenter, Unused and BaseDependency on the activity.
     */
    void inject(UpdatePasswordActivity activity);

    /**
     * Null arguments are rejected by the setters, and build fails with IllegalStateException if
     * either input is left unset.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(UpdatePasswordContract.View2 view);
        Builder appComponent(AppComponent appComponent);
        UpdatePasswordComponent build();
    }
}
