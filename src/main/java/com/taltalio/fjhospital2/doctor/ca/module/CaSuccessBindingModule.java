/*
 * Binds CaSuccessContract.CaSuccessContractModel to CaSuccessModel, so Dagger supplies a
 * CaSuccessModel wherever that contract model type is requested.
 */
package com.taltalio.fjhospital2.doctor.ca.module;

import com.taltalio.fjhospital2.doctor.ca.ui.contract.CaSuccessContract;
import com.taltalio.fjhospital2.doctor.ca.mvp.model.CaSuccessModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CaSuccessBindingModule {

    @Binds
    abstract CaSuccessContract.CaSuccessContractModel bindCaSuccessBuilder(CaSuccessModel model);


}
