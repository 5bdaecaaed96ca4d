/*
 * Binds order trace steps into timeline rows. Each row takes its anchor image, connector line
 * image, state text, date and one shared text color straight from the entity, and the connector
 * below the last row is hidden so the line ends there.
 */
package com.taltalio.medicare.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltalio.medicare.R;
import com.taltalio.medicare.bean.OrderTracnEntity;

import java.util.List;

/**
 * 订单跟踪
 */
public class OrderTraceAdapter extends RecyclerAdapter<OrderTracnEntity> {

    public OrderTraceAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    private boolean isLastItem(int position) {
        return position == getItemCount() - 1;
    }

    @Override
    protected void convert(@NonNull CustomViewHolder holder, OrderTracnEntity entity) {
        holder.setImageResource(R.id.iv_trace_anchor, entity.getAnchorRes());
        holder.setImageResource(R.id.iv_trace_anchor_line, entity.getVerticalLineRes());

        holder.setText(R.id.tv_order_trace_state, entity.getStateTxt());
        holder.setText(R.id.tv_order_trace_date, entity.getDate());

        holder.setTextColor(R.id.tv_order_trace_state, entity.getTxtColor());
        holder.setTextColor(R.id.tv_order_trace_date, entity.getTxtColor());

        // The last row is found by comparing the holder's adapter position with getItemCount() -
        // 1. With 4 items, only position 3 hides its line.
        holder.setVisible(R.id.iv_trace_anchor_line, !isLastItem(holder.getAdapterPosition()));
    }
}
