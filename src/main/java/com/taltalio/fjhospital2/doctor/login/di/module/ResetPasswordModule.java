/*
 * Dagger module that supplies ResetPasswordModel wherever ResetPasswordContract.Model is
 * requested, with @Binds mapping the implementation to its interface and no factory method.
 */
package com.taltalio.fjhospital2.doctor.login.di.module;

import com.taltalio.fjhospital2.doctor.login.contract.ResetPasswordContract;
import com.taltalio.fjhospital2.doctor.login.mvp.model.ResetPasswordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ResetPasswordModule {

    @Binds
    abstract ResetPasswordContract.Model bindResetPasswordModel(ResetPasswordModel model);

}
