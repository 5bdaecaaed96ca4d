/*
 * Binds one hospital choice row with the name, address and level text.
 */
package com.taltalio.medicare.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltalio.medicare.R;
import com.taltalio.medicare.bean.HospSummaryResponseEntity;

import java.util.ArrayList;
import java.util.List;

public class HospAdapter extends RecyclerAdapter<HospSummaryResponseEntity.HospInfo> {


    /**
     * The no-argument form uses the hospital choice layout and a fresh empty ArrayList, so data
     * can be added later without a null list.
     */
    public HospAdapter() {
        this(R.layout.prescribe_item_choice_hosp,
                new ArrayList<HospSummaryResponseEntity.HospInfo>());
    }

    public HospAdapter(int layoutResId,
                       @Nullable List<HospSummaryResponseEntity.HospInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull CustomViewHolder helper, HospSummaryResponseEntity.HospInfo item) {
        helper.setText(R.id.iv_choice_hosp_name, item.getHospName());
        helper.setText(R.id.iv_choice_hosp_address, item.getAddress());
        helper.setText(R.id.iv_choice_hosp_level, item.getHospLevel());
    }
}
