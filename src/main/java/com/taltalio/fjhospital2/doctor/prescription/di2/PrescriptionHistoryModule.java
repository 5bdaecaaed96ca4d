/*
 * Wires the prescription-history screen: PrescriptionHistoryContract.Model resolves to
 * PrescriptionHistoryModel, and two activity-scoped adapters are provided, each over its own new
 * empty list.
 */
package com.taltalio.fjhospital2.doctor.prescription.di2;

import com.jess.arms.di.scope.ActivityScope;
import com.taltalio.fjhospital2.doctor.prescription.R;
import com.taltalio.fjhospital2.doctor.prescription.adapter.HistoryPrescriptionSessionAdapter;
import com.taltalio.fjhospital2.doctor.prescription.adapter.RenewalDrugAdapter;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.PrescriptionHistoryModel;
import com.taltalio.fjhospital2.doctor.prescription.contract.PrescriptionHistoryContract;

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
public abstract class PrescriptionHistoryModule {

    @Binds
    abstract PrescriptionHistoryContract.Model bindPrescriptionHistoryBuilder( PrescriptionHistoryModel model );

    @ActivityScope
    @Provides
    static HistoryPrescriptionSessionAdapter provideHistoryPrescriptionSessionAdapter(){
        // Unlike the other adapters in these modules, this one is given two layout resources, in
        // this order, ahead of the list.
        return new HistoryPrescriptionSessionAdapter(R.layout.pres_item_renewal_online,R.layout.pres_item_renewal_online_head,new ArrayList<>());
    }

    /**
     * Also binds RenewalDrugAdapter, as PrescriptionHistoryDetailModule does, so the two modules
     * must sit in separate components.
     */
    @ActivityScope
    @Provides
    static RenewalDrugAdapter provideHistoryRenewalDrugAdapter(){
        return new RenewalDrugAdapter(R.layout.pres_item_renewal_detail_drug,new ArrayList<>());
    }

}
