/*
 * Sets up the medical-advice screen: MedicalAdviceContract.Model resolves to MedicalAdviceModel,
 * and three list adapters plus a string list are provided, each activity-scoped so a component
 * reuses one instance of each. Every adapter gets its own layout resource and its own new empty
 * list.
 */
package com.taltalio.fjhospital2.doctor.prescription.di2;

import com.jess.arms.di.scope.ActivityScope;
import com.taltalio.fjhospital2.doctor.prescription.R;
import com.taltalio.fjhospital2.doctor.prescription.adapter.AdviceDrugsAdapter;
import com.taltalio.fjhospital2.doctor.prescription.adapter.DiseaseAdapter;
import com.taltalio.fjhospital2.doctor.prescription.adapter.UploadImgAdapter;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.MedicalAdviceModel;
import com.taltalio.fjhospital2.doctor.prescription.contract.MedicalAdviceContract;

import java.util.ArrayList;
import java.util.List;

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
public abstract class MedicalAdviceModule {

    @Binds
    abstract MedicalAdviceContract.Model bindMedicalAdviceBuilder( MedicalAdviceModel model );


    @ActivityScope
    @Provides
    static AdviceDrugsAdapter provideAdviceDrugsAdapter(){
        return new AdviceDrugsAdapter(R.layout.pres_item_advice_drugs,new ArrayList<>());
    }

    @ActivityScope
    @Provides
    static DiseaseAdapter provideDiseaseAdapter(){
        return new DiseaseAdapter(R.layout.pres_item_prescription_disease,new ArrayList<>());
    }

    @ActivityScope
    @Provides
    static UploadImgAdapter provideUploadImgAdapter(){
        return new UploadImgAdapter(R.layout.pres_item_medical_advice,new ArrayList<>());
    }

    /**
     * Binds plain List<String>, so any List<String> injected from a component holding this module
     * receives this same scoped list; a second List<String> binding in that component would clash.
     */
    @ActivityScope
    @Provides
    static List<String> provideStringList(){
        return new ArrayList<>();
    }
}
