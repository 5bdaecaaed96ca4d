/*
 * Binds one drug row of a renewal detail onto the renewal_item_renewal_detail_drug layout, filling
 * a name, a spec/unit line, a usage line joined by " | " and a count prefixed with "x".
 */
package com.taltalio.fjhospital2.doctor.renewal.mvp.ui.renewal.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taltalio.fjhospital2.doctor.renewal.R;
import com.taltalio.fjhospital2.doctor.renewal.mvp.model.entity.RenewalDetailEntity;

public class RenewalDrugAdapter extends BaseQuickAdapter<RenewalDetailEntity.FlowDetailDosBean, BaseViewHolder> {

    public RenewalDrugAdapter() {
        super(R.layout.renewal_item_renewal_detail_drug);
    }

    @Override
    protected void convert(BaseViewHolder helper, RenewalDetailEntity.FlowDetailDosBean item) {
        // Values are concatenated as they are, so a null getter shows as the text "null"; for
        // example "x" + null gives "xnull".
        helper.setText(R.id.tvDrugName, item.getXmmc00())
                .setText(R.id.tvDrugNum, item.getXmgg00() + "/" + item.getXmdw00())
                .setText(R.id.tvUsage, item.getYpyf00() + " | " + item.getYppl00() + " | " + item.getYpyl00())
                .setText(R.id.tvDrugCount, "x" + item.getXmsl00());
    }
}
