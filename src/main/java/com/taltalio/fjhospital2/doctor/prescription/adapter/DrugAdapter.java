package com.taltalio.fjhospital2.doctor.prescription.adapter;

import androidx.annotation.Nullable;

import com.taltalio.fjhospital2.doctor.core.adapter.CustomViewHolder;
import com.taltalio.fjhospital2.doctor.core.adapter.RecyclerAdapter;
import com.taltalio.fjhospital2.doctor.core.util.StringUtils;
import com.taltalio.fjhospital2.doctor.prescription.R;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DrugEntity;

import java.util.List;

public class DrugAdapter extends RecyclerAdapter<DrugEntity> {
    public DrugAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    /**
     * Builds "method,frequency,每次 dose unit,days 天", adding attentions only when they are
     * non-empty. For 口服, 每日三次, 1, 片, 7 it gives "口服,每日三次,每次1片,7天".
     */
    private String getUsageText(DrugEntity bizPresDrug) {
        StringBuilder builder = new StringBuilder();
        builder.append(bizPresDrug.getMedMethod());
        builder.append(",");
        builder.append(bizPresDrug.getMedFreq());
        builder.append(",");
        builder.append("每次");
        builder.append(bizPresDrug.getDose());
        builder.append(bizPresDrug.getDoseUnit());
        builder.append(",");
        builder.append(bizPresDrug.getMedDays());
        builder.append("天");
        if (!StringUtils.isEmpty(bizPresDrug.getAttentions())) {
            builder.append(",").append(bizPresDrug.getAttentions());
        }
        return builder.toString();
    }

    @Override
    protected void convert(CustomViewHolder helper, DrugEntity bizPresDrug) {
        //药品名和厂商用逗号分隔
        if (StringUtils.isEmpty(bizPresDrug.getDrugName())) {
            // An empty drug name clears the row's text and skips the rest of the bind, so no click
            // target is set for this row.
            helper.setText(R.id.tvDrugName, "").setText(R.id.tvMerchant, "").setText(R.id.tvDrugUsage, "");
            return;
        }
        // Splits at the first comma only: "X片,厂甲" gives the name "X片" and the maker "厂甲". Without
        // a comma the whole string is the name, and the maker view is cleared.
        int index = bizPresDrug.getDrugName().indexOf(",");
        String drugName = bizPresDrug.getDrugName();
        if (index != -1) {
            drugName = bizPresDrug.getDrugName().substring(0, index);
            String merchantName = bizPresDrug.getDrugName().substring(index + 1);
            helper.setText(R.id.tvMerchant, merchantName);
        } else {
            helper.setText(R.id.tvMerchant, "");
        }
        helper.setText(R.id.tvDrugName, drugName)
                .setText(R.id.tvDrugUsage, getUsageText(bizPresDrug));
        // Both icons are handed to setNestView on every bind.
        helper.setNestView(R.id.iv_prescription_delete);
        helper.setNestView(R.id.iv_prescription_edit);
    }

}
