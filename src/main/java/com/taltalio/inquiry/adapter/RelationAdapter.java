package com.taltalio.inquiry.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taltalio.inquiry.R;
import com.taltalio.inquiry.bean.Relation;

import java.util.List;

/**
 * 就诊人列表 (选择就诊人)
 */
public class RelationAdapter extends BaseQuickAdapter<Relation, BaseViewHolder> {

    public RelationAdapter(int layoutResId, List<Relation> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Relation item) {
        helper.setText(R.id.tv_item_title, item.getUserName());
        helper.setVisible(R.id.iv_item_checked, item.isChecked());
    }
}
