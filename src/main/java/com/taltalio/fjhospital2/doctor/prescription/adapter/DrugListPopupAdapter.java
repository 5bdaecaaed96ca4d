/*
 * Binds the rows of the drug picker list. It reads the drug name and the maker from their own
 * getters instead of splitting one combined name string at a comma.
 */
package com.taltalio.fjhospital2.doctor.prescription.adapter;

import androidx.annotation.Nullable;

import com.taltalio.fjhospital2.doctor.core.adapter.CustomViewHolder;
import com.taltalio.fjhospital2.doctor.core.adapter.RecyclerAdapter;
import com.taltalio.fjhospital2.doctor.prescription.R;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DrugEntity;

import java.util.List;

public class DrugListPopupAdapter extends RecyclerAdapter<DrugEntity> {
    public DrugListPopupAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(CustomViewHolder helper, DrugEntity item) {
        //药品名称
        helper.setText(R.id.tvDrugName, item.getYpmc00())
                .setText(R.id.tvMerchant, item.getSccjmc());
    }
}
