/*
 * Binds each MessageEntity to one list row. The row shows the push time as relative text, the
 * title with a leading icon chosen by the specific message type, the sub-content, and a status
 * view that appears unless the status is "02". The RecyclerAdapter base calls convert for each row
 * with its view holder, and the private helpers only compute the values to display.
 */
package com.taltalio.fjhospital2.doctor.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltalio.fjhospital2.doctor.R;
import com.taltalio.fjhospital2.doctor.core.adapter.CustomViewHolder;
import com.taltalio.fjhospital2.doctor.core.adapter.RecyclerAdapter;
import com.taltalio.fjhospital2.doctor.core.util.DateUtils;
import com.taltalio.fjhospital2.doctor.mvp.model.entity.MessageEntity;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * 错误通知列表适配器
 */
public class ErrorNoteAdapter extends RecyclerAdapter<MessageEntity> {

    /**
     * Pattern passed to DateUtils for parsing pushTime strings; if DateUtils throws on a string,
     * formatDate shows the raw text instead.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    public ErrorNoteAdapter(int layoutResId, @Nullable List<MessageEntity> data) {
        super(layoutResId, data);
    }

    /**
     * 消息状态图标资源
     */
    private int getStatusIcon(String msgSpecificType) {
        if ("020601".equals(msgSpecificType)) {
            return R.drawable.prescribe_check;
        } else if ("020602".equals(msgSpecificType)) {
            return R.drawable.prescribe_chargeback;
        }
        // A resource id of 0 means no drawable, so for any other or null type the left icon is
        // cleared rather than left over from a recycled row.
        return 0;
    }

    /**
     * 格式化日期
     */
    private String formatDate(String dateStr) {
        String date = dateStr;
        // Any exception is swallowed, and the input string is returned unchanged.
        try {
            date = DateUtils.formatRelativeTimeFromString(dateStr, dateFormat);
        } catch (Exception e) {
        }
        return date;
    }

    @Override
    protected void convert(@NonNull CustomViewHolder helper, MessageEntity msgInfo) {
        helper.setText(R.id.tv_error_note_date, formatDate(msgInfo.getPushTime()));

        TextView tvTitle = helper.getView(R.id.tv_error_note_title);
        tvTitle.setText(msgInfo.getTitle());

        tvTitle.setCompoundDrawablesWithIntrinsicBounds(getStatusIcon(msgInfo.getMsgSpecificType()), 0,
                0, 0);
        helper.setText(R.id.tv_error_note_content, msgInfo.getSubContent());
        // Calling equals on the literal means a null status counts as not "02", so the view is
        // shown.
        helper.setVisible(R.id.tvErrorStatue, !"02".equals(msgInfo.getStatus()));
    }

}
