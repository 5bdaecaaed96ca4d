/*
 * Dagger module that satisfies requests for ProtocolContract.Model with a SplashModel instance
 * through an abstract @Binds method.
 */
package com.taltalio.fjhospital2.doctor.di.module;

import com.taltalio.fjhospital2.doctor.contract.ProtocolContract;
import com.taltalio.fjhospital2.doctor.mvp.model.SplashModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SplashModule {

    @Binds
    abstract ProtocolContract.Model bindSplashModel(SplashModel model);
}
