/*
 * Binds one pharmacy option: the store name, the delivery type, the distance in km, the total fee,
 * and the original fee struck through. It also fills a horizontal nested list of the store's
 * drugs. Each row's inner RecyclerView owns one DrugInfoAdapter, created on the first bind and
 * given a new list on each later bind.
 */
package com.taltalio.medicare.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltalio.medicare.R;
import com.taltalio.medicare.bean.DrugStoreResponseEntity;

import java.util.List;

public class DrugStoreAdapter extends RecyclerAdapter<DrugStoreResponseEntity.DrugListBean> {


    public DrugStoreAdapter(int layoutResId,
                            @Nullable List<DrugStoreResponseEntity.DrugListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull CustomViewHolder helper, DrugStoreResponseEntity.DrugListBean item) {
        helper.setText(R.id.tv_drug_store_name, item.getDrugStore());
        helper.setText(R.id.tv_order_post_type, item.getType());
        // Distance is formatted with %s, so it is shown exactly as the bean's text plus the km
        // suffix.
        helper.setText(R.id.tv_drug_store_distance, String.format("%skm", item.getDistance()));
        helper.setText(R.id.tv_drug_total_fee, String.format("合计¥%s", item.getTotalFee()));
        TextView tvOldFee = helper.getView(R.id.tv_drug_raw_fee);
        // The flag is set again on every bind, so recycled rows keep the strike-through as well.
        tvOldFee.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvOldFee.setText(String.format("¥%s", item.getOriginFee()));
        helper.setNestView(R.id.tv_drug_raw_fee);
        RecyclerView rvDetail = helper.getView(R.id.rv_drug_summary);
        // The inner list is built only on the first bind of this view. Later binds of the same
        // view keep the adapter and hand it this store's drug list.
        if (rvDetail.getAdapter() == null) {
            // Horizontal layout lets the drug tiles scroll sideways inside the vertical store
            // list.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvDetail.setLayoutManager(layoutManager);
            rvDetail.setAdapter(new DrugInfoAdapter(R.layout.prescribe_item_drug_info, item.getRecipeDrugList()));
        } else {
            ((DrugInfoAdapter) rvDetail.getAdapter()).setNewData(item.getRecipeDrugList());
        }
    }
}
