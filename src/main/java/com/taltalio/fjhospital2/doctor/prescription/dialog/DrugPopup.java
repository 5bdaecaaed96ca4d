/*
 * Presents DrugEntity search results in a scrollable, pageable popup and reports the picked drug
 * through OnDrugSelectListener. The constructor binds the smartRefresh and rvDrugs views from
 * pres_dialog_drug_list and attaches a divider. It installs a DrugListPopupAdapter that starts
 * empty. Row taps go to onItemSelected and load-more gestures to onLoadMore. Data only enters
 * through setNewData, which replaces the list, and addData, which appends a page. Either listener
 * may be left unset, in which case its event is dropped.
 */
package com.taltalio.fjhospital2.doctor.prescription.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.taltalio.fjhospital2.doctor.prescription.R;
import com.taltalio.fjhospital2.doctor.prescription.adapter.DrugListPopupAdapter;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DrugEntity;
import com.taltalio.fjhospital2.doctor.ui.divider.DividerItemDecoration;
import com.taltalio.fjhospital2.doctor.ui.divider.DividerUtils;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class DrugPopup extends BasePopupWindow {
    private OnDrugSelectListener itemClickListener;

    private OnLoadMoreListener loadMoreListener;

    private SmartRefreshLayout refreshLayout;

    private RecyclerView drugList;

    public DrugPopup(Context context) {
        super(context);
        refreshLayout = findViewById(R.id.smartRefresh);
        drugList = findViewById(R.id.rvDrugs);

        DividerUtils.addDivider(drugList, new DividerItemDecoration.Builder(getContext()).setDividerSize(1)
                .setColorRes(R.color.gray_E8E9EA)
                .setType(0));
        // Starts with no rows; each row is drawn with pres_item_drug_chose, unlike the usage and
        // frequency popups, which share a row layout.
        adapter = new DrugListPopupAdapter(R.layout.pres_item_drug_chose,new ArrayList<>());
        drugList.setAdapter(adapter);
        // The lambda parameter named adapter is the same DrugListPopupAdapter, but onItemSelected
        // ignores it and uses the field.
        adapter.setOnItemClickListener((adapter, view, i) -> onItemSelected(adapter, view, i));
        refreshLayout.setOnLoadMoreListener(refresh -> onLoadMore(refresh));
        setBackground(0);
        // Keeps the popup from taking input focus away from the window it is shown over.
        getPopupWindow().setFocusable(false);
    }

    /**
     * The popup closes first and the selection is reported second, with i as the adapter position;
     * e.g. a tap on the first row sends getItem(0) and 0.
     */
    private void onItemSelected(BaseQuickAdapter adapter, View view, int i) {
        this.dismiss();
        if (itemClickListener != null) {
            itemClickListener.onDrugSelected(this.adapter.getItem(i), i);
        }
    }

    /**
     * Forwards the refresh layout unchanged to the caller's listener, or does nothing without one.
     */
    private void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refresh) {
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(refresh);
        }
    }

    public void finishLoadMore() {
        if (refreshLayout != null) {
            refreshLayout.Q();
        }
    }

    private DrugListPopupAdapter adapter;

    /**
     * Adds a further page below the existing rows, while setNewData discards them.
     */
    public void addData(List<DrugEntity> drugEntityList) {
        if (adapter != null) {
            adapter.addData(drugEntityList);
        }
    }

    public void setNewData(List<DrugEntity> drugEntityList) {
        if (adapter != null) {
            adapter.setNewData(drugEntityList);
        }
    }

    public void setOnItemClickListener(OnDrugSelectListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.loadMoreListener = onLoadMoreListener;
    }

    @Override
    public View onCreateContentView() {
        return this.createPopupById(R.layout.pres_dialog_drug_list);
    }

    /**
     * Callback for a picked drug and its position in the adapter at tap time.
     */
    public interface OnDrugSelectListener {

        void onDrugSelected(DrugEntity drug, int position);
    }

}
