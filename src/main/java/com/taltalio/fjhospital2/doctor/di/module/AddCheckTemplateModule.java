/*
 * Dagger module that makes the graph supply AddCheckTemplateModel wherever HomeContract.Model is
 * requested, with no written provider body.
 */
package com.taltalio.fjhospital2.doctor.di.module;

import com.taltalio.fjhospital2.doctor.contract.HomeContract;
import com.taltalio.fjhospital2.doctor.mvp.model.AddCheckTemplateModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AddCheckTemplateModule {

    @Binds
    abstract HomeContract.Model bindAddCheckTemplatePresenter(AddCheckTemplateModel model);
}
