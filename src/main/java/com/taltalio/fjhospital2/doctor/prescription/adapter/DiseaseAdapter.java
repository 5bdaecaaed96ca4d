/*
 * Binds diagnosis rows. Each row shows the diagnosis name and hands its delete icon to
 * setNestView.
 */
package com.taltalio.fjhospital2.doctor.prescription.adapter;

import androidx.annotation.Nullable;

import com.taltalio.fjhospital2.doctor.core.adapter.CustomViewHolder;
import com.taltalio.fjhospital2.doctor.core.adapter.RecyclerAdapter;
import com.taltalio.fjhospital2.doctor.prescription.R;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DiseaseEntity;

import java.util.List;

public class DiseaseAdapter extends RecyclerAdapter<DiseaseEntity> {
    public DiseaseAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(CustomViewHolder helper, DiseaseEntity item) {
        helper.setText(R.id.tvDisease, item.getDiagnosisName());
        // Only the delete icon is passed to setNestView. The text view is not.
        helper.setNestView(R.id.iv_disease_delete);
    }

}
