/*
 * Declares the activity-scoped Dagger graph for CreateNewPrescribeActivity. It merges two modules,
 * CreateNewPrescribeModule and CommonBatchPrescribeModule, with the AppComponent dependency.
 */
package com.taltalio.fjhospital2.doctor.prescription.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.taltalio.fjhospital2.doctor.prescription.contract.CommonBatchPrescribeContract;
import com.taltalio.fjhospital2.doctor.prescription.contract.CreateNewPrescribeContract;
import com.taltalio.fjhospital2.doctor.prescription.di2.CommonBatchPrescribeModule;
import com.taltalio.fjhospital2.doctor.prescription.di2.CreateNewPrescribeModule;
import com.taltalio.fjhospital2.doctor.prescription.mvp.ui.activity.CreateNewPrescribeActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = {CreateNewPrescribeModule.class, CommonBatchPrescribeModule.class}, dependencies = AppComponent.class)
public interface CreateNewPrescribeComponent {
    void inject(CreateNewPrescribeActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Two views are bound, one for each contract, so objects from either module can ask for
         * their own contract's View2. Dagger requires both views and the app component before
         * build.
         */
        @BindsInstance
        Builder view(CreateNewPrescribeContract.View2 view);

        @BindsInstance
        Builder commonBatchView(CommonBatchPrescribeContract.View2 view);

        Builder appComponent(AppComponent appComponent);

        CreateNewPrescribeComponent build();
    }
}
