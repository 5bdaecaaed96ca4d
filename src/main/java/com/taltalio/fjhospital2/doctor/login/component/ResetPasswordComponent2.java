/*
 * Declares the activity-scoped graph for ResetPasswordActivity, combining ResetPasswordModule with
 * what AppComponent exposes.
 */
package com.taltalio.fjhospital2.doctor.login.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.taltalio.fjhospital2.doctor.login.contract.ResetPasswordContract;
import com.taltalio.fjhospital2.doctor.login.di.module.ResetPasswordModule;
import com.taltalio.fjhospital2.doctor.login.mvp.ui.login.activity.ResetPasswordActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 登录相关component
 */
@ActivityScope
@Component(modules = ResetPasswordModule.class, dependencies = AppComponent.class)
public interface ResetPasswordComponent2 {
    /**
     * Injects the activity's fields.
     */
    void inject(ResetPasswordActivity activity);

    /**
     * The caller binds a ResetPasswordContract.View2 instance and the AppComponent dependency,
     * then builds.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ResetPasswordContract.View2 view);

        Builder appComponent(AppComponent appComponent);
        ResetPasswordComponent2 build();
    }
}
