/*
 * Dagger module that satisfies requests for PatientContract.Model with a PatientModel instance
 * through an abstract @Binds method.
 */
package com.taltalio.fjhospital2.doctor.di.module;

import com.taltalio.fjhospital2.doctor.contract.PatientContract;
import com.taltalio.fjhospital2.doctor.mvp.model.PatientModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PatientModule {

    @Binds
    abstract PatientContract.Model bindPatientModel(PatientModel model);

}
