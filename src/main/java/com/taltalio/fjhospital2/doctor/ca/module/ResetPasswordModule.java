/*
 * Binds ResetPasswordContract.ResetPasswordContractModel to CAResetPasswordModel, so Dagger
 * supplies that class wherever the contract model type is injected.
 */
package com.taltalio.fjhospital2.doctor.ca.module;

import com.taltalio.fjhospital2.doctor.ca.ui.contract.ResetPasswordContract;
import com.taltalio.fjhospital2.doctor.ca.mvp.model.CAResetPasswordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ResetPasswordModule {

    @Binds
    abstract ResetPasswordContract.ResetPasswordContractModel bindResetPasswordBuilder(CAResetPasswordModel model);

}
