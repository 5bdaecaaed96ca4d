/*
 * Tells Dagger to hand out CommonBatchPrescribeModel wherever CommonBatchPrescribeContract.Model
 * is injected, letting the presenter depend only on the contract interface; no other bindings are
 * added.
 */
package com.taltalio.fjhospital2.doctor.prescription.di2;

import com.taltalio.fjhospital2.doctor.prescription.mvp.model.CommonBatchPrescribeModel;
import com.taltalio.fjhospital2.doctor.prescription.contract.CommonBatchPrescribeContract;

import dagger.Binds;
import dagger.Module;

/**
 * ================================================
 * 展示 {@link Module} 的用法
 * <p>
 * ================================================
 */
@Module
public abstract class CommonBatchPrescribeModule {

    @Binds
    abstract CommonBatchPrescribeContract.Model bindCommonBatchPrescribeBuilder( CommonBatchPrescribeModel model );
}
