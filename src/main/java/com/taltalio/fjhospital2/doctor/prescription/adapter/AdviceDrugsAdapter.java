/*
 * Binds prescription rows that each show a title and a short list of drug names. The title falls
 * back to a fixed default, and each drug name is cut to the text before its first comma.
 */
package com.taltalio.fjhospital2.doctor.prescription.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltalio.fjhospital2.doctor.core.adapter.CustomViewHolder;
import com.taltalio.fjhospital2.doctor.core.adapter.RecyclerAdapter;
import com.taltalio.fjhospital2.doctor.prescription.R;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.AddPrescriptionBaseEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DrugEntity;

import java.util.List;

public class AdviceDrugsAdapter extends RecyclerAdapter<AddPrescriptionBaseEntity> {
    public AdviceDrugsAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    /**
     * A null or empty title gives "处方". Any other title is shown as it is.
     */
    private String getTitleOrDefault(AddPrescriptionBaseEntity entity) {
        return TextUtils.isEmpty(entity.getTitle()) ? "处方" : entity.getTitle();
    }

    /**
     * Takes the text before the first comma of each drug name and joins the pieces with "、". No
     * separator follows the last piece. For example, the names "A片,厂甲" and "B丸" give "A片、B丸". An
     * empty drug list gives "".
     */
    private String getDrugNamesText(AddPrescriptionBaseEntity entity) {
        StringBuilder stringBuilder = new StringBuilder();
        int size = entity.getDrugs().size();
        for (int i = 0; i < size; i++) {
            stringBuilder.append(entity.getDrugs().get(i).getDrugName().split(",")[0]);
            if (i != size - 1) {
                stringBuilder.append("、");
            }
        }
        return stringBuilder.toString();
    }

    @Override
    protected void convert(@NonNull CustomViewHolder helper, AddPrescriptionBaseEntity entity) {
        helper.setText(R.id.tv_advice_title, getTitleOrDefault(entity));
        helper.setText(R.id.tv_advice_drugs_name, getDrugNamesText(entity));
    }
}
