/*
 * Wires the add-drug-template screen: AddDrugTemplateContract.Model resolves to
 * AddDrugTemplateModel, and a DrugAdapter is provided for the activity scope.
 */
package com.taltalio.fjhospital2.doctor.prescription.di2;

import com.jess.arms.di.scope.ActivityScope;
import com.taltalio.fjhospital2.doctor.prescription.R;
import com.taltalio.fjhospital2.doctor.prescription.adapter.DrugAdapter;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.AddDrugTemplateModel;
import com.taltalio.fjhospital2.doctor.prescription.contract.AddDrugTemplateContract;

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
public abstract class AddDrugTemplateModule {

    @Binds
    abstract AddDrugTemplateContract.Model bindAddDrugTemplateBuilder( AddDrugTemplateModel model );

    /**
     * Scoped to the activity, so the component reuses one adapter per component instance;
     * DrugAdapterFactory calls this method directly and null-checks it.
     */
    @ActivityScope
    @Provides
    static DrugAdapter provideDrugAdapter(){
        return new DrugAdapter(R.layout.pres_item_prescription_drug,new ArrayList<>());
    }
}
