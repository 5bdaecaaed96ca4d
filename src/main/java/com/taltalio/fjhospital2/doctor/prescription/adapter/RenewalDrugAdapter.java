/*
 * Binds the drug rows of a renewal. Each row shows the name, the maker, the packaging, a usage
 * line and a count, and the usage line and the count are filled from string resources.
 */
package com.taltalio.fjhospital2.doctor.prescription.adapter;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltalio.fjhospital2.doctor.core.adapter.CustomViewHolder;
import com.taltalio.fjhospital2.doctor.core.adapter.RecyclerAdapter;
import com.taltalio.fjhospital2.doctor.prescription.R;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DrugEntity;

import java.util.List;

public class RenewalDrugAdapter extends RecyclerAdapter<DrugEntity> {
    public RenewalDrugAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull CustomViewHolder helper, DrugEntity item) {
        Resources resources = mContext.getResources();
        helper.setText(R.id.tv_detail_company, item.getSccjmc());
        // The usage format string takes four arguments in this order: method, frequency, dose and
        // dose unit. The count format string takes one. Changing a resource's placeholders means
        // changing these calls as well.
        helper.setText(R.id.tvDrugName, item.getDrugName())
                .setText(R.id.tvDrugNum, item.getBzgg00())
                .setText(R.id.tvUsage,
                        String.format(resources.getString(R.string.pres_method_frequency_dose),
                                item.getMedMethod(), item.getMedFreq(), item.getDose(), item.getDoseUnit()))
                .setText(R.id.tvDrugCount,
                        String.format(resources.getString(R.string.pres_x_drug_count),
                                item.getDrugCnt()));
    }
}
