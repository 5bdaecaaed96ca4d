/*
 * Binds each OrganizationEntity to a popup list row that shows its name and flags the chosen
 * entry.
 */
package com.taltalio.fjhospital2.doctor.login.adapter;

import androidx.annotation.Nullable;

import com.taltalio.fjhospital2.doctor.core.adapter.CustomViewHolder;
import com.taltalio.fjhospital2.doctor.core.adapter.RecyclerAdapter;
import com.taltalio.fjhospital2.doctor.login.mvp.model.entity.OrganizationEntity;

import java.util.List;

public class OrganizationListPopupAdapter extends RecyclerAdapter<OrganizationEntity> {
    public OrganizationListPopupAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(CustomViewHolder helper, OrganizationEntity item) {
        int tvOrganizationName = com.taltalio.fjhospital2.doctor.login.R.id.tvOrganizationName;
        // Visibility of the choose indicator is set on every bind, whether the item is chosen or
        // not, so a recycled row never keeps a previous row's indicator.
        helper.setText(tvOrganizationName, item.getName())
                .setVisible(com.taltalio.fjhospital2.doctor.login.R.id.ivOrganizationChoose, item.isChoose());
        // The name view's selected state mirrors isChoose, so a state-based style can highlight
        // the chosen organization.
        helper.getView(tvOrganizationName).setSelected(item.isChoose());
    }
}
