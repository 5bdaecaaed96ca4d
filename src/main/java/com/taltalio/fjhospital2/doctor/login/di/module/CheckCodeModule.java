/*
 * Dagger module with two bindings: ForgetPasswordModel serves ForgetPasswordContract.Model, and
 * CheckCodeModel serves CountContract.CountModel. Any component that includes this module can
 * therefore inject both models.
 */
package com.taltalio.fjhospital2.doctor.login.di.module;

import com.taltalio.fjhospital2.doctor.core.contract.CountContract;
import com.taltalio.fjhospital2.doctor.core.mvp.model.CheckCodeModel;
import com.taltalio.fjhospital2.doctor.login.contract.ForgetPasswordContract;
import com.taltalio.fjhospital2.doctor.login.mvp.model.ForgetPasswordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CheckCodeModule {

    @Binds
    abstract ForgetPasswordContract.Model bindForgetPasswordModel(ForgetPasswordModel model);

    @Binds
    abstract CountContract.CountModel bindCheckCodeModel(CheckCodeModel model);
}
