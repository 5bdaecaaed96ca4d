/*
 * Binds one special prescription row: a title, a drug count, add and reference buttons, a delete
 * icon and a nested swipe list of its drugs. convert stamps each drug with the outer row position
 * and builds a fresh drug adapter. That adapter's swipe-menu clicks go to a
 * DrugItemActionListener, and its child clicks come back to this provider. Unlike the non-special
 * row, this row has no status badge and no draft gating.
 */
package com.taltalio.fjhospital2.doctor.prescription.adapter.item;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.taltalio.fjhospital2.doctor.core.adapter.CustomViewHolder;
import com.taltalio.fjhospital2.doctor.core.adapter.MultipleRecyclerAdapter;
import com.taltalio.fjhospital2.doctor.prescription.R;
import com.taltalio.fjhospital2.doctor.prescription.adapter.PrescriptionCommonAdapter;
import com.taltalio.fjhospital2.doctor.prescription.itemaction.DrugItemActionListener;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DrugEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.SpecialPrescriptionEntity;

public class SpecialPrescriptionProvider extends BasePrescriptionProvider<SpecialPrescriptionEntity>
        implements BaseQuickAdapter.OnItemChildClickListener {

    private PrescriptionCommonAdapter summaryAdapter;
    private MultipleRecyclerAdapter adapter;

    public SpecialPrescriptionProvider(MultipleRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void convert(CustomViewHolder helper, SpecialPrescriptionEntity data, int parentAdapterPosition) {
        int drugCount = data.getDrugs().size();
        helper.setText(R.id.tv_special_count, String.format("共%s个药品", drugCount));
        helper.setNestView(R.id.bt_special_add_drug);
        helper.setNestView(R.id.bt_special_add_drug);
        helper.setNestView(R.id.bt_special_reference);
        helper.setNestView(R.id.iv_special_delete);
        helper.setText(R.id.tv_special_prescription_title, data.getTitle());

        // Same rule as the non-special row: both rows get false when there are no drugs and true
        // otherwise.
        if (drugCount == 0) {
            helper.setGone(R.id.rl_special_content, false);
            helper.setGone(R.id.rl_special_count, false);
        } else {
            helper.setGone(R.id.rl_special_content, true);
            helper.setGone(R.id.rl_special_count, true);
        }

        bindParentPosition(data.getDrugs(), parentAdapterPosition);
        SwipeRecyclerView swipeRecyclerViewDrug = helper.getView(R.id.rv_no_special_summary);
        swipeRecyclerViewDrug.setNestedScrollingEnabled(false);
        // Detaching first lets the creator and menu listener be installed on a recycled view
        // before the new adapter is attached.
        swipeRecyclerViewDrug.setAdapter(null);
        PrescriptionCommonAdapter summaryAdapter = new PrescriptionCommonAdapter(R.layout.pres_item_add_prescription_drug, data.getDrugs());
        DrugItemActionListener itemActionListener = new DrugItemActionListener(mContext, summaryAdapter);
        initSwipeRecyclerView(swipeRecyclerViewDrug);
        // Only swipe-menu clicks reach the action listener here; row taps are not wired to it.
        swipeRecyclerViewDrug.setOnItemMenuClickListener(itemActionListener);
        swipeRecyclerViewDrug.setAdapter(summaryAdapter);
        summaryAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public int viewType() {
        // Distinct from the 2 of the non-special provider, so the two entity kinds never share a
        // provider.
        return 1;
    }

    @Override
    public int layout() {
        return R.layout.pres_item_special_prescription;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Every child click, whatever its view, casts the tapped item to DrugEntity and reads its
        // stamped outer position.
        DrugEntity drugEntity = (DrugEntity) adapter.getData().get(position);
        int parentAdapterPosition = drugEntity.getParentAdapterPosition();
    }
}
