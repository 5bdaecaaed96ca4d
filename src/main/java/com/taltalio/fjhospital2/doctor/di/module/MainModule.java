/*
 * Dagger module that satisfies requests for UnReadContract.Model with a MainModel instance through
 * an abstract @Binds method.
 */
package com.taltalio.fjhospital2.doctor.di.module;

import com.taltalio.fjhospital2.doctor.contract.UnReadContract;
import com.taltalio.fjhospital2.doctor.mvp.model.MainModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MainModule {

    @Binds
    abstract UnReadContract.Model bindMainModel(MainModel model);

}
