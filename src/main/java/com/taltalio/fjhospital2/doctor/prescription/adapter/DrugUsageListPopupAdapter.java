package com.taltalio.fjhospital2.doctor.prescription.adapter;

import androidx.annotation.Nullable;

import com.taltalio.fjhospital2.doctor.core.adapter.CustomViewHolder;
import com.taltalio.fjhospital2.doctor.core.adapter.RecyclerAdapter;
import com.taltalio.fjhospital2.doctor.prescription.R;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DrugUsageEntity;

import java.util.List;

public class DrugUsageListPopupAdapter extends RecyclerAdapter<DrugUsageEntity> {
    public DrugUsageListPopupAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    /**
     * One row per usage option in the popup list. Only getYpyfmc is shown.
     */
    @Override
    protected void convert(CustomViewHolder helper, DrugUsageEntity item) {
        //药品用法
        helper.setText(R.id.tv_drug_Usage_frequency_name, item.getYpyfmc());
    }
}
