/*
 * Binds saved prescription templates. Each row shows a title, a drug summary led by a rounded
 * "RP.处方药物" tag, and the create or update time with a matching status badge. A flag given at
 * construction decides whether a check icon is also bound, and templates can be removed from the
 * list by id.
 */
package com.taltalio.fjhospital2.doctor.prescription.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.taltalio.fjhospital2.doctor.core.adapter.CustomViewHolder;
import com.taltalio.fjhospital2.doctor.core.adapter.RecyclerAdapter;
import com.taltalio.fjhospital2.doctor.core.util.StringUtils;
import com.taltalio.fjhospital2.doctor.prescription.R;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DrugEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DrugTemplateEntity;
import com.taltalio.fjhospital2.doctor.ui.RoundSpanFactory;
import com.taltalio.fjhospital2.doctor.util.CollectionUtils;

import java.util.List;

public class DrugTemplateAdapter extends RecyclerAdapter<DrugTemplateEntity> {

    /**
     * Set once in the constructor. When it is false, the check icon is never touched here.
     */
    private boolean showChecked;

    public DrugTemplateAdapter(int layoutResId, @Nullable List data, boolean showChecked) {
        super(layoutResId, data);
        this.showChecked = showChecked;
    }

    @Override
    protected void convert(@NonNull CustomViewHolder helper, DrugTemplateEntity item) {
        helper.setText(R.id.tvTemplateTitle, item.getName());

        //处方药品摘要
        SpannableStringBuilder distanceString = new SpannableStringBuilder("RP.处方药物");
        // The span is set before any drug names are appended. With an exclusive end, text added
        // after it is not included, so only the prefix gets the rounded style.
        distanceString.setSpan(RoundSpanFactory.create(helper.itemView.getContext()), 0, distanceString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The icon follows each template's own checked state and is handed to setNestView, so the
        // checked state can be changed outside this bind.
        if (showChecked) {
            helper.setImageResource(R.id.iv_drug_template_check, item.isChecked() ? R.drawable.base_core_ic_check : R.drawable.base_core_ic_uncheck);
            helper.setNestView(R.id.iv_drug_template_check);
            helper.setGone(R.id.iv_drug_template_check, true);
        }

        // Each non-null name is followed by "、", and the last character is then deleted. The names
        // "A" and "B" give "RP.处方药物 A、B". If every name is null, that deletion removes the space
        // added before the loop.
        List<DrugEntity> bizPresDrugVOS = item.getBizPresDrugVOS();
        if (!CollectionUtils.isEmpty(bizPresDrugVOS)) {
            distanceString.append(" ");
            for (DrugEntity bizPresDrug : bizPresDrugVOS) {
                if (bizPresDrug.getDrugName() != null) {
                    distanceString.append(bizPresDrug.getDrugName()).append("、");
                }
            }
            distanceString.delete(distanceString.length() - 1, distanceString.length());
        }
        TextView tvDescription = (TextView) helper.getView(R.id.tvDescription);
        tvDescription.setText(distanceString);
        // The description view's visibility is switched by whether its trimmed text is blank.
        if (StringUtils.isEmpty(tvDescription.getText().toString().trim())) {
            helper.setGone(R.id.tvDescription, false);
        } else {
            helper.setGone(R.id.tvDescription, true);
        }


        TextView tvTimeStatus = (TextView) helper.getView(R.id.tvTimeStatus);
        // A missing update time, or one equal to the create time, is shown as "创建" with the create
        // time and the main-colour badge. Any other update time is shown as "更新" with a green
        // badge.
        if (StringUtils.isEmpty(item.getUpdateTime()) || item.getUpdateTime().equals(item.getCreateTime())) {
            //创建时间
            helper.setText(R.id.tvTime, item.getCreateTime());
            tvTimeStatus.setText("创建");
            tvTimeStatus.setBackgroundResource(R.drawable.base_core_bg_light_blue_blue_corner_stroke);
            tvTimeStatus.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.color_main));
        } else {
            helper.setText(R.id.tvTime, item.getUpdateTime());
            tvTimeStatus.setText("更新");
            tvTimeStatus.setBackgroundResource(R.drawable.base_core_bg_light_blue_green_corner_stroke);
            tvTimeStatus.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.green_10A98C));
        }

    }

    /**
     * Removes only the first template whose id matches. The loop stops at once because remove
     * shifts the later rows. An id that no row has leaves the list as it is.
     */
    public void removeById(int id) {
        List<DrugTemplateEntity> data = getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getId() == id) {
                remove(i);
                break;
            }
        }
    }
}
