/*
 * Dagger module that binds LoginModel as the implementation supplied wherever LoginContract.Model
 * is injected, needing no factory body.
 */
package com.taltalio.fjhospital2.doctor.login.di.module;

import com.taltalio.fjhospital2.doctor.login.contract.LoginContract;
import com.taltalio.fjhospital2.doctor.login.mvp.model.LoginModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LoginModule {

    @Binds
    abstract LoginContract.Model bindLoginModel(LoginModel model);

}
