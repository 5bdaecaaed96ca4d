/*
 * Declares the activity-scoped component that injects PrescriptionHistoryActivity from an
 * AppComponent dependency and PrescriptionHistoryModule, with the history view supplied as a bound
 * instance.
 */
package com.taltalio.fjhospital2.doctor.prescription.di;

import com.taltalio.fjhospital2.doctor.prescription.di2.PrescriptionHistoryModule;
import com.taltalio.fjhospital2.doctor.prescription.contract.PrescriptionHistoryContract;
import com.taltalio.fjhospital2.doctor.prescription.mvp.ui.prescription.activity.PrescriptionHistoryActivity;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(dependencies = {com.jess.arms.di.component.AppComponent.class},
        modules = {PrescriptionHistoryModule.class})
public interface PrescriptionHistoryComponent {
    void inject(PrescriptionHistoryActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The bound view becomes the presenter's view. DaggerPrescriptionHistoryComponent's
         * build() rejects a missing one, and its setter rejects null at once.
         */
        @BindsInstance
        PrescriptionHistoryComponent.Builder setPrescriptionHistoryView(PrescriptionHistoryContract.View2 view);

        PrescriptionHistoryComponent.Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        PrescriptionHistoryComponent build();
    }
}
