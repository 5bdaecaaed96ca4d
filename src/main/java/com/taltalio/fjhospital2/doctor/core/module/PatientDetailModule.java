/*
 * Dagger module that binds the PatientDetailApi model interface to PatientDetailModel, so
 * injection sites receive that implementation without a hand-written provider.
 */
package com.taltalio.fjhospital2.doctor.core.module;

import com.taltalio.fjhospital2.doctor.core.contract.PatientDetailContract;
import com.taltalio.fjhospital2.doctor.core.mvp.model.PatientDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PatientDetailModule {
    @Binds
    abstract PatientDetailContract.PatientDetailApi bindPatientDetailApi(PatientDetailModel bean);
}
