/*
 * Binds one renewable item: the title, the department and doctor joined by " | ", and a display
 * date rebuilt from getSfrq00 followed by getSfsj00. The apply button is registered with
 * setNestView. The two format fields are created once per adapter and reused on every bind.
 */
package com.taltalio.medicare.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltalio.medicare.R;
import com.taltalio.medicare.bean.OnlineContinueResponseEntity;
import com.taltalio.medicare.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class OnlineContinueAdapter extends RecyclerAdapter<OnlineContinueResponseEntity.OnlineContinueEntity> {

    /**
     * Expects the two strings joined as 14 digits, from year down to second, with no separators.
     */
    private SimpleDateFormat mRawFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
    private SimpleDateFormat mShowFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm",
            Locale.CHINA);

    public OnlineContinueAdapter(int layoutResId,
                                 @Nullable List<OnlineContinueResponseEntity.OnlineContinueEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull CustomViewHolder helper, OnlineContinueResponseEntity.OnlineContinueEntity item) {
        helper.setText(R.id.tv_continue_record_title, item.getBqmc00());
        helper.setNestView(R.id.bt_apply_continue);
        String info = String.format("%s | %s", item.getKsmc00(), item.getYsxm00());
        // new StringBuilder throws on a null getSfrq00, while a null getSfsj00 becomes the text
        // null.
        Date tempDate = TimeUtils.getDateFromString(new StringBuilder(item.getSfrq00())
                .append(item.getSfsj00()).toString(), mRawFormat);
        helper.setText(R.id.tv_continue_record_date, TimeUtils.dateToString(tempDate,
                mShowFormat));
        helper.setText(R.id.tv_continue_record_doctor_info, info);
    }
}
