/*
 * Binds one ordered drug line: the name, the spec, the text from getDrugInc, the price with a
 * currency sign, the count prefixed by x, and the icon loaded with the default drug drawable as
 * placeholder.
 */
package com.taltalio.medicare.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltalio.medicare.R;
import com.taltalio.medicare.bean.OrderDetailResponseEntity;

import java.util.List;

public class DrugsAdapter extends RecyclerAdapter<OrderDetailResponseEntity.DrugVOSBean> {


    public DrugsAdapter(int layoutResId, @Nullable List<OrderDetailResponseEntity.DrugVOSBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull CustomViewHolder helper, OrderDetailResponseEntity.DrugVOSBean item) {
        helper.setText(R.id.tv_drug_name, item.getDrugName());
        helper.setText(R.id.tv_drug_unit, item.getDrugSpec());
        helper.setText(R.id.tv_drug_inc, item.getDrugInc());
        // Price and count are joined by concatenation, so null values show as the text null
        // instead of throwing.
        helper.setText(R.id.tv_drug_price, "￥" + item.getDrugPrice());
        helper.setText(R.id.tv_drug_count, "x" + item.getDrugCount());
        helper.setImageUrl(mContext, R.id.iv_drug_icon, item.getDrugIcon(),
                R.drawable.medicare_drug_default_icon);
    }
}
