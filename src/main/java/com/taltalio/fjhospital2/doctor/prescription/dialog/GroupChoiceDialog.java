/*
 * Shows a dialog at the bottom of the screen that lets the user pick one group for a single drug.
 * The groups come in as a SparseArray from group number to the drugs in that group. Callers must
 * set the groups and the selected drug through the chained setters before the dialog initialises,
 * or onInitialization builds no list. Each group becomes one GroupItemEntity row, pre-checked when
 * its number matches the drug's group type. Tapping an unchecked row moves the check and looks up
 * which group currently holds the drug. It then reports that number and the 1-based tapped row to
 * the listener and closes the dialog.
 */
package com.taltalio.fjhospital2.doctor.prescription.dialog;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taltalio.fjhospital2.doctor.core.dialog.BaseDialogFragment;
import com.taltalio.fjhospital2.doctor.prescription.R;
import com.taltalio.fjhospital2.doctor.prescription.R2;
import com.taltalio.fjhospital2.doctor.prescription.adapter.GroupNumAdapter;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DrugEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.GroupItemEntity;

import java.util.ArrayList;
import java.util.List;

public class GroupChoiceDialog extends BaseDialogFragment implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R2.id.rv_group_content)
    RecyclerView mGroupContent;

    public static GroupChoiceDialog newInstance() {
        GroupChoiceDialog dialog = new GroupChoiceDialog();
        return dialog;
    }

    @OnClick(R2.id.iv_close_dialog)
    void closeDialog() {
        dismiss(getActivity());
    }

    @Override
    protected DialogBuilder configureBuilder(DialogBuilder builder) {
        return builder.inflateLayout(R.layout.pres_group_choice)
            .setGravity(Gravity.BOTTOM)
            .setHeightRatio(0.7f);
    }

    @Override
    protected void onInitialization(View view, Bundle savedInstanceState) {
        // Without both values the RecyclerView gets no adapter, and onItemChildClick, registered
        // only below, can never run.
        if (groupQueues == null || selectedDrug == null) {
            return;
        }
        List<GroupItemEntity> groupData = new ArrayList<>();

        // SparseArray keys come back in ascending order, so row position p corresponds to
        // keyAt(p).
        for (int q = 0; q < groupQueues.size(); q++) {
            GroupItemEntity item = new GroupItemEntity();
            // e.g. key 3 gives the label "组3" and is pre-checked when getGroupType() equals "3".
            item.setGroupName(String.format("组%s", groupQueues.keyAt(q)));
            if (String.valueOf(groupQueues.keyAt(q))
                .equals(selectedDrug.getGroupType())) {
                item.setChecked(true);
            }
            groupData.add(item);
        }
        groupAdapter = new GroupNumAdapter(R.layout.pres_item_group_name, groupData);
        mGroupContent.setAdapter(groupAdapter);
        groupAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        List<GroupItemEntity> groupData = adapter.getData();
        GroupItemEntity item = groupData.get(position);
        // Tapping the group that is already checked does nothing and leaves the dialog open.
        if (item.isChecked()) {
            return;
        }
        for (GroupItemEntity itemEntity : groupData) {
            itemEntity.setChecked(false);
        }
        groupData.get(position)
            .setChecked(true);
        // A full refresh is used because two rows change: the old check is cleared and the new one
        // set.
        groupAdapter.notifyDataSetChanged();
        // 所选药品当前所在的分组号
        int newGroupId = 0;
        // Matches on both drug id and group type; break only leaves the inner loop, so a match in
        // a later group replaces an earlier one, and 0 stays if nothing matches.
        for (int q = 0; q < groupQueues.size(); q++) {
            for (DrugEntity drug : groupQueues.valueAt(q)) {
                if (selectedDrug.getDrugId()
                    .equals(drug.getDrugId()) && selectedDrug.getGroupType()
                    .equals(drug.getGroupType())) {
                    newGroupId = groupQueues.keyAt(q);
                    break;
                }
            }
        }
        if (groupChangeListener != null) {
            // The last argument is the tapped row counted from 1, e.g. tapping the second row
            // sends 2.
            groupChangeListener.onGroupChanged(selectedDrug, newGroupId, position + 1);
        }
        closeDialog();
    }

    private OnGroupChangeListener groupChangeListener;

    /**
     * The setters return this so they can be chained, e.g.
     * newInstance().setGroupQueues(q).setSelectedDrug(d).setGroupChangeListener(l).
     */
    public GroupChoiceDialog setGroupChangeListener(OnGroupChangeListener groupChangeListener) {
        this.groupChangeListener = groupChangeListener;
        return this;
    }

    private SparseArray<List<DrugEntity>> groupQueues;

    public GroupChoiceDialog setGroupQueues(SparseArray<List<DrugEntity>> groupQueues) {
        // The caller's SparseArray is kept by reference, not copied, so later changes to it are
        // seen on the next tap.
        this.groupQueues = groupQueues;
        return this;
    }

    public interface OnGroupChangeListener {

        void onGroupChanged(DrugEntity oldDrug, int newGroupNum, int newGroupPosition);
    }

    private GroupNumAdapter groupAdapter;

    private DrugEntity selectedDrug;

    public GroupChoiceDialog setSelectedDrug(DrugEntity selectedDrug) {
        this.selectedDrug = selectedDrug;
        return this;
    }
}
