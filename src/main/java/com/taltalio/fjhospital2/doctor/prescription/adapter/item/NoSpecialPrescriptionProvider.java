/*
 * Binds one non-special prescription row: a drug count, a status badge, delete and edit controls,
 * and a nested swipe list of its drugs. convert reads the prescription's state to choose the badge
 * text, colour and icon, and gates the edit panel and swipe-to-delete on the draft state. It
 * stamps each drug with the outer row position, builds a fresh drug adapter and a
 * DrugItemActionListener for menu and row clicks, and routes child clicks on a drug back to this
 * provider. A tap on a drug's group-number view becomes a choiceMemberNum event on the event bus
 * carrying both positions.
 */
package com.taltalio.fjhospital2.doctor.prescription.adapter.item;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.integration.EventBusManager;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.taltalio.fjhospital2.doctor.core.adapter.CustomViewHolder;
import com.taltalio.fjhospital2.doctor.core.adapter.MultipleRecyclerAdapter;
import com.taltalio.fjhospital2.doctor.core.event.EventMessageWrap;
import com.taltalio.fjhospital2.doctor.prescription.R;
import com.taltalio.fjhospital2.doctor.prescription.adapter.PrescriptionCommonAdapter;
import com.taltalio.fjhospital2.doctor.prescription.itemaction.DrugItemActionListener;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DrugEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.NoSpecialPrescriptionEntity;

import java.util.List;

public class NoSpecialPrescriptionProvider extends BasePrescriptionProvider<NoSpecialPrescriptionEntity>
        implements BaseQuickAdapter.OnItemChildClickListener {

    private MultipleRecyclerAdapter adapter;

    public NoSpecialPrescriptionProvider(MultipleRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void convert(CustomViewHolder helper, NoSpecialPrescriptionEntity data, int parentAdapterPosition) {
        // String.format renders the count, so three drugs give 共3个药品.
        List<DrugEntity> drugList = data.getDrugs();
        int drugCount = drugList.size();
        helper.setText(R.id.tv_no_special_count, String.format("共%s个药品", drugCount));
        // These views are registered with setNestView so that taps on them can reach the outer
        // list's child-click handling.
        helper.setNestView(R.id.tv_no_special_save_temp);
        helper.setNestView(R.id.bt_no_special_add_drug);
        helper.setNestView(R.id.iv_no_special_delete);
        helper.setNestView(R.id.bt_no_special_reference_history);
        helper.setNestView(R.id.bt_no_special_reference_temp);

        // The content and count rows share one setGone flag: false for an empty drug list, true
        // once there is at least one drug.
        if (drugCount == 0) {
            helper.setGone(R.id.rl_no_special_content, false);
            helper.setGone(R.id.rl_no_special_count, false);
        } else {
            helper.setGone(R.id.rl_no_special_content, true);
            helper.setGone(R.id.rl_no_special_count, true);
        }
        // The delete icon's flag starts at false. Only an unrecognised state sets it to true
        // below, and isHiddenDeleteBtn can force it back to false.
        helper.setGone(R.id.iv_no_special_delete, false);

        // Each state is compared with the literal first, so a null state matches no branch and
        // lands in the final else.
        String presState = data.getPresState();
        TextView tvStatus = helper.getView(R.id.tv_check_status);
        // Only the pending and failed badges are registered as nest views so their taps can be
        // handled; the passed badge is shown without that.
        if ("wait".equals(presState)) {
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText("待审核");
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.blue_2A56C6));
            tvStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.pres_check_waitting, 0);
            helper.setNestView(R.id.tv_check_status);
        } else if (("reject".equals(presState)) || ("expired".equals(presState)) || ("rejectEdited".equals(presState))) {
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText("审核失败");
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.orange_FF674A));
            tvStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.pres_check_fail, 0);
            helper.setNestView(R.id.tv_check_status);
        } else if ("pass".equals(presState)) {
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText("审核通过");
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_0CB6B6));
            tvStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else if ("invalid".equals(presState)){
            // the status view is hidden for invalid prescriptions
            tvStatus.setVisibility(View.GONE);
        } else {
            // Any other state, including draft or null, hides the badge, and this is the only path
            // that sets the delete flag to true.
            tvStatus.setVisibility(View.GONE);
            helper.setGone(R.id.iv_no_special_delete, true);
        }

        // Checked after the state branches so that it overrides them.
        if (data.isHiddenDeleteBtn()){
            helper.setGone(R.id.iv_no_special_delete,false);
        }

        // The draft state alone decides both the edit panel's flag and whether drug rows can be
        // swiped open.
        boolean isDraft = "draft".equals(presState);
        helper.setGone( R.id.ll_no_special_edit_view, isDraft);
        bindParentPosition(drugList, parentAdapterPosition);
        SwipeRecyclerView swipeRecyclerViewDrug = helper.getView(R.id.rv_no_special_summary);
        swipeRecyclerViewDrug.setSwipeItemMenuEnabled(isDraft);
        swipeRecyclerViewDrug.setNestedScrollingEnabled(false);
        // The nested view may be recycled from another row, so its old adapter is detached first.
        // The swipe-menu creator and menu listener are then installed while no adapter is
        // attached, and the new adapter is set last.
        swipeRecyclerViewDrug.setAdapter(null);
        PrescriptionCommonAdapter summaryAdapter = new PrescriptionCommonAdapter(R.layout.pres_item_add_prescription_drug, drugList);
        // One listener serves both swipe-menu clicks and drug row clicks for this adapter.
        DrugItemActionListener itemActionListener = new DrugItemActionListener(mContext, summaryAdapter);
        initSwipeRecyclerView(swipeRecyclerViewDrug);

        swipeRecyclerViewDrug.setOnItemMenuClickListener(itemActionListener);
        summaryAdapter.setOnItemClickListener(itemActionListener);
        // Child clicks go to this provider's onItemChildClick, which relies on the positions
        // stamped by bindParentPosition above.
        summaryAdapter.setOnItemChildClickListener(this);
        swipeRecyclerViewDrug.setAdapter(summaryAdapter);
    }

    @Override
    public int viewType() {
        // Must stay distinct from the 1 used by SpecialPrescriptionProvider so that each entity
        // kind maps to its own provider.
        return 2;
    }

    @Override
    public int layout() {
        return R.layout.pres_item_no_special_prescription;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the group-number view acts. For example, tapping it on the drug at position 1 of
        // the prescription at outer position 4 posts choiceMemberNum with 4 and 1.
        int i = view.getId();
        if (R.id.tv_group_no == i){
            DrugEntity drugEntity = (DrugEntity) adapter.getData().get(position);
            int parentAdapterPosition = drugEntity.getParentAdapterPosition();
            EventBusManager.getInstance().post(EventMessageWrap.getInstance("choiceMemberNum", parentAdapterPosition, position));
        }
    }
}
