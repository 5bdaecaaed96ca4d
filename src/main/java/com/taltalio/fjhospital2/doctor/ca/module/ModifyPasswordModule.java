/*
 * Binds ModifyPasswordContract.ModifyPasswordContractModel to CAModifyPasswordModel, so Dagger
 * supplies that class wherever this contract model type is injected.
 */
package com.taltalio.fjhospital2.doctor.ca.module;

import com.taltalio.fjhospital2.doctor.ca.ui.contract.ModifyPasswordContract;
import com.taltalio.fjhospital2.doctor.ca.mvp.model.CAModifyPasswordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ModifyPasswordModule {

    @Binds
    abstract ModifyPasswordContract.ModifyPasswordContractModel bindModifyPasswordBuilder(CAModifyPasswordModel model);

}
