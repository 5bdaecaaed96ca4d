/*
 * Declares the activity-scoped Dagger graph that injects AddPrescriptionActivity from
 * AddPrescriptionModule and the app-wide AppComponent.
 */
package com.taltalio.fjhospital2.doctor.prescription.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.taltalio.fjhospital2.doctor.prescription.contract.AddPrescriptionContract;
import com.taltalio.fjhospital2.doctor.prescription.di2.AddPrescriptionModule;
import com.taltalio.fjhospital2.doctor.prescription.mvp.ui.activity.AddPrescriptionActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AddPrescriptionModule.class, dependencies = AppComponent.class)
public interface AddPrescriptionComponent {
    void inject(AddPrescriptionActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AddPrescriptionContract.View2 view);

        /**
         * The app component is a component dependency: only the objects it exposes through its
         * methods are visible here, and it must be set before build.
         */
        Builder appComponent(AppComponent appComponent);

        AddPrescriptionComponent build();
    }
}
