/*
 * A Dagger module that binds HomeNurseModel as the HomeNurseContract.HomeNurseModel2
 * implementation; the model must itself be obtainable from the graph.
 */
package com.taltalio.yhnursesdk.injection.module;

import com.taltalio.yhnursesdk.home.contract.HomeNurseContract;
import com.taltalio.yhnursesdk.mvp.model.HomeNurseModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HomeNurseModule {

    @Binds
    abstract HomeNurseContract.HomeNurseModel2 bindModel(HomeNurseModel homeNurseModel);
}
