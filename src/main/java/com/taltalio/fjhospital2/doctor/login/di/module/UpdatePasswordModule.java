/*
 * Dagger module that supplies UpdatePasswordModel wherever UpdatePasswordContract.Model is
 * requested, with @Binds mapping the implementation to its interface and no factory method.
 */
package com.taltalio.fjhospital2.doctor.login.di.module;

import com.taltalio.fjhospital2.doctor.login.contract.UpdatePasswordContract;
import com.taltalio.fjhospital2.doctor.login.mvp.model.UpdatePasswordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UpdatePasswordModule {

    @Binds
    abstract UpdatePasswordContract.Model bindUpdatePasswordModel(UpdatePasswordModel model);

}
