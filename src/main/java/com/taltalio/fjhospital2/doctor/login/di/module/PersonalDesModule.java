/*
 * Dagger module that supplies PersonalDesModel wherever CodeVerifyContract.Model is requested, so
 * Dagger must be able to build PersonalDesModel.
 */
package com.taltalio.fjhospital2.doctor.login.di.module;

import com.taltalio.fjhospital2.doctor.login.contract.CodeVerifyContract;
import com.taltalio.fjhospital2.doctor.login.mvp.model.PersonalDesModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PersonalDesModule {

    @Binds
    abstract CodeVerifyContract.Model bindPersonalDesModel(PersonalDesModel personalDesModel);
}
