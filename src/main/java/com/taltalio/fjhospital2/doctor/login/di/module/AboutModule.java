/*
 * Dagger module telling the graph to supply AboutModel wherever AboutContract.Model is injected,
 * without any instance-creation code.
 */
package com.taltalio.fjhospital2.doctor.login.di.module;

import com.taltalio.fjhospital2.doctor.login.contract.AboutContract;
import com.taltalio.fjhospital2.doctor.login.mvp.model.AboutModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AboutModule {

    @Binds
    abstract AboutContract.Model bindAboutModel(AboutModel model);

}
