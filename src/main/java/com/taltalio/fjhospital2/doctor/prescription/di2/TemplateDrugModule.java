/*
 * Tells Dagger to supply TemplateDrugModel wherever DrugTemplateSelectContract.Model is injected;
 * the contract and model names differ, so find this binding by type rather than by name.
 */
package com.taltalio.fjhospital2.doctor.prescription.di2;

import com.taltalio.fjhospital2.doctor.prescription.mvp.model.TemplateDrugModel;
import com.taltalio.fjhospital2.doctor.prescription.contract.DrugTemplateSelectContract;

import dagger.Binds;
import dagger.Module;

/**
 * ================================================
 * 展示 {@link Module} 的用法
 * <p>
 * ================================================
 */
@Module
public abstract class TemplateDrugModule {

    @Binds
    abstract DrugTemplateSelectContract.Model bindTemplateDrugBuilder( TemplateDrugModel model );

}
