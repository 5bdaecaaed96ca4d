package com.taltalio.inquiry.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.taltalio.inquiry.R;
import com.taltalio.inquiry.bean.ZzTagEntity;

import java.util.List;

/**
 * 症状标签; a chosen tag is shown selected.
 */
public class ZzTagAdapter extends CommonRecycleViewAdapter<ZzTagEntity> {

    public ZzTagAdapter(Context context, List<ZzTagEntity> datas) {
        super(context, datas, R.layout.inquiry_item_zz_tag);
    }

    @Override
    protected void convert(View itemView, ZzTagEntity item, int position) {
        TextView name = itemView.findViewById(R.id.tv_tag);
        name.setText(item.getName());
        name.setSelected(item.isChoose());
    }
}
