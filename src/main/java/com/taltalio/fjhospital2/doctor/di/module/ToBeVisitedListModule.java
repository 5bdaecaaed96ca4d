/*
 * Dagger module that binds ConsultContract.Model to ToBeVisitedListModel, so that model is
 * injected wherever the contract type is requested.
 */
package com.taltalio.fjhospital2.doctor.di.module;

import com.taltalio.fjhospital2.doctor.contract.ConsultContract;
import com.taltalio.fjhospital2.doctor.mvp.model.ToBeVisitedListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ToBeVisitedListModule {

    @Binds
    abstract ConsultContract.Model bindToBeVisitedListModel(ToBeVisitedListModel model);
}
