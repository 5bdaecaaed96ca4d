/*
 * Shows each string of the list as the key label text of one row.
 */
package com.taltalio.medicare.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltalio.medicare.R;

import java.util.List;

public class HistoryKeysAdapter extends RecyclerAdapter<String> {

    public HistoryKeysAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull CustomViewHolder helper, String item) {
        helper.setText(R.id.tv_history_key_name, item);
    }
}
