/*
 * Declares the activity-scoped graph for LoginActivity, combining LoginModule bindings with the
 * services AppComponent exposes.
 */
package com.taltalio.fjhospital2.doctor.login.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.taltalio.fjhospital2.doctor.login.contract.LoginContract;
import com.taltalio.fjhospital2.doctor.login.di.module.LoginModule;
import com.taltalio.fjhospital2.doctor.login.mvp.ui.login.activity.LoginActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 登录相关component
 */
@ActivityScope
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
public interface LoginComponent {
    /**
     * Fills the activity's injectable members.
     */
    void inject(LoginActivity activity);

    /**
     * The LoginContract.View2 is bound as an instance, so it and AppComponent must both be
     * supplied before build.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(LoginContract.View2 view);
        Builder appComponent(AppComponent appComponent);
        LoginComponent build();
    }
}
