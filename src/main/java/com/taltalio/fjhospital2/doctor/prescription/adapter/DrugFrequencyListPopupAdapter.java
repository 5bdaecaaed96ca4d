/*
 * Binds the rows of the drug-frequency picker list, one frequency name per row. It writes to the
 * same view id as the usage picker, so both pickers can share one row layout.
 */
package com.taltalio.fjhospital2.doctor.prescription.adapter;

import androidx.annotation.Nullable;

import com.taltalio.fjhospital2.doctor.core.adapter.CustomViewHolder;
import com.taltalio.fjhospital2.doctor.core.adapter.RecyclerAdapter;
import com.taltalio.fjhospital2.doctor.prescription.R;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DrugFrequencyEntity;

import java.util.List;

public class DrugFrequencyListPopupAdapter extends RecyclerAdapter<DrugFrequencyEntity> {
    public DrugFrequencyListPopupAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(CustomViewHolder helper, DrugFrequencyEntity item) {
        //药品频次
        helper.setText(R.id.tv_drug_Usage_frequency_name, item.getPcmc00());
    }
}
