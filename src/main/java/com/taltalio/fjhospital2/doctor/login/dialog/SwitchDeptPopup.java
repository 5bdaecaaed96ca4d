/*
 * Popup listing departments as a single-choice list. setDatas installs a new
 * MultiDeptChoiceAdapter over the given list and registers this popup as its item-click listener.
 * A tap then moves the checked mark to the tapped department and reports its switch id to the
 * OnDeptSwitchListener. The checked state lives on the SwitchDeptEntity objects of the list passed
 * in, which the popup keeps and changes. The close icon dismisses the popup.
 */
package com.taltalio.fjhospital2.doctor.login.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taltalio.fjhospital2.doctor.core.adapter.CustomViewHolder;
import com.taltalio.fjhospital2.doctor.core.entity.SwitchDeptEntity;
import com.taltalio.fjhospital2.doctor.login.R;
import com.taltalio.fjhospital2.doctor.login.adapter.MultiDeptChoiceAdapter;
import com.taltalio.fjhospital2.doctor.ui.divider.DividerItemDecoration;
import com.taltalio.fjhospital2.doctor.ui.divider.DividerUtils;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SwitchDeptPopup extends BasePopupWindow implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {
    private RecyclerView recyclerView;
    private List<SwitchDeptEntity> depts;
    private OnDeptSwitchListener deptSwitchListener;

    public SwitchDeptPopup(Context context) {
        super(context);
        doInit();
    }

    private void doInit() {
        // The dp_size_20 dimension, converted to pixels, is used for both the left and the right
        // margin of the row dividers.
        int padding = getContext().getResources().getDimensionPixelSize(R.dimen.dp_size_20);
        findViewById(R.id.iv_close_dialog).setOnClickListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.rv_dept_summary);
        DividerUtils.addDivider(recyclerView,
                new DividerItemDecoration.Builder(getContext())
                        .setColorRes(R.color.gray_F5F5F5)
                        .setMarginLeft(padding)
                        .setMarginRight(padding)
                        .setDividerSize(1.0f));
    }

    public void setOnDeptSwitchListener(OnDeptSwitchListener deptSwitchListener) {
        this.deptSwitchListener = deptSwitchListener;
    }

    /**
     * Only the close icon is registered with this listener, so any click here dismisses the popup.
     */
    @Override
    public void onClick(View view) {
        dismiss();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.user_pop_choice_dept_list);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // depts is assigned in setDatas, which is also the only place this popup registers as
        // item-click listener, so it is set when taps arrive through the adapter. Every checked
        // entry is cleared before the tapped one is checked: with A checked, tapping position 2
        // unchecks A, checks the third entry and reports that entry's switch id.
        for (SwitchDeptEntity dept : depts)
            if (dept.isChecked()) {
                dept.setChecked(false);
            }

        SwitchDeptEntity dept = depts.get(position);
        dept.setChecked(true);
        // One full refresh redraws both the cleared rows and the newly checked row.
        adapter.notifyDataSetChanged();

        // Called after the list is redrawn, including when the tapped department was already
        // checked.
        if (deptSwitchListener != null) {
            deptSwitchListener.onSwitched(dept.getSwitchId());
        }
    }

    /**
     * Each call builds a new adapter around the same list object, not a copy, so later changes to
     * the checked state also show in the caller's list.
     */
    public void setDatas(List<SwitchDeptEntity> depts) {
        this.depts = depts;
        BaseQuickAdapter<SwitchDeptEntity, CustomViewHolder> adapter = new MultiDeptChoiceAdapter(R.layout.user_item_multi_dept_choice, this.depts);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    public interface OnDeptSwitchListener {
        void onSwitched(String deptId);
    }
}
