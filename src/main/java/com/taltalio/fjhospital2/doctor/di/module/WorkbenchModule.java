/*
 * Dagger module that binds OrderCountContract.Model to WorkbenchModel, so that model is injected
 * wherever the contract type is requested.
 */
package com.taltalio.fjhospital2.doctor.di.module;

import com.taltalio.fjhospital2.doctor.contract.OrderCountContract;
import com.taltalio.fjhospital2.doctor.mvp.model.WorkbenchModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WorkbenchModule {

    @Binds
    abstract OrderCountContract.Model bindWorkbenchModel(WorkbenchModel model);
}
