/*
 * Dagger module that supplies PersonalInfoModel wherever LogoutContract.Model is requested, so the
 * logout model comes from this binding.
 */
package com.taltalio.fjhospital2.doctor.login.di.module;

import com.taltalio.fjhospital2.doctor.login.contract.LogoutContract;
import com.taltalio.fjhospital2.doctor.login.mvp.model.PersonalInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PersonalInfoModule {

    @Binds
    abstract LogoutContract.Model bindPersonalInfoModel(PersonalInfoModel model);

}
