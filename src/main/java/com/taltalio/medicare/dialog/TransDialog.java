/*
 * Shows an order's progress as a vertical trace list, built from the order detail passed in
 * through getInstance. initData binds the buttons and list, then inflateData turns the order into
 * one row per step. Steps before the current one are marked finished, the current one is
 * highlighted and later ones are shown as future, each with its own icon, line and color. For some
 * states a second button appears that opens the logistics screen for the order id.
 */
package com.taltalio.medicare.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltalio.medicare.R;
import com.taltalio.medicare.activity.LogisticsInfoActivity;
import com.taltalio.medicare.adapter.OrderTraceAdapter;
import com.taltalio.medicare.bean.OrderDetailResponseEntity;
import com.taltalio.medicare.bean.OrderTracnEntity;
import com.taltalio.medicare.utils.TimeUtils;

import java.util.ArrayList;

public class TransDialog extends BaseDialog implements View.OnClickListener {
    private static final String KEY_ORDER_TRACE_LIST = "orderTraceEntities";

    public static TransDialog getInstance(OrderDetailResponseEntity.OrderDetailEntity entities) {
        TransDialog dialog = new TransDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_ORDER_TRACE_LIST, entities);
        dialog.setArguments(bundle);
        return dialog;
    }

    private Button mConfirmBt;
    private View splitView;
    private String mOrderId;

    @Override
    public int getLayoutResId() {
        return R.layout.prescribe_trans_dialog;
    }

    /**
     * Also stores mOrderId for onClick; it reads the detail from the arguments, so the dialog must
     * come from getInstance.
     */
    private ArrayList<OrderTracnEntity> inflateData() {
        OrderDetailResponseEntity.OrderDetailEntity entity = getArguments()
                .getParcelable(KEY_ORDER_TRACE_LIST);
        mOrderId = entity.getOrderId();
        String state = entity.getState();

        // Only states "2" and "5" reveal the second button and divider; for other states these
        // keep the layout's visibility and get no click handler.
        if ("2".equals(state) || "5".equals(state)) {
            mConfirmBt.setVisibility(View.VISIBLE);
            splitView.setVisibility(View.VISIBLE);
            mConfirmBt.setOnClickListener(this);
        }

        String[] stateText, stateTime;
        int distributionPosition;
        // State "6" gets a two-step track whose last step is current; every other state gets five
        // steps.
        if ("6".equals(state)) {
            stateText = new String[]{"待支付", "已关闭"};
            stateTime = new String[]{entity.getToPayTime(), entity.getCancelTime()};
            distributionPosition = 1;
        } else {
            // The fourth step's label and time depend on isSelf, choosing between the getToGetTime
            // and getToDeliveryTime steps.
            stateText = new String[]{"待支付", "申请中", "待配药", entity.isSelf() ? "待取药" : "配送中", "已完成"};
            stateTime = new String[]{entity.getToPayTime(), entity.getToCheckTime(),
                    entity.getToDrugTime(), entity.isSelf() ? entity.getToGetTime() : entity.getToDeliveryTime(),
                    entity.getFinishTime()};
            int temp = 0;
            // The current step is the first label equal to the order's state text; if none
            // matches, temp stays 0 and the first step is current. For example, a text equal to
            // the fourth label gives 3, so steps 0 to 2 show finished, step 3 current and step 4
            // future.
            for (int index = 0; index < stateText.length; index++) {
                if (stateText[index].equals(entity.getStateTxt())) {
                    temp = index;
                    break;
                }
            }
            distributionPosition = temp;
        }

        ArrayList<OrderTracnEntity> orderTracnEntities = new ArrayList<>();
        int hasFinishTxtColor = Color.parseColor("#B9BAC0"),
                distributionTxtColor = Color.parseColor("#3186FF"),
                futerTxtColor = Color.parseColor("#666666");

        for (int index = 0; index < stateText.length; index++) {
            OrderTracnEntity orderTracnEntity = new OrderTracnEntity();
            orderTracnEntity.setStateTxt(stateText[index]);
            String time = stateTime[index];
            // Times arrive as yyyyMMddHHmmss and are shown as yyyy/MM/dd HH:mm:ss; an empty time
            // leaves the date unset.
            if (!TextUtils.isEmpty(time)) {
                orderTracnEntity.setDate(TimeUtils.dateToString(TimeUtils.getDateFromString(time, "yyyyMMddHHmmss"), "yyyy/MM/dd HH:mm:ss"));
            }
            if (index < distributionPosition) {
                orderTracnEntity.setAnchorRes(R.drawable.prescription_trace_finish);
                orderTracnEntity.setTxtColor(hasFinishTxtColor);
                orderTracnEntity.setVerticalLineRes(R.drawable.prescribe_shape_trace_finish);
            } else if (index == distributionPosition) {
                orderTracnEntity.setAnchorRes(R.drawable.prescription_trace_distribution);
                orderTracnEntity.setTxtColor(distributionTxtColor);
                orderTracnEntity.setVerticalLineRes(R.drawable.prescribe_shape_trace_distribution);
            } else {
                orderTracnEntity.setAnchorRes(R.drawable.prescription_trace_futer);
                orderTracnEntity.setTxtColor(futerTxtColor);
                orderTracnEntity.setVerticalLineRes(R.drawable.prescribe_shape_trace_futer);
            }
            orderTracnEntities.add(orderTracnEntity);
        }
        return orderTracnEntities;
    }

    @Override
    public void initData(View view) {
        view.findViewById(R.id.bt_dialog_confirm_negative).setOnClickListener(this);
        mConfirmBt = view.findViewById(R.id.bt_dialog_confirm_positive);
        splitView = view.findViewById(R.id.v_trans_dialog_split);
        RecyclerView rvContent = view.findViewById(R.id.rv_trans_content);
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        // inflateData is called here, after the button and divider are assigned, because it
        // changes their visibility.
        rvContent.setAdapter(new OrderTraceAdapter(R.layout.prescribe_item_order_trace, inflateData()));
    }

    @Override
    public void onClick(View v) {
        // Both buttons dismiss; only the positive one then opens the logistics screen with the
        // stored order id.
        dismiss();
        if (v.getId() == R.id.bt_dialog_confirm_positive) {
            startActivity(LogisticsInfoActivity.getIntent(getContext(), mOrderId));
        }
    }
}
