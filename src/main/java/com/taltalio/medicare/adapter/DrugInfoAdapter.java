/*
 * Binds one drug tile in the horizontal strip inside a store row: the name from getXmmc00 and an
 * icon loaded from getYptb00, with the default drug drawable as placeholder. DrugStoreAdapter
 * creates this adapter and refreshes its list.
 */
package com.taltalio.medicare.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltalio.medicare.R;
import com.taltalio.medicare.bean.DrugStoreResponseEntity;

import java.util.List;

public class DrugInfoAdapter extends RecyclerAdapter<DrugStoreResponseEntity.RecipeDrugListBean> {


    public DrugInfoAdapter(int layoutResId,
                           @Nullable List<DrugStoreResponseEntity.RecipeDrugListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull CustomViewHolder helper, DrugStoreResponseEntity.RecipeDrugListBean item) {
        helper.setText(R.id.tv_drug_name, item.getXmmc00());
        helper.setImageUrl(mContext, R.id.iv_drug_icon, item.getYptb00(),
                R.drawable.medicare_drug_default_icon);
    }
}
