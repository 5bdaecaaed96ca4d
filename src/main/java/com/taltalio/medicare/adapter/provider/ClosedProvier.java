/*
 * Binds an order entry with view type 6, the closed status, into the shared order layout. It fills
 * the store name, a fixed status label in a dark color, the drug's name, spec, inc, price, count
 * and icon, the delivery mode and a count-and-price summary. OrderSummaryAdapter falls back to
 * type 6 for unknown order types, so this row also shows entries whose type is unrecognized.
 */
package com.taltalio.medicare.adapter.provider;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.taltalio.medicare.R;
import com.taltalio.medicare.adapter.CustomViewHolder;
import com.taltalio.medicare.adapter.recycler.provider.BaseItemProvider;
import com.taltalio.medicare.bean.MyOrderResponseEntity;

/**
 * 已关闭
 */
public class ClosedProvier extends BaseItemProvider<MyOrderResponseEntity.DrugVOListBean, CustomViewHolder> {
    @Override
    public int layout() {
        return R.layout.prescribe_item_my_order_common;
    }

    @Override
    public int viewType() {
        return Integer.parseInt("6");
    }

    @Override
    public void convert(@NonNull CustomViewHolder helper, MyOrderResponseEntity.DrugVOListBean item, int position) {
        helper.setText(R.id.tv_my_order_drug_name, item.getDrugStore());

        helper.setText(R.id.tv_my_order_status, "已关闭");
        helper.setTextColor(R.id.tv_my_order_status, mContext.getResources().getColor(R.color.prescribe_sdk_color_2B2E41));

        helper.setText(R.id.tv_drug_name, item.getDrugName());
        helper.setText(R.id.tv_drug_unit, item.getDrugSpec());
        helper.setText(R.id.tv_drug_inc, item.getDrugInc());
        helper.setText(R.id.tv_drug_price, "￥" + item.getDrugPrice());
        helper.setText(R.id.tv_drug_count, "x" + item.getDrugCount());
        helper.setImageUrl(mContext, R.id.iv_drug_icon, item.getDrugIcon(), R.drawable.medicare_drug_default_icon);

        // Only a post state of exactly "1" counts as pickup at the store; any other value, null
        // included, shows home delivery. Calling equals on the literal avoids a null dereference.
        boolean isSelfObtained = "1".equals(item.getPostState());
        TextView tv_my_order_type = (TextView) helper.getView(R.id.tv_my_order_type);
        tv_my_order_type.setText(isSelfObtained ? "到店取药" : "配送上门");
        tv_my_order_type.setCompoundDrawablesWithIntrinsicBounds(
                isSelfObtained ? R.drawable.prescribe_order_type_self_blue : R.drawable.prescribe_order_type_logistics_checked, 0, 0, 0);

        helper.setText(R.id.tv_my_order_count_info, String.format("共计%s件 合计¥%s", item.getDrugCount(), item.getDrugPrice()));
    }
}
