/*
 * Declares the activity-scoped graph for PersonalInfoActivity, from PersonalInfoModule and the
 * services AppComponent exposes.
 */
package com.taltalio.fjhospital2.doctor.login.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.taltalio.fjhospital2.doctor.login.contract.LogoutContract;
import com.taltalio.fjhospital2.doctor.login.di.module.PersonalInfoModule;
import com.taltalio.fjhospital2.doctor.login.mvp.ui.personal.activity.PersonalInfoActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 个人信息
 */
@ActivityScope
@Component(modules = PersonalInfoModule.class, dependencies = AppComponent.class)
public interface PersonalInfoComponent2 {
    /**
     * Injects the activity's fields.
     */
    void inject(PersonalInfoActivity activity);

    /**
     * The view is a LogoutContract.View2 bound as an instance, and it is required together with
     * AppComponent before build.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(LogoutContract.View2 view);
        Builder appComponent(AppComponent appComponent);
        PersonalInfoComponent2 build();
    }
}
