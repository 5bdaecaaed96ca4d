package com.taltalio.fjhospital2.doctor.prescription.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltalio.fjhospital2.doctor.core.adapter.CustomViewHolder;
import com.taltalio.fjhospital2.doctor.core.adapter.RecyclerAdapter;
import com.taltalio.fjhospital2.doctor.prescription.R;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.GroupItemEntity;

import java.util.List;

public class GroupNumAdapter extends RecyclerAdapter<GroupItemEntity> {

    public GroupNumAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    /**
     * The checked state is set from the item on every bind, so a recycled radio button reflects
     * its own item.
     */
    @Override
    protected void convert(@NonNull CustomViewHolder helper, GroupItemEntity item) {
        helper.setChecked(R.id.rb_group_name, item.isChecked());
        helper.setText(R.id.rb_group_name, item.getGroupName());
        helper.setNestView(R.id.rb_group_name);
    }
}
