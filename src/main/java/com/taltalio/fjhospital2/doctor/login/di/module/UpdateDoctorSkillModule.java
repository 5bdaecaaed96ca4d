/*
 * Dagger module that supplies UpdateDoctorSkillModel wherever UpdateSkillContract.Model is
 * requested, with @Binds mapping the implementation to its interface and no factory method.
 */
package com.taltalio.fjhospital2.doctor.login.di.module;

import com.taltalio.fjhospital2.doctor.login.contract.UpdateSkillContract;
import com.taltalio.fjhospital2.doctor.login.mvp.model.UpdateDoctorSkillModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UpdateDoctorSkillModule {

    @Binds
    abstract UpdateSkillContract.Model bindUpdateDoctorSkillModel(UpdateDoctorSkillModel model);

}
