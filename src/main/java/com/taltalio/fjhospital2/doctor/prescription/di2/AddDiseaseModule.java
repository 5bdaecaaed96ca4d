/*
 * Tells Dagger to supply AddDiseaseModel wherever AddDiseaseContract.Model is requested, so the
 * presenter depends on the contract interface while the component builds the concrete model.
 */
package com.taltalio.fjhospital2.doctor.prescription.di2;

import com.taltalio.fjhospital2.doctor.prescription.mvp.model.AddDiseaseModel;
import com.taltalio.fjhospital2.doctor.prescription.contract.AddDiseaseContract;

import dagger.Binds;
import dagger.Module;

/**
 * ================================================
 * 展示 {@link Module} 的用法
 * <p>
 * ================================================
 */
@Module
public abstract class AddDiseaseModule {

    @Binds
    abstract AddDiseaseContract.Model bindAddDiseaseBuilder( AddDiseaseModel model );
}
