package com.taltalio.inquiry.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taltalio.inquiry.R;
import com.taltalio.inquiry.bean.SwitchDeptEntity;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 多科室选择弹窗: 点选一个科室回调 OnItemClickListener
 */
public class MultiDeptChoiceDialog extends BasePopupWindow {
    private final RecyclerView recyclerView;
    private OnItemClickListener onItemClickListener;

    public MultiDeptChoiceDialog(Context context) {
        super(context);
        findViewById(R.id.iv_close_dialog).setOnClickListener(v -> dismiss());
        recyclerView = (RecyclerView) findViewById(R.id.rv_dept_summary);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.user_pop_choice_dept_list);
    }

    public void setDatas(List<SwitchDeptEntity> depts) {
        BaseQuickAdapter<SwitchDeptEntity, BaseViewHolder> adapter =
                new BaseQuickAdapter<SwitchDeptEntity, BaseViewHolder>(R.layout.user_item_multi_dept_choice, depts) {
                    @Override
                    protected void convert(BaseViewHolder helper, SwitchDeptEntity item) {
                        ((TextView) helper.getView(R.id.tv_dept_name)).setText(item.getSwitchName());
                    }
                };
        adapter.setOnItemClickListener((a, view, position) -> {
            if (onItemClickListener != null) {
                onItemClickListener.onMultiDeptItemClick(depts.get(position));
            }
        });
        recyclerView.setAdapter(adapter);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onMultiDeptItemClick(SwitchDeptEntity entity);
    }
}
