/*
 * Declares the activity-scoped graph for UpdateDoctorSkillActivity, using UpdateDoctorSkillModule
 * and AppComponent. DaggerUpdateDoctorSkillComponent implements this interface.
 */
package com.taltalio.fjhospital2.doctor.login.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.taltalio.fjhospital2.doctor.login.contract.UpdateSkillContract;
import com.taltalio.fjhospital2.doctor.login.di.module.UpdateDoctorSkillModule;
import com.taltalio.fjhospital2.doctor.login.mvp.ui.personal.activity.UpdateDoctorSkillActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 完善擅长
 */
@ActivityScope
@Component(modules = UpdateDoctorSkillModule.class, dependencies = AppComponent.class)
public interface UpdateDoctorSkillComponent {
    /**
     * The implementation fills in the presenter, Unused and BaseDependency.
     */
    void inject(UpdateDoctorSkillActivity activity);

    /**
     * Both the view and AppComponent are mandatory, because build throws IllegalStateException if
     * either is missing.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(UpdateSkillContract.View2 view);
        Builder appComponent(AppComponent appComponent);
        UpdateDoctorSkillComponent build();
    }
}
