/*
 * Binds CaContract.CaContractModel to CAModel, so Dagger injects that class wherever the contract
 * model is requested.
 */
package com.taltalio.fjhospital2.doctor.ca.module;

import com.taltalio.fjhospital2.doctor.ca.ui.contract.CaContract;
import com.taltalio.fjhospital2.doctor.ca.mvp.model.CAModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CaModule {

    @Binds
    abstract CaContract.CaContractModel bindCaBuilder(CAModel model);


}
