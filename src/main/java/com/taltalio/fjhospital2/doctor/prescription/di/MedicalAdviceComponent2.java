/*
 * Declares the activity-scoped component that injects MedicalAdviceActivity, combining four
 * modules with an AppComponent dependency. Its builder takes the AppComponent plus four view
 * objects, one each for the upload, patient detail, medical advice and common batch prescribe
 * contracts.
 */
package com.taltalio.fjhospital2.doctor.prescription.di;

import com.taltalio.fjhospital2.doctor.core.contract.PatientDetailContract;
import com.taltalio.fjhospital2.doctor.core.contract.UploadContract;
import com.taltalio.fjhospital2.doctor.core.module.PatientDetailModule;
import com.taltalio.fjhospital2.doctor.core.module.UploadModule;
import com.taltalio.fjhospital2.doctor.prescription.di2.CommonBatchPrescribeModule;
import com.taltalio.fjhospital2.doctor.prescription.di2.MedicalAdviceModule;
import com.taltalio.fjhospital2.doctor.prescription.contract.CommonBatchPrescribeContract;
import com.taltalio.fjhospital2.doctor.prescription.contract.MedicalAdviceContract;
import com.taltalio.fjhospital2.doctor.prescription.mvp.ui.activity.MedicalAdviceActivity;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(dependencies = {com.jess.arms.di.component.AppComponent.class},
        modules = {MedicalAdviceModule.class, UploadModule.class, PatientDetailModule.class, CommonBatchPrescribeModule.class})
public interface MedicalAdviceComponent2 {
    void inject(MedicalAdviceActivity activity);

    @Component.Builder
    interface Builder {
        MedicalAdviceComponent2.Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        @BindsInstance
        Builder setUploadView(UploadContract.UploadView view);


        @BindsInstance
        Builder setPatientDetailView(PatientDetailContract.PatientDetailView view);

        @BindsInstance
        Builder setMedicalAdviceView(MedicalAdviceContract.View2 view);

        @BindsInstance
        Builder setCommonBatchPrescribeView(CommonBatchPrescribeContract.View2 view);

        MedicalAdviceComponent2 build();
    }
}
