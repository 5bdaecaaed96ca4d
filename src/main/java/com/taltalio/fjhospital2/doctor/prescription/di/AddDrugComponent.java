/*
 * Declares the activity-scoped Dagger graph that injects AddDrugActivity, combining AddDrugModule
 * with objects exposed by the app-wide AppComponent. Its builder binds the activity's
 * AddDrugContract view and needs the app component, and Dagger requires both before build returns
 * a component.
 */
package com.taltalio.fjhospital2.doctor.prescription.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.taltalio.fjhospital2.doctor.prescription.contract.AddDrugContract;
import com.taltalio.fjhospital2.doctor.prescription.di2.AddDrugModule;
import com.taltalio.fjhospital2.doctor.prescription.mvp.ui.template.AddDrugActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AddDrugModule.class, dependencies = AppComponent.class)
public interface AddDrugComponent {
    void inject(AddDrugActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AddDrugContract.View2 view);

        Builder appComponent(AppComponent appComponent);

        AddDrugComponent build();
    }
}
