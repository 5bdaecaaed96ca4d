/*
 * Fills one row per renewal record: the title, the department and doctor line, a date rebuilt from
 * separate date and time strings, and a status label whose color and background are picked from
 * the state string. The same state decides whether the scan-order button shows, and the notes
 * decide whether the failure box appears. The two date formats are fields reused for every bind.
 */
package com.taltalio.medicare.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltalio.medicare.R;
import com.taltalio.medicare.bean.ContinueRecordResponseEntity;
import com.taltalio.medicare.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ContinueRecordAdapter extends RecyclerAdapter<ContinueRecordResponseEntity.FlowInfoDoListBean> {

    /**
     * Parses the joined update date and time as 14 digits with no separators: four for the year,
     * then two each for month, day, hour, minute and second.
     */
    private SimpleDateFormat mRawFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
    private SimpleDateFormat mShowFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm",
            Locale.CHINA);

    public ContinueRecordAdapter(int layoutResId,
                                 @Nullable List<ContinueRecordResponseEntity.FlowInfoDoListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Only the exact state "pass" counts; null or any other value gives false.
     */
    private boolean canByDrug(String state) {
        return "pass".equals(state);
    }

    /**
     * Four-way choice: "ing", "pass" and "reject" each get a shape, and anything else, null
     * included, falls to the off shape.
     */
    private int getBgResByStatus(String state) {
        if ("ing".equals(state)) {
            // 审核中
            return R.drawable.medicare_shape_continue_record_ing;
        } else if ("pass".equals(state)) {
            // 已审核、待取药、待配送、已完成
            return R.drawable.medicare_shape_continue_record_passed;
        } else if ("reject".equals(state)) {
            // 审核未通过
            return R.drawable.medicare_shape_continue_record_unpassed;
        } else {
            return R.drawable.medicare_shape_continue_record_off;
        }
    }

    /**
     * Unlike the background choice, "reject" is not named here. It and any unknown state fall to
     * the last color, while "off" and "timeOut" share the third.
     */
    private int getStatusTextColor(String state) {
        if ("ing".equals(state)) {
            //审核中
            return R.color.prescribe_sdk_color_FF8700;
        } else if ("pass".equals(state)) {
            //已审核 待取药 待配送 已完成
            return R.color.prescribe_sdk_color_3B8AF7;
        } else if ("off".equals(state) || "timeOut".equals(state)) {
            // 失效  超时
            return R.color.prescribe_sdk_color_A6A7AF;
        } else {
            return R.color.prescribe_sdk_color_FF674A;
        }
    }

    @Override
    protected void convert(@NonNull CustomViewHolder helper, ContinueRecordResponseEntity.FlowInfoDoListBean item) {
        helper.setText(R.id.tv_continue_record_title, item.getBqmc00());
        String info = String.format("%s | %s |", item.getKsmc00(), item.getYsxm00());
        helper.setText(R.id.tv_continue_record_doctor_info, info);
        String state = item.getState();
        // new StringBuilder throws on a null update date, while a null update time is appended as
        // the text null.
        Date tempDate = TimeUtils.getDateFromString(new StringBuilder(item.getUpdateDate())
                .append(item.getUpdateTime()).toString(), mRawFormat);
        helper.setText(R.id.tv_continue_record_date, TimeUtils.dateToString(tempDate, mShowFormat));
        TextView tvStatus = (TextView) helper.getView(R.id.tv_continue_record_status);
        tvStatus.setText(item.getStatusText());
        // Color and background both come from the same state, so a new state needs a branch in
        // both helpers to stay consistent.
        tvStatus.setTextColor(mContext.getResources().getColor(getStatusTextColor(state)));
        tvStatus.setBackgroundResource(getBgResByStatus(state));
        // The flag is true only for "pass".
        helper.setGone(R.id.bt_scan_order_detail, canByDrug(state));
        helper.setNestView(R.id.bt_scan_order_detail);
        helper.setNestView(R.id.tv_consult_doctor);
        // Both branches set the failure box, so a recycled row never keeps the previous record's
        // box.
        if (!TextUtils.isEmpty(item.getNotes())) {
            helper.setGone(R.id.ll_continue_record_fail_layout, true);
            helper.setText(R.id.tv_continue_record_fail_reason, item.getNotes());
        } else {
            helper.setGone(R.id.ll_continue_record_fail_layout, false);
        }
    }


}
