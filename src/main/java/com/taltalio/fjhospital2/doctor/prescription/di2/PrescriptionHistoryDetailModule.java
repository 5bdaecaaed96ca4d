/*
 * Binds PrescriptionHistoryDetailContract.Model to PrescriptionHistoryDetailModel and provides an
 * activity-scoped RenewalDrugAdapter.
 */
package com.taltalio.fjhospital2.doctor.prescription.di2;

import com.jess.arms.di.scope.ActivityScope;
import com.taltalio.fjhospital2.doctor.prescription.R;
import com.taltalio.fjhospital2.doctor.prescription.adapter.RenewalDrugAdapter;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.PrescriptionHistoryDetailModel;
import com.taltalio.fjhospital2.doctor.prescription.contract.PrescriptionHistoryDetailContract;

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
public abstract class PrescriptionHistoryDetailModule {

    @Binds
    abstract PrescriptionHistoryDetailContract.Model bindPrescriptionHistoryDetailBuilder( PrescriptionHistoryDetailModel model );

    /**
     * Same layout and empty-list construction as
     * PrescriptionHistoryModule.provideHistoryRenewalDrugAdapter; both bind RenewalDrugAdapter, so
     * the two modules cannot share one component without a duplicate-binding error.
     * RenewalDetailDrugAdapterFactory calls this method.
     */
    @ActivityScope
    @Provides
    static RenewalDrugAdapter provideRenewalDrugAdapter(){
        return new RenewalDrugAdapter(R.layout.pres_item_renewal_detail_drug,new ArrayList<>());
    }

}
