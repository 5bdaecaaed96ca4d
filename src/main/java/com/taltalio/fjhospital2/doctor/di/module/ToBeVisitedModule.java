/*
 * Dagger module that binds ReservationContract.Model to ToBeVisitedModel, so that model is
 * injected wherever the contract type is requested.
 */
package com.taltalio.fjhospital2.doctor.di.module;

import com.taltalio.fjhospital2.doctor.contract.ReservationContract;
import com.taltalio.fjhospital2.doctor.mvp.model.ToBeVisitedModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ToBeVisitedModule {

    @Binds
    abstract ReservationContract.Model bindToBeVisitedPresenter(ToBeVisitedModel model);
}
