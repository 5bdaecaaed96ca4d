/*
 * Binds each SwitchDeptEntity to a row that shows its switch name and marks whether it is checked.
 */
package com.taltalio.fjhospital2.doctor.login.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltalio.fjhospital2.doctor.core.adapter.CustomViewHolder;
import com.taltalio.fjhospital2.doctor.core.adapter.RecyclerAdapter;
import com.taltalio.fjhospital2.doctor.core.entity.SwitchDeptEntity;

import java.util.List;

public class MultiDeptChoiceAdapter extends RecyclerAdapter<SwitchDeptEntity> {
    public MultiDeptChoiceAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull CustomViewHolder helper, SwitchDeptEntity item) {
        TextView view = helper.getView(com.taltalio.fjhospital2.doctor.login.R.id.tv_dept_name);
        // The enabled state follows isChecked, so the layout's enabled and disabled styling is
        // what shows the selection.
        view.setEnabled(item.isChecked());
        // The right-hand drawable is the multi_dept_checked image only when the item is checked.
        // Passing 0 clears it, so a recycled row does not keep an old mark.
        view.setCompoundDrawablesWithIntrinsicBounds(0,0,item.isChecked() ? com.taltalio.fjhospital2.doctor.login.R.drawable.multi_dept_checked : 0,0);
        view.setText(item.getSwitchName());
    }
}
