/*
 * Dagger module that supplies MineQrCodeModel for DoctorCardContract.Model, so the model's name
 * and the contract's name differ here.
 */
package com.taltalio.fjhospital2.doctor.login.di.module;

import com.taltalio.fjhospital2.doctor.login.contract.DoctorCardContract;
import com.taltalio.fjhospital2.doctor.login.mvp.model.MineQrCodeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MineQrCodeModule {

    @Binds
    abstract DoctorCardContract.Model bindMineQrCodeModel(MineQrCodeModel model);

}
