/*
 * Binds PrescribeDetailContract.Model to PrescribeDetailModel and provides one
 * PrescriptionCommonAdapter per activity-scoped component.
 */
package com.taltalio.fjhospital2.doctor.prescription.di2;

import com.jess.arms.di.scope.ActivityScope;
import com.taltalio.fjhospital2.doctor.prescription.R;
import com.taltalio.fjhospital2.doctor.prescription.adapter.PrescriptionCommonAdapter;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.PrescribeDetailModel;
import com.taltalio.fjhospital2.doctor.prescription.contract.PrescribeDetailContract;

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
public abstract class PrescribeDetailModule {

    @Binds
    abstract PrescribeDetailContract.Model bindPrescribeDetailBuilder( PrescribeDetailModel model );

    /**
     * PrescriptionCommonAdapterFactory calls this method directly and null-checks it; the adapter
     * starts over a new empty list that no other adapter shares.
     */
    @ActivityScope
    @Provides
    static PrescriptionCommonAdapter providePrescriptionCommonAdapter(){
        return new PrescriptionCommonAdapter(R.layout.pres_item_add_prescription_drug,new ArrayList<>());
    }
}
