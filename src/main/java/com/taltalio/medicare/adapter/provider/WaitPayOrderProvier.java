/*
 * Binds one order item that is awaiting payment into a shared order-row layout. It fills the
 * store, drug details, price, count and icon, marks the status in an accent colour, and picks the
 * fulfilment label from the post state. Finally it sets up the cancel and pay buttons.
 */
package com.taltalio.medicare.adapter.provider;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.taltalio.medicare.R;
import com.taltalio.medicare.adapter.CustomViewHolder;
import com.taltalio.medicare.adapter.recycler.provider.BaseItemProvider;
import com.taltalio.medicare.bean.MyOrderResponseEntity;

public class WaitPayOrderProvier extends BaseItemProvider<MyOrderResponseEntity.DrugVOListBean,CustomViewHolder> {
    @Override
    public int viewType() {
        // Parses to 1, the view type under which this provider's rows are created.
        return Integer.parseInt("1");
    }

    @Override
    public int layout() {
        return R.layout.prescribe_item_my_order_common;
    }

    @Override
    public void convert(@NonNull CustomViewHolder helper, MyOrderResponseEntity.DrugVOListBean data, int position) {
        helper.setText(R.id.tv_my_order_drug_name,  data.getDrugStore());
        helper.setText( R.id.tv_my_order_status, "待支付");
        helper.setTextColor(R.id.tv_my_order_status,mContext.getResources().getColor(R.color.prescribe_sdk_color_EF704F));
        helper.setText(R.id.tv_drug_name, data.getDrugName());
        helper.setText(R.id.tv_drug_unit, data.getDrugSpec());
        helper.setText(R.id.tv_drug_inc, data.getDrugInc());
        helper.setText(R.id.tv_drug_price,  "￥" + data.getDrugPrice());
        helper.setText( R.id.tv_drug_count, "x"+  data.getDrugCount());
        helper.setImageUrl(mContext, R.id.iv_drug_icon, data.getDrugIcon(),R.drawable.medicare_drug_default_icon);

        // Only a post state of exactly "1" picks the in-store pickup label and icon; any other
        // value, including null, shows home delivery.
        boolean isSend = "1".equals(data.getPostState());
        TextView tv_my_order_type = helper.getView(R.id.tv_my_order_type);
        tv_my_order_type.setText(isSend ? "到店取药" : "配送上门");
        tv_my_order_type.setCompoundDrawablesWithIntrinsicBounds(isSend ? R.drawable.prescribe_order_type_self_blue : R.drawable.prescribe_order_type_logistics_checked, 0, 0, 0);

        helper.setGone(R.id.tv_order_freight_fee,true);

        helper.setText(R.id.tv_order_freight_fee, String.format("运费￥%s", data.getPostFee()));
        // The total uses the drug count and price as given; nothing is multiplied here, so count 2
        // at price 10 shows total 10.
        helper.setText(R.id.tv_my_order_count_info, String.format("共计%s件 合计¥%s", data.getDrugCount(), data.getDrugPrice()));
        helper.setGone(R.id.ll_my_order_button, true);
        helper.setText(R.id.bt_my_order_left, "取消订单");
        // The string tag names each button's action, so one click path can tell cancel from pay.
        helper.setTag(R.id.bt_my_order_left, "cancelOrder");
        helper.setText(R.id.bt_my_order_right,"支付订单");
        helper.setTag( R.id.bt_my_order_right, "payOrder");
        helper.setNestView(R.id.bt_my_order_left, R.id.bt_my_order_right);
    }
}
