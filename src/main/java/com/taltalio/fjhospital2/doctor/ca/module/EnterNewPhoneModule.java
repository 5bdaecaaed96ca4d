/*
 * Binds EnterNewPhoneContract.EnterNewPhoneContractModel to CAEnterNewPhoneModel, so Dagger
 * supplies that class wherever the contract model type is injected.
 */
package com.taltalio.fjhospital2.doctor.ca.module;

import com.taltalio.fjhospital2.doctor.ca.ui.contract.EnterNewPhoneContract;
import com.taltalio.fjhospital2.doctor.ca.mvp.model.CAEnterNewPhoneModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class EnterNewPhoneModule {

    @Binds
    abstract EnterNewPhoneContract.EnterNewPhoneContractModel bindEnterNewPhoneBuilder(CAEnterNewPhoneModel model);

}
