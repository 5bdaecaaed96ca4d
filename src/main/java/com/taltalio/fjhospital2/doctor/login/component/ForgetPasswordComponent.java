/*
 * Declares the activity-scoped graph for ForgetPasswordActivity, using CheckCodeModule's bindings
 * together with what AppComponent exposes.
 */
package com.taltalio.fjhospital2.doctor.login.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.taltalio.fjhospital2.doctor.core.contract.CountContract;
import com.taltalio.fjhospital2.doctor.login.contract.ForgetPasswordContract;
import com.taltalio.fjhospital2.doctor.login.di.module.CheckCodeModule;
import com.taltalio.fjhospital2.doctor.login.mvp.ui.login.activity.ForgetPasswordActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 登录相关component
 */
@ActivityScope
@Component(modules = CheckCodeModule.class, dependencies = AppComponent.class)
public interface ForgetPasswordComponent {
    /**
     * Fills the injectable members of the given activity.
     */
    void inject(ForgetPasswordActivity activity);

    /**
     * Two instances are bound directly, a ForgetPasswordContract.View2 and a
     * CountContract.CountView, and both must be set along with AppComponent before build.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ForgetPasswordContract.View2 model);

        @BindsInstance
        //绑定CoreModule
        Builder activity(CountContract.CountView module);
        Builder appComponent(AppComponent appComponent);
        ForgetPasswordComponent build();
    }
}
