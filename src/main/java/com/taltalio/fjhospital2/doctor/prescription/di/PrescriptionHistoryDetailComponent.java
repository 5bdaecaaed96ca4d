/*
 * Declares the activity-scoped component that injects PrescriptionHistoryDetailActivity from an
 * AppComponent dependency and PrescriptionHistoryDetailModule, with the detail view bound as an
 * instance.
 */
package com.taltalio.fjhospital2.doctor.prescription.di;

import com.taltalio.fjhospital2.doctor.prescription.di2.PrescriptionHistoryDetailModule;
import com.taltalio.fjhospital2.doctor.prescription.contract.PrescriptionHistoryDetailContract;
import com.taltalio.fjhospital2.doctor.prescription.mvp.ui.prescription.activity.PrescriptionHistoryDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(dependencies = {com.jess.arms.di.component.AppComponent.class},
        modules = {PrescriptionHistoryDetailModule.class})
public interface PrescriptionHistoryDetailComponent {
    void inject(PrescriptionHistoryDetailActivity activity);

    @Component.Builder
    interface Builder{
        PrescriptionHistoryDetailComponent.Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        /**
         * The bound view is handed to the presenter. Leaving it unset makes build() throw
         * IllegalStateException, and passing null throws NullPointerException.
         */
        @BindsInstance
        PrescriptionHistoryDetailComponent.Builder setPrescriptionHistoryDetailView(PrescriptionHistoryDetailContract.View2 view);

        PrescriptionHistoryDetailComponent build();
    }
}
