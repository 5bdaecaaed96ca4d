/*
 * Binds CaCheckContract.CaCheckContractModel to CaCheckModel, so Dagger injects that class
 * wherever the contract model is requested.
 */
package com.taltalio.fjhospital2.doctor.ca.module;

import com.taltalio.fjhospital2.doctor.ca.ui.contract.CaCheckContract;
import com.taltalio.fjhospital2.doctor.ca.mvp.model.CaCheckModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CaCheckModule {

    @Binds
    abstract CaCheckContract.CaCheckContractModel bindCaCheckBuilder(CaCheckModel model);
}
