/*
 * Declares the activity-scoped component for PrescribeDetailActivity. It combines
 * PrescribeDetailModule and AddPrescriptionModule, so one activity receives both a
 * prescribe-detail presenter and an add-prescription presenter.
 */
package com.taltalio.fjhospital2.doctor.prescription.di;

import com.taltalio.fjhospital2.doctor.prescription.di2.AddPrescriptionModule;
import com.taltalio.fjhospital2.doctor.prescription.di2.PrescribeDetailModule;
import com.taltalio.fjhospital2.doctor.prescription.contract.AddPrescriptionContract;
import com.taltalio.fjhospital2.doctor.prescription.contract.PrescribeDetailContract;
import com.taltalio.fjhospital2.doctor.prescription.mvp.ui.activity.PrescribeDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(dependencies = {com.jess.arms.di.component.AppComponent.class}, modules = {PrescribeDetailModule.class, AddPrescriptionModule.class})
public interface PrescribeDetailComponent {
    void inject(PrescribeDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Supplies the AppComponent as a dependency; its values reach the models and presenters
         * through provider wrappers.
         */
        PrescribeDetailComponent.Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        /**
         * Both views are bound as instances. DaggerPrescribeDetailComponent's build() throws
         * IllegalStateException if either one, or the AppComponent, was never set.
         */
        @BindsInstance
        PrescribeDetailComponent.Builder setPrescribeDetailView(PrescribeDetailContract.View2 view);

        @BindsInstance
        PrescribeDetailComponent.Builder setAddPrescriptionView(AddPrescriptionContract.View2 view);

        PrescribeDetailComponent build();
    }
}
