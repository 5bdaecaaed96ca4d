/*
 * Binds a sectioned history of past prescriptions. Header entries show a date label from the
 * entry's header text. Content entries read the wrapped record in t to show its disease names, a
 * drug summary after a rounded "RP.处方药物" tag, and a compact form of its update time.
 */
package com.taltalio.fjhospital2.doctor.prescription.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

import androidx.annotation.NonNull;

import com.taltalio.fjhospital2.doctor.core.adapter.CustomViewHolder;
import com.taltalio.fjhospital2.doctor.core.adapter.RecyclerSessionAdapter;
import com.taltalio.fjhospital2.doctor.core.util.DateUtils;
import com.taltalio.fjhospital2.doctor.prescription.R;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.PrescriptionHistorySessionEntity;
import com.taltalio.fjhospital2.doctor.ui.RoundSpanFactory;

import java.util.List;

public class HistoryPrescriptionSessionAdapter extends RecyclerSessionAdapter<PrescriptionHistorySessionEntity> {

    public HistoryPrescriptionSessionAdapter(int layoutResId, int sectionHeadResId, List<PrescriptionHistorySessionEntity> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convert(@NonNull CustomViewHolder helper, PrescriptionHistorySessionEntity item) {
        //疾病名
        helper.setText(R.id.tvDiseaseName, item.t.getDiseaseNames());

        //处方药品摘要
        SpannableStringBuilder distanceString = new SpannableStringBuilder("RP.处方药物");
        // The rounded style is applied to the fixed prefix before anything else is appended, so it
        // covers only "RP.处方药物".
        distanceString.setSpan(RoundSpanFactory.create(helper.itemView.getContext()), 0, distanceString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Two spaces keep the drug names apart from the rounded tag.
        distanceString.append("  ").append(item.t.getDrugNames());
        helper.setText(R.id.tvDrugName,distanceString);


        //时间
        helper.setText(R.id.tvTime, DateUtils.formatCompactDateTime(item.t.getUpdateTime()));
    }

    /**
     * Header rows use header and never read t.
     */
    @Override
    protected void convertHead(CustomViewHolder helper, PrescriptionHistorySessionEntity item) {
        helper.setText(R.id.tv_history_date, item.header);
    }
}
