/*
 * A Dagger module that binds EvaluateCenterListModel as the BaseContracts.ModelContract
 * implementation; the model must itself be obtainable from the graph.
 */
package com.taltalio.yhnursesdk.injection.module;

import com.taltalio.yhnursesdk.home.contract.BaseContracts;
import com.taltalio.yhnursesdk.mvp.model.EvaluateCenterListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class EvaluateCenterListModule {

    @Binds
    abstract BaseContracts.ModelContract bindModel(EvaluateCenterListModel model);
}
