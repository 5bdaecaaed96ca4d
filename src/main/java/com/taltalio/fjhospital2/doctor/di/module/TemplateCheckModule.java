/*
 * Dagger module that binds SurveyContract.Model to TemplateCheckModel, so that model is injected
 * wherever the contract type is requested.
 */
package com.taltalio.fjhospital2.doctor.di.module;

import com.taltalio.fjhospital2.doctor.contract.SurveyContract;
import com.taltalio.fjhospital2.doctor.mvp.model.TemplateCheckModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TemplateCheckModule {

    @Binds
    abstract SurveyContract.Model bindTemplateCheckPresenter(TemplateCheckModel model);
}
