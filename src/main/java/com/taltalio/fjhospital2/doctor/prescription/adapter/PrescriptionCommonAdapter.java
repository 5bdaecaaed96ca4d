/*
 * Binds the drug rows of a prescription in a list whose rows can be dragged. Each row splits its
 * combined name into a drug name and a maker, builds one usage line, and shows the count, the
 * packaging text and an optional group badge.
 */
package com.taltalio.fjhospital2.doctor.prescription.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltalio.fjhospital2.doctor.core.adapter.CustomViewHolder;
import com.taltalio.fjhospital2.doctor.core.adapter.RecyclerItemDraggableAdapter;
import com.taltalio.fjhospital2.doctor.core.util.StringUtils;
import com.taltalio.fjhospital2.doctor.prescription.R;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DrugEntity;

import java.util.List;

public class PrescriptionCommonAdapter extends RecyclerItemDraggableAdapter<DrugEntity> {

    public PrescriptionCommonAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    /**
     * Joins the method, frequency, dose with its unit, and days into one line. The attentions text
     * is added only when it is not empty. For example, 口服, tid, 2, 片 and 7 give "口服,tid,每次2片,7天".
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
    protected void convert(@NonNull CustomViewHolder helper, DrugEntity bizPresDrug) {

        //药品名和厂商用逗号分隔
        if (StringUtils.isEmpty(bizPresDrug.getDrugName())) {
            // An empty name clears every text view, hides the group badge and returns early, so no
            // view of that row is passed to setNestView.
            helper.setText(R.id.tv_drug_name, "").setText(R.id.tv_drug_merchant, "").setText(R.id.tv_drug_usage, "")
                    .setText(R.id.tv_drug_count, "").setText(R.id.tv_drug_unit, "").setGone(R.id.tv_group_no, false);
            return;
        }
        // The name and maker are split at the first comma: "X片,厂甲" gives "X片" and "厂甲". With no
        // comma, the maker view is cleared.
        int index = bizPresDrug.getDrugName().indexOf(",");
        String drugName = bizPresDrug.getDrugName();
        if (index != -1) {
            drugName = bizPresDrug.getDrugName().substring(0, index);
            String merchantName = bizPresDrug.getDrugName().substring(index + 1);
            helper.setText(R.id.tv_drug_merchant, merchantName);
        } else {
            helper.setText(R.id.tv_drug_merchant, "");
        }
        helper.setText(R.id.tv_drug_name, drugName)
                .setText(R.id.tv_drug_usage, getUsageText(bizPresDrug));
        // The count is prefixed with "x", so 3 is shown as "x3".
        helper.setText(R.id.tv_drug_count,String.format("x%s",bizPresDrug.getDrugCnt()));
        helper.setText(R.id.tv_drug_unit,String.format("%s",bizPresDrug.getBzgg00()));
        // The badge is shown with the group text only when a group type is set, and hidden
        // otherwise. It is passed to setNestView in both cases.
        if(!TextUtils.isEmpty(bizPresDrug.getGroupType())){
            helper.setGone(R.id.tv_group_no, true);
            helper.setText(R.id.tv_group_no,bizPresDrug.getGroupType());
        }else{
            helper.setGone(R.id.tv_group_no, false);
        }
        helper.setNestView(R.id.tv_group_no);
    }
}
