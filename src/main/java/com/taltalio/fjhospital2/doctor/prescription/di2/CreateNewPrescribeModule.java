/*
 * Binds CreateNewPrescribeContract.Model to CreateNewPrescribeModel and provides an
 * activity-scoped AddPrescriptionAdapter over a new empty list.
 */
package com.taltalio.fjhospital2.doctor.prescription.di2;

import com.jess.arms.di.scope.ActivityScope;
import com.taltalio.fjhospital2.doctor.prescription.adapter.AddPrescriptionAdapter;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.CreateNewPrescribeModel;
import com.taltalio.fjhospital2.doctor.prescription.contract.CreateNewPrescribeContract;

import java.util.ArrayList;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * ================================================
 * 展示 {@link Module} 的用法
 * <p>
 * ================================================
 */
@Module
public abstract class CreateNewPrescribeModule {

    @Binds
    abstract CreateNewPrescribeContract.Model bindCreateNewPrescribeBuilder( CreateNewPrescribeModel model );

    /**
     * Same construction as AddPrescriptionModule.provideAddPrescriptionAdapter; since both bind
     * AddPrescriptionAdapter, only one of these modules may be installed in a given component.
     */
    @ActivityScope
    @Provides
    static AddPrescriptionAdapter provideCreateNewPrescribeAdapter(){
        return new AddPrescriptionAdapter(new ArrayList<>());
    }
}
