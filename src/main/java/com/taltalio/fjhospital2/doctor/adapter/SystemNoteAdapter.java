/*
 * Binds system MessageEntity rows using the same layout ids and the same date handling as the
 * error-note list. Only the icon rule differs: it is keyed on the message type and matches
 * "020601" or "01". The RecyclerAdapter base calls convert once per row.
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
 * 系统通知列表适配器
 */
public class SystemNoteAdapter extends RecyclerAdapter<MessageEntity> {

    /**
     * Pattern handed to DateUtils when parsing pushTime; one instance is kept per adapter and
     * reused on every bind.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    public SystemNoteAdapter(int layoutResId, @Nullable List<MessageEntity> data) {
        super(layoutResId, data);
    }

    /**
     * 消息类型图标资源
     */
    private int getTypeIcon(String msgSpecificType) {
        if ("020601".equals(msgSpecificType)) {
            return R.drawable.prescribe_check;
        } else if ("01".equals(msgSpecificType)) {
            return R.drawable.prescribe_chargeback;
        }
        // Returning 0 removes any left drawable, which matters because recycled rows may still
        // carry the previous row's icon.
        return 0;
    }

    /**
     * 格式化日期
     */
    private String formatDate(String dateStr) {
        String date = dateStr;
        // On any exception, the raw pushTime string is shown instead of a relative time.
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

        tvTitle.setCompoundDrawablesWithIntrinsicBounds(getTypeIcon(msgInfo.getMsgType()), 0, 0, 0);
        helper.setText(R.id.tv_error_note_content, msgInfo.getSubContent());
        // A null status also shows the view, since equals on the literal returns false for null.
        helper.setVisible(R.id.tvErrorStatue, !"02".equals(msgInfo.getStatus()));
    }

}
