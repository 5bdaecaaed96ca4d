/*
 * Binds one drug line of a renewal detail: the name, the spec, a usage line joining three fields
 * with " | ", and the day count prefixed by x.
 */
package com.taltalio.medicare.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltalio.medicare.R;
import com.taltalio.medicare.bean.InfoListBean;

import java.util.List;

public class ContinueRecordDetailAdapter extends RecyclerAdapter<InfoListBean> {


    public ContinueRecordDetailAdapter(int layoutResId,
                                       @Nullable List<InfoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull CustomViewHolder helper, InfoListBean item) {
        helper.setText(R.id.tv_continue_detail_drug_name, item.getXmmc00());
        helper.setText(R.id.tv_continue_detail_specs, item.getXmgg00());
        String info = String.format("%s | %s | %s", item.getYpyf00(), item.getYppl00(),item.getYpyl00());
        helper.setText(R.id.tv_continue_detail_drug_instruction, info);
        // Concatenation turns a null day count into "xnull" instead of throwing.
        helper.setText(R.id.tv_continue_detail_days, "x" + item.getYlts00());
    }
}
