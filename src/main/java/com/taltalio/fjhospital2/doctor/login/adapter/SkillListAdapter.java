/*
 * Shows each SwitchDeptEntity as a numbered card with its department name, introduction and skill
 * text. Taps on the description area and the be-good-at area are passed, with that row's entity,
 * to one optional OnSkillActionListener.
 */
package com.taltalio.fjhospital2.doctor.login.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taltalio.fjhospital2.doctor.login.R;
import com.taltalio.inquiry.bean.SwitchDeptEntity;

public class SkillListAdapter extends BaseQuickAdapter<SwitchDeptEntity, BaseViewHolder> {

    /**
     * Stays null until setListener is called; taps made before then are ignored.
     */
    private OnSkillActionListener listener;

    public interface OnSkillActionListener {
        void onDescClick(SwitchDeptEntity deptEntity);

        void onBeGoodAtClick(SwitchDeptEntity deptEntity);
    }

    public SkillListAdapter(int layoutResId) {
        super(layoutResId);
    }

    private void onDescClick(SwitchDeptEntity entity, View view) {
        if (listener != null) {
            listener.onDescClick(entity);
        }
    }

    private void onBeGoodAtClick(SwitchDeptEntity entity, View view) {
        if (listener != null) {
            listener.onBeGoodAtClick(entity);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SwitchDeptEntity item) {
        // The click handlers are attached again on every bind, so a recycled row's lambdas capture
        // the item it currently shows and not an earlier one.
        helper.getView(R.id.rlDesc).setOnClickListener(v -> onDescClick(item, v));
        helper.getView(R.id.rlBeGoodAt).setOnClickListener(v -> onBeGoodAtClick(item, v));
        // The heading is the fixed label plus a 1-based position taken at bind time; position 0
        // shows "坐诊科室1".
        helper.setText(R.id.dept_index_tv, ("坐诊科室" + (helper.getAdapterPosition() + 1)))
                .setText(R.id.tvDept, item.getSwitchName())
                .setText(R.id.tvDescription, item.getIntroduce())
                .setText(R.id.tvBeGoodAt, item.getDoctorSkill());
    }

    public void setListener(OnSkillActionListener listener) {
        this.listener = listener;
    }
}
