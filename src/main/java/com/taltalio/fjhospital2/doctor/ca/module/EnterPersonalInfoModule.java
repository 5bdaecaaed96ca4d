/*
 * Binds EnterPersonalInfoContract.EnterPersonalInfoContractModel to CAEnterPersonalInfoModel, so
 * Dagger supplies that class wherever this contract model type is injected.
 */
package com.taltalio.fjhospital2.doctor.ca.module;

import com.taltalio.fjhospital2.doctor.ca.ui.contract.EnterPersonalInfoContract;
import com.taltalio.fjhospital2.doctor.ca.mvp.model.CAEnterPersonalInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class EnterPersonalInfoModule {

    @Binds
    abstract EnterPersonalInfoContract.EnterPersonalInfoContractModel bindEnterPersonalInfoBuilder(CAEnterPersonalInfoModel model);

}
