/*
 * Dagger module that supplies PersonalModel wherever DoctorDetailContract.Model is requested.
 * Because it is abstract, it holds only the binding and no instance code.
 */
package com.taltalio.fjhospital2.doctor.login.di.module;

import com.taltalio.fjhospital2.doctor.login.contract.DoctorDetailContract;
import com.taltalio.fjhospital2.doctor.login.mvp.model.PersonalModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PersonalModule {

    @Binds
    abstract DoctorDetailContract.Model bindPersonalModel(PersonalModel model);

}
