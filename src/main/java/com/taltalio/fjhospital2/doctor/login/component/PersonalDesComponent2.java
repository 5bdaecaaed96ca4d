/*
 * Declares the activity-scoped graph for PersonalDesActivity, built from PersonalDesModule plus
 * the services AppComponent exposes.
 */
package com.taltalio.fjhospital2.doctor.login.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.taltalio.fjhospital2.doctor.login.contract.CodeVerifyContract;
import com.taltalio.fjhospital2.doctor.login.di.module.PersonalDesModule;
import com.taltalio.fjhospital2.doctor.login.mvp.ui.personal.activity.PersonalDesActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * PersonalDes相关component
 */
@ActivityScope
@Component(modules = PersonalDesModule.class, dependencies = AppComponent.class)
public interface PersonalDesComponent2 {
    /**
     * Injects the activity's fields.
     */
    void inject(PersonalDesActivity activity);

    /**
     * The view is a CodeVerifyContract.View2 bound as an instance, and both it and AppComponent
     * are required before build.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CodeVerifyContract.View2 view);
        Builder appComponent(AppComponent appComponent);
        PersonalDesComponent2 build();
    }
}
