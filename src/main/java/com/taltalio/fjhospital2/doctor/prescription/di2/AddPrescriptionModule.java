/*
 * Binds AddPrescriptionContract.Model to AddPrescriptionModel and provides an activity-scoped
 * AddPrescriptionAdapter backed by a new empty list.
 */
package com.taltalio.fjhospital2.doctor.prescription.di2;

import com.jess.arms.di.scope.ActivityScope;
import com.taltalio.fjhospital2.doctor.prescription.adapter.AddPrescriptionAdapter;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.AddPrescriptionModel;
import com.taltalio.fjhospital2.doctor.prescription.contract.AddPrescriptionContract;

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
public abstract class AddPrescriptionModule {

    @Binds
    abstract AddPrescriptionContract.Model bindAddPrescriptionBuilder( AddPrescriptionModel model );


    /**
     * CreateNewPrescribeModule also provides AddPrescriptionAdapter, so the two modules cannot be
     * installed in one component without Dagger reporting a duplicate binding.
     */
    @ActivityScope
    @Provides
    static AddPrescriptionAdapter provideAddPrescriptionAdapter(){
        return new AddPrescriptionAdapter(new ArrayList<>());
    }
}
