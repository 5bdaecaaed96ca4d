/*
 * Binds CaPasswordContract.CaPasswordContractModel to CaPasswordModel, so Dagger supplies a
 * CaPasswordModel wherever that contract model type is requested.
 */
package com.taltalio.fjhospital2.doctor.ca.module;

import com.taltalio.fjhospital2.doctor.ca.ui.contract.CaPasswordContract;
import com.taltalio.fjhospital2.doctor.ca.mvp.model.CaPasswordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CaPasswordBindingModule {

    @Binds
    abstract CaPasswordContract.CaPasswordContractModel bindCaPasswordBuilder(CaPasswordModel model);
}
