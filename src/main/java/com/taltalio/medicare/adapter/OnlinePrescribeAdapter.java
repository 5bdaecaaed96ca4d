/*
 * Binds one online prescription order row. The expire flag and the order state string together
 * choose the status label's background, its text color and the action button. An expired item
 * hides the button. State "0" makes it a buy button tagged "buyDrug", and any other state makes it
 * an order button tagged "checkOrder". Both helper methods test the expire flag first, so expiry
 * overrides any order state.
 */
package com.taltalio.medicare.adapter;

import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltalio.medicare.R;
import com.taltalio.medicare.bean.OnlinePrescribeResponseEntity;
import com.taltalio.medicare.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class OnlinePrescribeAdapter extends RecyclerAdapter<OnlinePrescribeResponseEntity.ContentBean> {

    /**
     * Parses the joined creation date and time as 14 digits; the second format is only for
     * display.
     */
    private SimpleDateFormat mRawFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
    private SimpleDateFormat mShowFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm",
            Locale.CHINA);

    public OnlinePrescribeAdapter(int layoutResId,
                                  @Nullable List<OnlinePrescribeResponseEntity.ContentBean> data) {
        super(layoutResId, data);
    }

    /**
     * States "1" to "4" share the in-progress shape. Expired items and unknown states both fall to
     * the off shape.
     */
    private int getBgResByStatus(OnlinePrescribeResponseEntity.ContentBean item) {
        if (item.isExpire()) {
            // 失效
            return R.drawable.medicare_shape_continue_record_off;
        } else if ("0".equals(item.getOrderState())) {
            return R.drawable.medicare_shape_continue_record_passed;
        } else if ("1".equals(item.getOrderState())
                || "2".equals(item.getOrderState())
                || "3".equals(item.getOrderState())
                || "4".equals(item.getOrderState())) {
            return R.drawable.medicare_shape_continue_record_ing;
        } else {
            return R.drawable.medicare_shape_continue_record_off;
        }
    }

    /**
     * Tests in the same order as the background helper: "1" to "4" share one color, and expired
     * and unknown states share the same resource.
     */
    private int getStatusTextColor(OnlinePrescribeResponseEntity.ContentBean item) {
        if (item.isExpire()) {
            // 失效
            return R.color.prescribe_sdk_color_A6A7AF;
        } else if ("0".equals(item.getOrderState())) {
            return R.color.prescribe_sdk_color_3B8AF7;
        } else if ("1".equals(item.getOrderState())
                || "2".equals(item.getOrderState())
                || "3".equals(item.getOrderState())
                || "4".equals(item.getOrderState())) {
            return R.color.prescribe_sdk_color_FF674A;
        } else {
            return R.color.prescribe_sdk_color_A6A7AF;
        }
    }

    @Override
    protected void convert(@NonNull CustomViewHolder helper, OnlinePrescribeResponseEntity.ContentBean item) {
        helper.setText(R.id.tv_online_prescribe_title, item.getBqmc00());
        helper.setText(R.id.tv_online_prescribe_hosp_name, item.getAppName());
        // Gender and age are joined with %s, so they appear exactly as the bean returns them, null
        // shown as the text null.
        String info = String.format("%s | %s | %s", item.getUserName(), item.getGender(), item.getAge());
        helper.setText(R.id.tv_online_prescribe_doctor_info, info);
        TextView tvStatus = (TextView) helper.getView(R.id.tv_online_prescribe_status);
        tvStatus.setText(item.getOrderStateTxt());
        // Color and background are chosen separately from the same item, so a new state needs a
        // branch in both helpers.
        tvStatus.setTextColor(mContext.getResources().getColor(getStatusTextColor(item)));
        tvStatus.setBackgroundResource(getBgResByStatus(item));
        // Plain concatenation: a null date or time becomes the text null inside the string passed
        // to TimeUtils.
        Date tempDate = TimeUtils.getDateFromString(item.getCrtDate() + item.getCrtTime(), mRawFormat);
        helper.setText(R.id.tv_online_prescribe_date, TimeUtils.dateToString(tempDate,
                mShowFormat));
        helper.setNestView(R.id.bt_apply_continue);
        Button btContinue = (Button) helper.getView(R.id.bt_apply_continue);
        // Visibility is set on every path, and text, tag, background and color are set on both
        // visible paths, so a recycled row does not keep the previous item's button.
        if (item.isExpire()) {
            helper.setGone(R.id.bt_apply_continue, false);
        } else {
            helper.setGone(R.id.bt_apply_continue, true);
            // Only state "0" offers buying. States "1" to "4" and unknown states all get the order
            // button here, even though unknown states use the off style above.
            if ("0".equals(item.getOrderState())) {
                btContinue.setText("立即购药");
                // The tag records which action this button stands for, since both actions share
                // one view id.
                helper.setTag(R.id.bt_apply_continue, "buyDrug");
                btContinue.setBackgroundResource(R.drawable.medicare_shape_drug_buy);
                btContinue.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                btContinue.setText("查看订单");
                helper.setTag(R.id.bt_apply_continue, "checkOrder");
                btContinue.setBackgroundResource(R.drawable.prescribe_shape_online_status);
                btContinue.setTextColor(mContext.getResources().getColor(R.color.prescribe_sdk_color_3B8CF8));
            }
        }
    }
}
