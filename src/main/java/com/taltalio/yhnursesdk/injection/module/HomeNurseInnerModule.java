/*
 * A Dagger module that supplies HomeNurseInnerModel wherever
 * JumpHealthRecordContract.JumpHealthRecordModel is injected; the model must itself be obtainable
 * from the graph.
 */
package com.taltalio.yhnursesdk.injection.module;

import com.taltalio.yhnursesdk.home.contract.JumpHealthRecordContract;
import com.taltalio.yhnursesdk.mvp.model.HomeNurseInnerModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HomeNurseInnerModule {

    @Binds
    abstract JumpHealthRecordContract.JumpHealthRecordModel bindModel(HomeNurseInnerModel model);
}
